/*
 * Strokes the paths of an animated Lottie layer. The constructor turns opacity, width, dash
 * intervals, dash offset and the layer's optional blur and shadow effects into animators, adds
 * them to the layer and hands itself to each one, and invalidate asks the LottieDrawable to
 * redraw. setContents sorts the following path providers into PathGroup entries keyed by trim
 * contents. drawOnCanvas then sets up the paint from current animator values each frame and draws
 * every group, cutting trimmed groups by length. drawRectOnto reports stroke bounds, and f routes
 * value callbacks to the matching animator by property id.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.LPaint;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeLayer implements DrawableUpdateListener, cx1, CanvasDrawer{
    /**
     * Reused to measure path lengths for trimming; its state only matters within one draw call.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Scratch path shared by drawRectOnto and drawOnCanvas; every use resets it first.
     */
    public final Path path = new Path();
    /**
     * Holds one transformed copy of a single path at a time while a trimmed group is cut.
     */
    public final Path tempPath = new Path();
    public final RectF bounds = new RectF();
    /**
     * PathGroup entries built by setContents, drawn in list order.
     */
    public final ArrayList contentGroups = new ArrayList();
    public final LPaint paint = new LPaint(1);
    public final LottieDrawable drawable;
    public final AnimatedLayer layer;
    public final ColorAnimation opacityAnimation;
    public final w41 widthAnimation;
    public final w41 dashOffsetAnimation;
    public final ArrayList dashAnimations;
    /**
     * Reused each frame for the DashPathEffect, with one slot per dash animator.
     */
    public final float[] dashIntervals;
    public ColorFilterCallback colorFilterAnimation;
    public zp blurAnimation;
    /**
     * Blur radius applied in the last frame, so an unchanged radius keeps the current mask filter
     * without rebuilding it.
     */
    public float lastBlurRadius;
    /**
     * Shadow effect state, present only when the layer has a shadow effect; applyTo pushes it onto
     * the paint each frame.
     */
    public ShadowEffectAnimation dashPatternContent;

    /**
     * Dash animators keep the pattern's order, so even indexes stay dash lengths and odd ones stay
     * gaps, as drawOnCanvas expects. A null offset leaves dashOffsetAnimation null and the dash
     * offset at zero.
     */
    public BaseStrokeLayer(LottieDrawable drawable, AnimatedLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit, ComposableFactory2 opacity, AnimatableFloat width, ArrayList dashPattern, AnimatableFloat offset) {
        this.lastBlurRadius = 0.0f;
        this.drawable = drawable;
        this.layer = layer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        this.opacityAnimation = (ColorAnimation)opacity.createAnimator();
        this.widthAnimation = (w41)width.createAnimator();
        if(offset == null) {
            this.dashOffsetAnimation = null;
        }
        else {
            this.dashOffsetAnimation = (w41)offset.createAnimator();
        }
        this.dashAnimations = new ArrayList(dashPattern.size());
        this.dashIntervals = new float[dashPattern.size()];
        int index;
        for(index = 0; index < dashPattern.size(); ++index) {
            this.dashAnimations.add(((AnimatableFloat)dashPattern.get(index)).createAnimator());
        }
        // Every animator is first added to the layer and then passed this through a(...). The blur
        // animator and any later color filter animator go through the same two steps.
        layer.addAnimation(this.opacityAnimation);
        layer.addAnimation(this.widthAnimation);
        for(index = 0; index < this.dashAnimations.size(); ++index) {
            layer.addAnimation(((zp)this.dashAnimations.get(index)));
        }
        if(this.dashOffsetAnimation != null) {
            layer.addAnimation(this.dashOffsetAnimation);
        }
        this.opacityAnimation.a(this);
        this.widthAnimation.a(this);
        for(index = 0; index < dashPattern.size(); ++index) {
            ((zp)this.dashAnimations.get(index)).a(this);
        }
        if(this.dashOffsetAnimation != null) {
            this.dashOffsetAnimation.a(this);
        }
        // A blur animator exists only when the layer carries a blur effect; otherwise
        // blurAnimation stays null until f installs one.
        if(layer.getBlurEffect() != null) {
            zp blur = ((AnimatableFloat)layer.getBlurEffect().radius).createAnimator();
            this.blurAnimation = blur;
            blur.a(this);
            layer.addAnimation(this.blurAnimation);
        }
        if(layer.getShadowEffect() != null) {
            this.dashPatternContent = new ShadowEffectAnimation(this, layer, layer.getShadowEffect());
        }
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    /**
     * Scans contentsBefore from the end toward the start, so the lowest-index fh4 with c equal to
     * 2 becomes the outer trim passed to c(this). contentsAfter is then walked from the end: each
     * such fh4 closes the open group and starts its own, and each PathProvider joins the open
     * group, which is opened on the outer trim if none is open. For [P1, T, P2] this yields
     * {outer: P2} and then {T: P1}.
     */
    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        Resolvable current;
        PathGroup greedyContent = null;
        int index2 = contentsBefore.size() - 1;
        fh4 contentGroup = null;
        while(index2 >= 0) {
            current = (Resolvable)contentsBefore.get(index2);
            if(current instanceof fh4 && ((fh4)current).c == 2) {
                contentGroup = (fh4)current;
            }
            --index2;
        }
        if(contentGroup != null) {
            contentGroup.c(this);
        }
        for(index2 = contentsAfter.size() - 1; true; --index2) {
            Resolvable content;
            if (index2 < 0) {
                break;
            }
            content = (Resolvable)contentsAfter.get(index2);
            if (content instanceof fh4 && ((fh4) content).c == 2) {
                if (greedyContent != null) {
                    this.contentGroups.add(greedyContent);
                }
                greedyContent = new PathGroup(((fh4) content));
                ((fh4) content).c(this);
            } else if (content instanceof PathProvider) {
                if (greedyContent == null) {
                    greedyContent = new PathGroup(contentGroup);
                }
                greedyContent.paths.add((PathProvider) content);
            }
        }
        if(greedyContent != null) {
            this.contentGroups.add(greedyContent);
        }
    }

    /**
     * Passes the key path query to KeyPathUtils.resolveKeyPath, with this as the content.
     */
    @Override
    public final void c(KeyPathQuery keyPath, int depth, ArrayList accumulator, KeyPathQuery currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * Unions every group's paths under matrix, then pads the bounds by half the width value and by
     * one more pixel on each side. With width 4 and path bounds from 10 to 20, the rect spans 7 to
     * 23.
     */
    @Override
    public final void drawRectOnto(RectF rect, Matrix matrix, boolean applyStroke) {
        this.path.reset();
        for(int i = 0; i < this.contentGroups.size(); ++i) {
            PathGroup contentGroup = (PathGroup)this.contentGroups.get(i);
            for(int i1 = 0; i1 < contentGroup.paths.size(); ++i1) {
                this.path.addPath(((PathProvider)contentGroup.paths.get(i1)).getPath(), matrix);
            }
        }
        this.path.computeBounds(this.bounds, false);
        float width = this.widthAnimation.k() / 2f;
        this.bounds.set(this.bounds.left - width, this.bounds.top - width, this.bounds.right + width, this.bounds.bottom + width);
        rect.set(this.bounds);
        rect.set(rect.left - 1f, rect.top - 1f, rect.right + 1f, rect.bottom + 1f);
    }

    /**
     * Property ids are compared by reference. Integer.valueOf returns cached boxes for small
     * values, so callers passing boxed 4 or 5 match. Shadow ids take effect only when a shadow
     * exists, and an id that matches nothing is ignored.
     */
    @Override
    public void f(pc2 callback, Object propertyId) {
        PointF point = kc2.a;
        if(propertyId == Integer.valueOf(4)) {
            this.opacityAnimation.j(callback);
            return;
        }
        if(propertyId == kc2.n) {
            this.widthAnimation.j(callback);
            return;
        }
        if(propertyId == kc2.F) {
            // The old color filter animator leaves the layer before any replacement is added, and
            // a null callback removes the filter altogether.
            if(this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }
            if(callback == null) {
                this.colorFilterAnimation = null;
                return;
            }

            this.colorFilterAnimation = new ColorFilterCallback(callback, null);
            this.colorFilterAnimation.a(this);
            this.layer.addAnimation(this.colorFilterAnimation);
            return;
        }
        if(propertyId == kc2.e) {
            // An existing blur animator just takes the new callback; otherwise a callback-driven
            // animator becomes the blur source.
            if(this.blurAnimation != null) {
                this.blurAnimation.j(callback);
                return;
            }

            this.blurAnimation = new ColorFilterCallback(callback, null);
            this.blurAnimation.a(this);
            this.layer.addAnimation(this.blurAnimation);
            return;
        }
        if(propertyId == Integer.valueOf(5) && this.dashPatternContent != null) {
            ShadowEffectAnimation effect = this.dashPatternContent;
            effect.colorAnimation.j(callback);
            return;
        }
        if(propertyId == kc2.B && this.dashPatternContent != null) {
            ShadowEffectAnimation effect = this.dashPatternContent;
            effect.setOpacityCallback(callback);
            return;
        }
        if(propertyId == kc2.C && this.dashPatternContent != null) {
            ShadowEffectAnimation effect = this.dashPatternContent;
            effect.directionAnimation.j(callback);
            return;
        }
        if(propertyId == kc2.D && this.dashPatternContent != null) {
            ShadowEffectAnimation effect = this.dashPatternContent;
            effect.distanceAnimation.j(callback);
            return;
        }
        if(propertyId == kc2.E && this.dashPatternContent != null){
            ShadowEffectAnimation effect = this.dashPatternContent;
            effect.radiusAnimation.j(callback);
        }
    }

    @Override
    public void drawOnCanvas(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Maps the origin and a fixed far point through parentMatrix; if the mapped points share
        // an x or a y value, nothing is drawn this frame.
        float[] effectiveScale = (float[]) GraphicsUtils.matrixScale.get();
        effectiveScale[0] = 0f;
        effectiveScale[1] = 0f;
        effectiveScale[2] = 37394.73f;
        effectiveScale[3] = 39575.234f;
        parentMatrix.mapPoints(effectiveScale);
        if(effectiveScale[0] != effectiveScale[2] && effectiveScale[1] != effectiveScale[3]) {
            // Combines parent alpha with opacity read as a percentage: a parent alpha of 128 and
            // an opacity of 50 give 128/255 × 0.5 × 255 = 64, clamped below to the range 0 to 255.
            int alpha = (int)(((((float)parentAlpha)) / 255f * ((float)this.opacityAnimation.getIntValue(this.opacityAnimation.c.b(), this.opacityAnimation.c())) / 100f * 255f));
            PointF point = KeyPathUtils.emptyPoint;
            this.paint.setAlpha(Math.max(0, Math.min(255, alpha)));
            this.paint.setStrokeWidth(this.widthAnimation.k() * GraphicsUtils.getScale(parentMatrix));
            if(this.paint.getStrokeWidth() <= 0f) {
                return;
            }

            if(!this.dashAnimations.isEmpty()) {
                float scale = GraphicsUtils.getScale(parentMatrix);
                for(int i = 0; i < this.dashAnimations.size(); ++i) {
                    this.dashIntervals[i] = ((Float)((zp)this.dashAnimations.get(i)).e()).floatValue();
                    // Even slots are dash lengths floored at 1 and odd slots are gaps floored at
                    // 0.1, both before scaling; [0.5, 0.05] at scale 2 becomes [2, 0.2].
                    if(i % 2 == 0) {
                        if(this.dashIntervals[i] < 1f) {
                            this.dashIntervals[i] = 1f;
                        }
                    }
                    else if(this.dashIntervals[i] < 0.1f) {
                        this.dashIntervals[i] = 0.1f;
                    }

                    this.dashIntervals[i] *= scale;
                }

                // The offset is scaled like the intervals, so the pattern keeps its position under
                // the matrix.
                float dashOffset = this.dashOffsetAnimation == null ? 0f : ((Float)this.dashOffsetAnimation.e()).floatValue() * scale;
                this.paint.setPathEffect(new DashPathEffect(this.dashIntervals, dashOffset));
            }
            if (this.colorFilterAnimation != null) {
                this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.e());
            }
            if(this.blurAnimation != null) {
                float blurRadius = (float) this.blurAnimation.e();
                // A radius of zero clears the mask filter; a nonzero radius builds or fetches a
                // filter only when it differs from the last frame's radius.
                if(blurRadius == 0f) {
                    this.paint.setMaskFilter(null);
                }
                else if(blurRadius != this.lastBlurRadius) {
                    BlurMaskFilter filter;
                    // The layer caches the mask filter for the last radius it was built for.
                    if(this.layer.blurMaskFilterRadius == blurRadius) {
                        filter = this.layer.blurMaskFilter;
                    }
                    else {
                        // BlurMaskFilter takes half the animated radius, and the filter and radius
                        // are stored on the layer for reuse.
                        filter = this.layer.blurMaskFilter = new BlurMaskFilter(blurRadius / 2f, BlurMaskFilter.Blur.NORMAL);
                        this.layer.blurMaskFilterRadius = blurRadius;
                    }
                    this.paint.setMaskFilter(filter);
                }

                this.lastBlurRadius = blurRadius;
            }

            if(this.dashPatternContent != null) {
                this.dashPatternContent.applyTo(this.paint);
            }

            for(int contentIndex = 0; contentIndex < this.contentGroups.size(); ++contentIndex) {
                PathGroup contentGroup = (PathGroup)this.contentGroups.get(contentIndex);
                fh4 trimPath = contentGroup.trimPath;
                ArrayList pathContents = contentGroup.paths;
                // Paths are added from the end of the list, which restores the content order that
                // setContents reversed.
                if(trimPath != null) {
                    this.path.reset();
                    for(int i = pathContents.size() - 1; i >= 0; --i) {
                        this.path.addPath(((PathProvider)pathContents.get(i)).getPath(), parentMatrix);
                    }
                    // Start and end are divided by 100 and the offset by 360, so an offset of 90
                    // shifts the trim window by a quarter of the total length.
                    float trimStart = ((Float)trimPath.d.e()).floatValue() / 100f;
                    float trimEnd = ((Float)trimPath.e.e()).floatValue() / 100f;
                    float trimOffset = ((Float)trimPath.f.e()).floatValue() / 360f;
                    // A window covering more than 99 percent of the path is drawn whole, without
                    // measuring.
                    if(trimStart < 0.01f && trimEnd > 0.99f) {
                        canvas.drawPath(this.path, this.paint);
                    }
                    else {
                        this.pathMeasure.setPath(this.path, false);
                        float totalLength = this.pathMeasure.getLength();
                        // getLength covers only the current contour, so the remaining contours are
                        // summed through nextContour.
                        while(this.pathMeasure.nextContour()) {
                            totalLength += this.pathMeasure.getLength();
                        }

                        float offsetLength = trimOffset * totalLength;
                        float startLength = trimStart * totalLength + offsetLength;
                        float endLength = offsetLength + trimEnd * totalLength;
                        float currentLength = 0f;
                        // Caps the end at one unit short of a full lap past the start. With a
                        // total of 100, start 0.2, end 0.6 and zero offset, start is 20 and the
                        // end is min(60, 119) = 60.
                        float clampedEnd = Math.min(endLength, startLength + totalLength - 1f);
                        for(int i = pathContents.size() - 1; i >= 0; --i) {
                            this.tempPath.set(((PathProvider)pathContents.get(i)).getPath());
                            this.tempPath.transform(parentMatrix);
                            this.pathMeasure.setPath(this.tempPath, false);
                            float segmentLength = this.pathMeasure.getLength();
                            // An end beyond the total wraps to the beginning, and wrappedEnd is
                            // the overflow. A path straddling it is trimmed from 0, or from (start
                            // − total)/length when the start also overflowed, up to
                            // min(wrappedEnd/length, 1), and then skips the checks below.
                            if(clampedEnd > totalLength) {
                                float wrappedEnd = clampedEnd - totalLength;
                                if(wrappedEnd < currentLength + segmentLength && currentLength < wrappedEnd) {
                                    GraphicsUtils.applyTrim(this.tempPath, startLength > totalLength ? (startLength - totalLength) / segmentLength : 0f, Math.min(wrappedEnd / segmentLength, 1f), 0f);
                                    canvas.drawPath(this.tempPath, this.paint);
                                    currentLength += segmentLength;
                                    continue;
                                }
                            }
                            float segmentEnd = currentLength + segmentLength;
                            // Paths lying wholly before the start or after the end are skipped.
                            // Continuing the example, a single path of length 100 is trimmed to
                            // fractions 0.2 through 0.6.
                            if(!(segmentEnd < startLength) && !(currentLength > clampedEnd)) {
                                // A path lying fully inside the window is drawn untrimmed.
                                if(segmentEnd <= clampedEnd && startLength < currentLength) {
                                    canvas.drawPath(this.tempPath, this.paint);
                                }
                                else {
                                    GraphicsUtils.applyTrim(this.tempPath, startLength < currentLength ? 0f : (startLength - currentLength) / segmentLength, clampedEnd > segmentEnd ? 1f : (clampedEnd - currentLength) / segmentLength, 0f);
                                    canvas.drawPath(this.tempPath, this.paint);
                                }
                            }

                            currentLength += segmentLength;
                        }
                    }
                }
                else {
                    // Without a trim, all paths of the group merge into one path drawn by a single
                    // drawPath call.
                    this.path.reset();
                    for(int i = pathContents.size() - 1; true; --i) {
                        if (i < 0) {
                            break;
                        }
                        this.path.addPath(((PathProvider) pathContents.get(i)).getPath(), parentMatrix);
                    }
                    canvas.drawPath(this.path, this.paint);
                }
            }
        }
    }
}
