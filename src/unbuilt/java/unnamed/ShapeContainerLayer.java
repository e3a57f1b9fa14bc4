/*
 * A Lottie layer whose content is one ShapeContentGroup named "__container", built from the layer
 * context's items. Bounds, drawing and key-path resolution all go to that group. Font and text
 * providers come from this layer's model and fall back to the parent composition layer's model
 * when unset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeContainerLayer extends AnimatedLayer {
    public final CompositeLayer composition;
    public final ShapeContentGroup containerGroup;

    public ShapeContainerLayer(LottieDrawable lottieDrawable, LayerContext layerContext, CompositeLayer compositeLayer, CompositionData compositionData) {
        super(lottieDrawable, layerContext);
        this.composition = compositeLayer;
        ShapeContentGroup contentGroup = new ShapeContentGroup(lottieDrawable, this, new ShapeGroupData("__container", layerContext.items, false), compositionData);
        this.containerGroup = contentGroup;
        List list = Collections.EMPTY_LIST;
        // The group receives empty lists for both setContents arguments right after it is built,
        // before any bounds or draw call reaches it.
        contentGroup.setContents(list, list);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean isParent) {
        // The base call fills rectF first. The group then computes its bounds using the inherited
        // boundsMatrix rather than the matrix argument.
        super.getBounds(rectF, matrix, isParent);
        this.containerGroup.computeBounds(rectF, boundsMatrix, isParent);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int currentPosition) {
        // The canvas, matrix and position are passed as received; this method draws nothing
        // besides the group.
        this.containerGroup.draw(canvas, matrix, currentPosition);
    }

    @Override
    public final TypedHolder getFontProvider() {
        // A null fontProvider on this layer's model defers to the composition's, and that fallback
        // may itself be null; getTextProvider follows the same rule.
        TypedHolder typedHolder = this.layerModel.fontProvider;
        if (typedHolder != null) {
            return typedHolder;
        }
        return this.composition.layerModel.fontProvider;
    }

    @Override
    public final TextProvider getTextProvider() {
        TextProvider textProvider = this.layerModel.textProvider;
        if (textProvider != null) {
            return textProvider;
        }
        return this.composition.layerModel.textProvider;
    }

    @Override
    public final void resolveKeyPath(LayerKeyPath keyPath, int depth, ArrayList keyPathElements, LayerKeyPath currentPartialKeyPath) {
        // Key-path matching for this layer is done entirely by the container group's child
        // resolution.
        this.containerGroup.resolveChildKeyPath(keyPath, depth, keyPathElements, currentPartialKeyPath);
    }
}
