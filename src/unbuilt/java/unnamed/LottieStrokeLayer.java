/*
 * A stroke layer for a Lottie drawable whose color comes from a keyframe animation and whose color
 * filter can be replaced at runtime through a value callback. The constructor maps the stroke
 * data's cap and join types to Paint settings, then registers the color animation with the base
 * layer and listens to it. Each draw reads the current animated color, and any filter, into the
 * paint before the base class strokes; hidden layers draw nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class LottieStrokeLayer extends BaseStrokeLayer {
    public final BaseLayer baseLayer;
    public final ColorAnimation colorAnimation;
    public final boolean hidden;
    public final String layerName;
    /**
     * Null until a color filter callback is set, and reset to null when that callback is cleared.
     */
    public CallbackAnimation lottieColorFilter;

    public LottieStrokeLayer(LottieDrawable lottieDrawable, BaseLayer baseLayer, StrokeData strokeData) {
        Paint.Cap lineCap;
        Paint.Join lineJoin;
        // Cap ordinal 0 maps to BUTT, 1 to ROUND, and every other ordinal to SQUARE.
        int capIndex = EnumHelper.ordinal(strokeData.capType);
        if (capIndex != 0) {
            if (capIndex == 1) {
                lineCap = Paint.Cap.ROUND;
            } else {
                lineCap = Paint.Cap.SQUARE;
            }
        } else {
            lineCap = Paint.Cap.BUTT;
        }
        // Join ordinal 0 maps to MITER, 1 to ROUND, 2 to BEVEL; any other ordinal leaves the join
        // null.
        int joinIndex = EnumHelper.ordinal(strokeData.joinType);
        if (joinIndex != 0) {
            if (joinIndex == 1) {
                lineJoin = Paint.Join.ROUND;
            } else if (joinIndex != 2) {
                lineJoin = null;
            } else {
                lineJoin = Paint.Join.BEVEL;
            }
        } else {
            lineJoin = Paint.Join.MITER;
        }
        super(lottieDrawable, baseLayer, lineCap, lineJoin, strokeData.miterLimit, strokeData.opacity, strokeData.width, strokeData.dashPattern, strokeData.dashOffset);
        this.baseLayer = baseLayer;
        this.layerName = strokeData.name;
        this.hidden = strokeData.hidden;
        KeyframeAnimation animation = strokeData.color.createAnimation();
        // The cast requires the color property to produce a ColorAnimation; another keyframe type
        // would fail here.
        this.colorAnimation = (ColorAnimation) animation;
        // Listening here and adding the animation to the base layer lets this layer be notified as
        // the color animation updates.
        animation.addUpdateListener(this);
        baseLayer.addAnimation(animation);
    }

    @Override
    public final void addValueCallback(LottieValueCallback lottieValueCallback, Object obj) {
        // The base class handles its own properties first; this method then checks only the color
        // and color filter keys.
        super.addValueCallback(lottieValueCallback, obj);
        PointF pointF = LottieProperty.POINT;
        // Property key for the stroke color, compared by reference
        Integer colorProperty = 2;
        KeyframeAnimation colorAnimation = this.colorAnimation;
        if (obj == colorProperty) {
            colorAnimation.setValueCallback(lottieValueCallback);
            return;
        }
        if (obj == LottieProperty.COLOR_FILTER) {
            CallbackAnimation filterAnimation = this.lottieColorFilter;
            BaseLayer baseLayer = this.baseLayer;
            if (filterAnimation != null) {
                // The previous filter animation is detached before a new one is attached, so at
                // most one stays registered on the base layer.
                baseLayer.removeAnimation(filterAnimation);
            }
            // A null callback only clears the stored filter animation; no new one is created.
            if (lottieValueCallback == null) {
                this.lottieColorFilter = null;
                return;
            }
            CallbackAnimation newFilterAnimation = new CallbackAnimation(lottieValueCallback, null);
            this.lottieColorFilter = newFilterAnimation;
            newFilterAnimation.addUpdateListener(this);
            // It is the new filter animation that is added to the base layer here.
            baseLayer.addAnimation(newFilterAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        ColorAnimation colorAnimation = this.colorAnimation;
        // The color is evaluated from the current keyframe and interpolated progress on every
        // draw, so the stroke follows the animation.
        int color = colorAnimation.getIntValue(colorAnimation.keyframes.getCurrentKeyframe(), colorAnimation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        CallbackAnimation filterAnimation = this.lottieColorFilter;
        if (filterAnimation != null) {
            // The filter value is cast to ColorFilter, so a callback yielding any other type fails
            // here.
            paint.setColorFilter((ColorFilter) filterAnimation.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.layerName;
    }
}
