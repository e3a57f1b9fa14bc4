/*
 * Lottie layer that paints a solid rectangle fillModel.j wide and fillModel.k high in
 * fillModel.l's color. d reports the rectangle's bounds after the layer matrix. f installs or
 * clears value callbacks that override the color filter (key LottieProperty.F) or the color (key
 * boxed Integer 1). j draws the rectangle as a transformed path. Its alpha combines three factors:
 * the base color's alpha, the opacity animation's percentage and the alpha passed in by the
 * caller.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.LPaint;

public final class SolidFillLayer extends AnimatedLayer
{
    public final RectF rect;
    public final LPaint paint;
    public final float[] points;
    public final Path path;
    public final LayerContext fillModel;
    public ColorFilterCallback colorFilterAnimation;
    public ColorFilterCallback colorAnimation;
    
    public SolidFillLayer(final LottieDrawable lottieDrawable, final LayerContext fillModel) {
        super(lottieDrawable, fillModel);
        this.rect = new RectF();
        this.paint = new LPaint();
        // Four corners stored as x,y pairs, reused on every draw.
        this.points = new float[8];
        this.path = new Path();
        this.fillModel = fillModel;
        // The paint starts fully transparent; j sets the real alpha before drawing.
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(fillModel.l);
    }
    
    @Override
    public final void d(final RectF rectF, final Matrix matrix, final boolean b) {
        super.d(rectF, matrix, b);
        // Starts in layer-local coordinates, then maps through the base class's matrix so the
        // reported bounds include the layer transform.
        this.rect.set(0.0f, 0.0f, this.fillModel.j, this.fillModel.k);
        super.matrix.mapRect(this.rect);
        rectF.set(this.rect);
    }
    
    @Override
    public final void f(final LottieValueCallback colorFilterAnimation, final Object o) {
        super.f(colorFilterAnimation, o);
        if (o == LottieProperty.F) {
            if (colorFilterAnimation == null) {
                this.colorFilterAnimation = null;
                return;
            }
            this.colorFilterAnimation = new ColorFilterCallback(colorFilterAnimation, null);
        }
        else if (o == Integer.valueOf(1)) {
            if (colorFilterAnimation == null) {
                this.colorAnimation = null;
                // Removing the color override restores the model's base color on the paint.
                this.paint.setColor(this.fillModel.l);
                return;
            }
            this.colorAnimation = new ColorFilterCallback(colorFilterAnimation, null);
        }
    }
    
    @Override
    public final void j(final Canvas canvas, final Matrix matrix, final int n) {
        final int alpha = Color.alpha(this.fillModel.l);
        // The base color's alpha gates drawing: when it is 0 nothing is drawn, even if a color
        // callback is set.
        if (alpha == 0) {
            return;
        }
        final ColorFilterCallback colorAnimation = this.colorAnimation;
        Integer n2;
        if (colorAnimation == null) {
            n2 = null;
        }
        else {
            n2 = (Integer)colorAnimation.e();
        }
        if (n2 != null) {
            this.paint.setColor(n2);
        }
        else {
            this.paint.setColor(this.fillModel.l);
        }
        final BaseKeyframeAnimation opacity = w.j;
        // Treated as a percentage; without an opacity animation the fill is fully opaque at 100.
        Integer n3 = 100;
        if (opacity != null) {
            n3 = (Integer)opacity.getValue();
        }
        // Example: base alpha 255, opacity 50 and n 255 give 1 × 0.5 × 1 × 255 = 127.5, truncated
        // to 127. Base alpha 128, opacity 100 and n 128 give about 64.
        final int alpha2 = (int)(alpha / 255.0f * n3 / 100.0f * (n / 255.0f) * 255.0f);
        this.paint.setAlpha(alpha2);
        final ColorFilterCallback colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            this.paint.setColorFilter((ColorFilter)colorFilterAnimation.e());
        }
        if (alpha2 > 0) {
            // The corners are (0,0), (j,0), (j,k) and (0,k), overwritten in place by the
            // transformed points.
            final float[] points = this.points;
            points[0] = 0.0f;
            points[1] = 0.0f;
            final float j = this.fillModel.j;
            points[2] = j;
            points[3] = 0.0f;
            points[4] = j;
            final float k = this.fillModel.k;
            points[5] = k;
            points[6] = 0.0f;
            points[7] = k;
            matrix.mapPoints(points);
            // Clears the previous frame's outline before the new corners are added.
            this.path.reset();
            this.path.moveTo(this.points[0], this.points[1]);
            this.path.lineTo(this.points[2], this.points[3]);
            this.path.lineTo(this.points[4], this.points[5]);
            this.path.lineTo(this.points[6], this.points[7]);
            this.path.lineTo(this.points[0], this.points[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }
}
