/*
 * A Lottie layer that draws nothing and always reports empty bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

public final class EmptyBoundsLayer extends AnimatedLayer {
    @Override
    public final void d(RectF rectF, Matrix matrix, boolean z) {
        super.d(rectF, matrix, z);
        // Whatever the superclass computed is overwritten with a zero-size rectangle at the
        // origin.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void j(Canvas canvas, Matrix matrix, int i) {
    }

    public EmptyBoundsLayer(LottieDrawable lottieDrawable, LayerContext layerContext) {
        super(lottieDrawable, layerContext);
    }
}
