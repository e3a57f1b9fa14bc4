/*
 * Builds a layer transform from keyframe animations for anchor point, position, scale, rotation,
 * skew, skew axis and three opacities, and turns their current values into an
 * android.graphics.Matrix. The constructor creates an animator for each non-null LayerData source
 * and leaves the rest null. addAnimations registers all nine animators with an AnimatedLayer, and
 * setProgress attaches a listener to each non-null one. applyValueCallback lets a
 * LottieValueCallback drive a property, creating an animator when none exists. Both matrix getters
 * reuse the single matrix field, so each call overwrites the previous result.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class TransformAnimation
{
    /**
     * Each animator field stays null when the LayerData has no source for that property.
     */
    public BaseKeyframeAnimation anchorPoint;
    /**
     * When true, getMatrix rotates along the direction in which position is moving instead of
     * applying rotation.
     */
    public final boolean autoOrient;
    public BaseKeyframeAnimation endOpacity;
    public BaseKeyframeAnimation opacity;
    public BaseKeyframeAnimation position;
    public BaseKeyframeAnimation rotation;
    public BaseKeyframeAnimation scale;
    /**
     * Reused scratch state for the skew step of getMatrix, so building the matrix allocates
     * nothing.
     */
    public Matrix skewMatrixResult;
    public Matrix skewMatrixX;
    public Matrix skewMatrixY;
    /**
     * skew holds the skew angle and skewAxis the axis angle, both in degrees, since getMatrix
     * passes them through Math.toRadians.
     */
    public FloatKeyframeAnimation skew;
    public FloatKeyframeAnimation skewAxis;
    public float[] skewValues;
    public BaseKeyframeAnimation startOpacity;
    /**
     * One matrix shared by getMatrix and getMatrixForProgress; a caller that needs to keep a
     * result must copy it before the next call.
     */
    public final Matrix matrix;

    /**
     * Each animator is created from its LayerData source only when that source is non-null;
     * autoOrient is copied as is.
     */
    public TransformAnimation(final LayerData transform) {
        this.matrix = new Matrix();
        final AnchorData a = transform.a;
        BaseKeyframeAnimation anchorPoint;
        if (a == null) {
            anchorPoint = null;
        }
        else {
            anchorPoint = a.createAnimator();
        }
        this.anchorPoint = anchorPoint;
        final PositionData b = transform.b;
        BaseKeyframeAnimation position;
        if (b == null) {
            position = null;
        }
        else {
            position = b.createAnimator();
        }
        this.position = position;
        final ComposableFactory2 c = transform.c;
        BaseKeyframeAnimation scale;
        if (c == null) {
            scale = null;
        }
        else {
            scale = c.createAnimator();
        }
        this.scale = scale;
        final AnimatableData d = transform.d;
        BaseKeyframeAnimation rotation;
        if (d == null) {
            rotation = null;
        }
        else {
            rotation = d.createAnimator();
        }
        this.rotation = rotation;
        final AnimatableData f = transform.f;
        FloatKeyframeAnimation skew;
        if (f == null) {
            skew = null;
        }
        else {
            // getMatrix reads skew and skewAxis through getFloatValue, so their created animators
            // are cast to FloatKeyframeAnimation.
            skew = (FloatKeyframeAnimation)f.createAnimator();
        }
        this.skew = skew;
        this.autoOrient = transform.j;
        // The skew scratch matrices and the 9-value array are allocated only when a skew animation
        // exists, here or when a skew value callback creates one.
        if (this.skew != null) {
            this.skewMatrixX = new Matrix();
            this.skewMatrixY = new Matrix();
            this.skewMatrixResult = new Matrix();
            this.skewValues = new float[9];
        }
        else {
            this.skewMatrixX = null;
            this.skewMatrixY = null;
            this.skewMatrixResult = null;
            this.skewValues = null;
        }
        final AnimatableData g = transform.g;
        FloatKeyframeAnimation skewAxis;
        if (g == null) {
            skewAxis = null;
        }
        else {
            skewAxis = (FloatKeyframeAnimation)g.createAnimator();
        }
        this.skewAxis = skewAxis;
        final ComposableFactory2 e = transform.e;
        // Unlike the other fields, opacity is not assigned when its source is null and keeps its
        // default null.
        if (e != null) {
            this.opacity = e.createAnimator();
        }
        final AnimatableData h = transform.h;
        if (h != null) {
            this.startOpacity = h.createAnimator();
        }
        else {
            this.startOpacity = null;
        }
        final AnimatableData i = transform.i;
        if (i != null) {
            this.endOpacity = i.createAnimator();
        }
        else {
            this.endOpacity = null;
        }
    }

    /**
     * Registers all nine animators with the layer in a fixed order, passing null for those that
     * are absent.
     */
    public final void addAnimations(final AnimatedLayer animatedLayer) {
        animatedLayer.addAnimation(this.opacity);
        animatedLayer.addAnimation(this.startOpacity);
        animatedLayer.addAnimation(this.endOpacity);
        animatedLayer.addAnimation(this.anchorPoint);
        animatedLayer.addAnimation(this.position);
        animatedLayer.addAnimation(this.scale);
        animatedLayer.addAnimation(this.rotation);
        animatedLayer.addAnimation(this.skew);
        animatedLayer.addAnimation(this.skewAxis);
    }

    /**
     * Adds the listener to every non-null animator, in the same order as addAnimations; no
     * progress value is changed here.
     */
    public final void setProgress(final DrawableUpdateListener drawableUpdateListener) {
        final BaseKeyframeAnimation opacity = this.opacity;
        if (opacity != null) {
            opacity.addUpdateListener(drawableUpdateListener);
        }
        final BaseKeyframeAnimation startOpacity = this.startOpacity;
        if (startOpacity != null) {
            startOpacity.addUpdateListener(drawableUpdateListener);
        }
        final BaseKeyframeAnimation endOpacity = this.endOpacity;
        if (endOpacity != null) {
            endOpacity.addUpdateListener(drawableUpdateListener);
        }
        final BaseKeyframeAnimation anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(drawableUpdateListener);
        }
        final BaseKeyframeAnimation position = this.position;
        if (position != null) {
            position.addUpdateListener(drawableUpdateListener);
        }
        final BaseKeyframeAnimation scale = this.scale;
        if (scale != null) {
            scale.addUpdateListener(drawableUpdateListener);
        }
        final BaseKeyframeAnimation rotation = this.rotation;
        if (rotation != null) {
            rotation.addUpdateListener(drawableUpdateListener);
        }
        final BaseKeyframeAnimation skew = this.skew;
        if (skew != null) {
            skew.addUpdateListener(drawableUpdateListener);
        }
        final BaseKeyframeAnimation skewAxis = this.skewAxis;
        if (skewAxis != null) {
            skewAxis.addUpdateListener(drawableUpdateListener);
        }
    }

    /**
     * Matches the property key by reference, not by equals. Returns true once a callback is
     * installed and false for keys it does not handle.
     */
    public final boolean applyValueCallback(final LottieValueCallback lottieValueCallback, final Object o) {
    Label_0396:
        {
            // For a point property with no animator, a ColorFilterCallback holding the callback
            // and a fresh PointF becomes the animator from then on.
            if (o == LottieProperty.ANCHOR_POINT) {
                final BaseKeyframeAnimation anchorPoint = this.anchorPoint;
                if (anchorPoint == null) {
                    this.anchorPoint = new ColorFilterCallback(lottieValueCallback, new PointF());
                    break Label_0396;
                }
                anchorPoint.setValueCallback(lottieValueCallback);
                break Label_0396;
            }
            else {
                if (o == LottieProperty.POSITION) {
                    final BaseKeyframeAnimation position = this.position;
                    if (position == null) {
                        this.position = new ColorFilterCallback(lottieValueCallback, new PointF());
                        break Label_0396;
                    }
                    position.setValueCallback(lottieValueCallback);
                    break Label_0396;
                }
                else {
                    // The X and Y position keys apply only to a SplitPositionAnimation; with any
                    // other position animator the key fails every later check and the method
                    // returns false.
                    if (o == LottieProperty.POSITION_X) {
                        final BaseKeyframeAnimation position2 = this.position;
                        if (position2 instanceof SplitPositionAnimation) {
                            ((SplitPositionAnimation)position2).xValueCallback = lottieValueCallback;
                            break Label_0396;
                        }
                    }
                    if (o == LottieProperty.POSITION_Y) {
                        final BaseKeyframeAnimation position3 = this.position;
                        if (position3 instanceof SplitPositionAnimation) {
                            ((SplitPositionAnimation)position3).yValueCallback = lottieValueCallback;
                            break Label_0396;
                        }
                    }
                    if (o == LottieProperty.SCALE) {
                        final BaseKeyframeAnimation scale = this.scale;
                        if (scale == null) {
                            // New ColorFilterCallbacks get typed defaults: a ScaleXY for scale,
                            // 0.0f for rotation, 100 for opacity, and 100.0f for the start and end
                            // opacities.
                            this.scale = new ColorFilterCallback(lottieValueCallback, new ScaleXY());
                            break Label_0396;
                        }
                        scale.setValueCallback(lottieValueCallback);
                        break Label_0396;
                    }
                    else if (o == LottieProperty.ROTATION) {
                        final BaseKeyframeAnimation rotation = this.rotation;
                        if (rotation == null) {
                            this.rotation = new ColorFilterCallback(lottieValueCallback, 0.0f);
                            break Label_0396;
                        }
                        rotation.setValueCallback(lottieValueCallback);
                        break Label_0396;
                    }
                    else if (o == Integer.valueOf(3)) {
                        final BaseKeyframeAnimation opacity = this.opacity;
                        if (opacity == null) {
                            this.opacity = new ColorFilterCallback(lottieValueCallback, 100);
                            break Label_0396;
                        }
                        opacity.setValueCallback(lottieValueCallback);
                        break Label_0396;
                    }
                    else if (o == LottieProperty.START_OPACITY) {
                        final BaseKeyframeAnimation startOpacity = this.startOpacity;
                        if (startOpacity == null) {
                            this.startOpacity = new ColorFilterCallback(lottieValueCallback, 100.0f);
                            break Label_0396;
                        }
                        startOpacity.setValueCallback(lottieValueCallback);
                        break Label_0396;
                    }
                    else if (o == LottieProperty.END_OPACITY) {
                        final BaseKeyframeAnimation endOpacity = this.endOpacity;
                        if (endOpacity == null) {
                            this.endOpacity = new ColorFilterCallback(lottieValueCallback, 100.0f);
                            break Label_0396;
                        }
                        endOpacity.setValueCallback(lottieValueCallback);
                        break Label_0396;
                    }
                    else if (o == LottieProperty.SKEW) {
                        FloatKeyframeAnimation skew;
                        if ((skew = this.skew) == null) {
                            // A missing skew animator is built as a single-keyframe
                            // FloatKeyframeAnimation at 0.0f before the callback is attached.
                            skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0.0f)));
                            this.skew = skew;
                            this.skewMatrixX = new Matrix();
                            this.skewMatrixY = new Matrix();
                            this.skewMatrixResult = new Matrix();
                            this.skewValues = new float[9];
                        }
                        skew.setValueCallback(lottieValueCallback);
                        break Label_0396;
                    }
                    else {
                        if (o != LottieProperty.SKEW_ANGLE) {
                            return false;
                        }
                        FloatKeyframeAnimation skewAxis;
                        if ((skewAxis = this.skewAxis) == null) {
                            // The skew angle gets the same single-keyframe animator but no scratch
                            // matrices, since those are tied to skew.
                            skewAxis = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0.0f)));
                            this.skewAxis = skewAxis;
                        }
                        skewAxis.setValueCallback(lottieValueCallback);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Zeroes all nine cells so that each matrix built in getMatrix has non-zero values only in the
     * cells set explicitly.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; ++i) {
            this.skewValues[i] = 0.0f;
        }
    }

    /**
     * Pre-concatenates, in order, translation by position, rotation, skew, scale, and translation
     * by minus the anchor point. A point is therefore mapped in reverse: shifted by minus the
     * anchor, scaled, skewed, rotated, then moved to position.
     */
    public final Matrix getMatrix() {
        float radians = 0.0f;
        this.matrix.reset();
        final BaseKeyframeAnimation position = this.position;
        if (position != null) {
            final PointF pointF = (PointF)position.getValue();
            if (pointF != null) {
                final float x = pointF.x;
                // Zero offsets and unit scales are skipped, since applying them would leave the
                // matrix unchanged.
                if (x != 0.0f || pointF.y != 0.0f) {
                    this.matrix.preTranslate(x, pointF.y);
                }
            }
        }
        if (this.autoOrient) {
            if (position != null) {
                // Orient along the path: sample the position a tiny step ahead to get the direction.
                final float progress = position.progress;
                final PointF pointF2 = (PointF)position.getValue();
                radians = pointF2.x;
                final float y = pointF2.y;
                // Progress is moved 0.0001 ahead and then restored, so the animator ends where it
                // started. Example: samples (0,0) then (1,1) give atan2(1,1), which is 45 degrees.
                position.setProgress(0.0001f + progress);
                final PointF pointF3 = (PointF)position.getValue();
                position.setProgress(progress);
                this.matrix.preRotate((float)Math.toDegrees(Math.atan2(pointF3.y - y, pointF3.x - radians)));
            }
        }
        else {
            final BaseKeyframeAnimation rotation = this.rotation;
            if (rotation != null) {
                float floatValue;
                // A ColorFilterCallback boxes its rotation, so the value is unboxed from getValue;
                // any other rotation animator is read as a FloatKeyframeAnimation.
                if (rotation instanceof ColorFilterCallback) {
                    floatValue = (float)rotation.getValue();
                }
                else {
                    floatValue = ((FloatKeyframeAnimation)rotation).getFloatValue();
                }
                if (floatValue != 0.0f) {
                    this.matrix.preRotate(floatValue);
                }
            }
        }
        if (this.skew != null) {
            float cos;
            // Without a skew axis, cos 0 and sin 1 are used, the same as an axis of 0 degrees,
            // because the angle is 90 minus the axis.
            if (this.skewAxis == null) {
                cos = 0.0f;
            }
            else {
                cos = (float)Math.cos(Math.toRadians(-this.skewAxis.getFloatValue() + 90.0f));
            }
            float sin;
            if (this.skewAxis == null) {
                sin = 1.0f;
            }
            else {
                sin = (float)Math.sin(Math.toRadians(-this.skewAxis.getFloatValue() + 90.0f));
            }
            // Example: a skew of 45 with axis 0 gives tan 1, cos 0 and sin 1.
            final float tan = (float)Math.tan(Math.toRadians(this.skew.getFloatValue()));
            this.resetSkewValues();
            final float[] skewValues = this.skewValues;
            // Matrix.setValues takes row-major values. The three arrays are a rotation by minus
            // the angle, a shear that adds tan times x to y, and a rotation by the angle, so the
            // shear acts along the rotated axis.
            skewValues[0] = cos;
            skewValues[1] = sin;
            final float n = -sin;
            skewValues[3] = n;
            skewValues[4] = cos;
            skewValues[8] = 1.0f;
            this.skewMatrixX.setValues(skewValues);
            this.resetSkewValues();
            final float[] skewValues2 = this.skewValues;
            skewValues2[0] = 1.0f;
            skewValues2[3] = tan;
            skewValues2[4] = 1.0f;
            skewValues2[8] = 1.0f;
            this.skewMatrixY.setValues(skewValues2);
            this.resetSkewValues();
            final float[] skewValues3 = this.skewValues;
            skewValues3[0] = cos;
            skewValues3[1] = n;
            skewValues3[3] = sin;
            skewValues3[4] = cos;
            skewValues3[8] = 1.0f;
            this.skewMatrixResult.setValues(skewValues3);
            // Order matters: this yields skewMatrixResult times skewMatrixY times skewMatrixX,
            // which is then appended to matrix.
            this.skewMatrixY.preConcat(this.skewMatrixX);
            this.skewMatrixResult.preConcat(this.skewMatrixY);
            this.matrix.preConcat(this.skewMatrixResult);
        }
        final BaseKeyframeAnimation scale = this.scale;
        if (scale != null) {
            final ScaleXY scaleXY = (ScaleXY)scale.getValue();
            if (scaleXY != null) {
                final float n2 = scaleXY.scaleX;
                if (n2 != 1.0f || scaleXY.scaleY != 1.0f) {
                    this.matrix.preScale(n2, scaleXY.scaleY);
                }
            }
        }
        final BaseKeyframeAnimation anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            final PointF pointF4 = (PointF)anchorPoint.getValue();
            if (pointF4 != null) {
                final float x2 = pointF4.x;
                if (x2 != 0.0f || pointF4.y != 0.0f) {
                    this.matrix.preTranslate(-x2, -pointF4.y);
                }
            }
        }
        return this.matrix;
    }

    /**
     * Scales the transform by a fraction n: position and rotation are multiplied by n and scale is
     * raised to the power n. n=0 gives the identity and n=1 the full values; for example, a scale
     * of 4 at n 0.5 becomes 2. Skew, auto-orient and the anchor translation are not applied.
     */
    public final Matrix getMatrixForProgress(final float n) {
        final BaseKeyframeAnimation position = this.position;
        PointF pointF;
        if (position == null) {
            pointF = null;
        }
        else {
            pointF = (PointF)position.getValue();
        }
        final BaseKeyframeAnimation scale = this.scale;
        ScaleXY scaleXY;
        if (scale == null) {
            scaleXY = null;
        }
        else {
            scaleXY = (ScaleXY)scale.getValue();
        }
        this.matrix.reset();
        if (pointF != null) {
            this.matrix.preTranslate(pointF.x * n, n * pointF.y);
        }
        if (scaleXY != null) {
            this.matrix.preScale((float)Math.pow(scaleXY.scaleX, n), (float)Math.pow(scaleXY.scaleY, n));
        }
        final BaseKeyframeAnimation rotation = this.rotation;
        if (rotation != null) {
            // Here the rotation is unboxed from getValue, unlike getMatrix, which reads
            // FloatKeyframeAnimation values through getFloatValue.
            final float n2 = (float)rotation.getValue();
            final BaseKeyframeAnimation anchorPoint = this.anchorPoint;
            PointF pointF2;
            if (anchorPoint != null) {
                pointF2 = (PointF)anchorPoint.getValue();
            }
            else {
                pointF2 = null;
            }
            float x;
            if (pointF2 == null) {
                x = 0.0f;
            }
            else {
                x = pointF2.x;
            }
            float y;
            if (pointF2 == null) {
                y = 0.0f;
            }
            else {
                y = pointF2.y;
            }
            // Rotation pivots around the anchor point, or around the origin when there is none;
            // for example, a rotation of 90 at n 0.5 turns 45 degrees.
            this.matrix.preRotate(n2 * n, x, y);
        }
        return this.matrix;
    }
}
