/*
 * Builds the Android Path for an animated ellipse inside a Lottie drawing. Size and position
 * animations created from the ellipse data are added to the layer, and this object listens to
 * both. A change from either clears the cached flag and invalidates the drawable. getPath rebuilds
 * the ellipse from four cubic Bezier quarters only when that flag is clear, moves it to the
 * animated position and passes it to the memoizer. The flag named pathDirty is set true after a
 * build and means the cached path can be returned as is.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathProvider, DrawableUpdateListener, KeyPathElement {
    /**
     * Reused on every call: getPath resets and refills this one instance instead of allocating a
     * new path.
     */
    public final Path path = new Path();

    public final LottieDrawable drawable;
    public final EllipseData ellipseShape;
    public final String name;
    /**
     * True once the path matches the current animation values. onValueChanged clears it so the
     * next getPath rebuilds.
     */
    public boolean pathDirty;
    public final MergePathsContent pathMemoizer;
    public final SizeKeyframeAnimation sizeAnimatable;
    public final BaseKeyframeAnimation positionAnimatable;

    public EllipseContent(LottieDrawable lottieDrawable, AnimatedLayer animatedLayer, EllipseData ellipseData) {
        // Holds the dependency nodes accepted by setContents and is handed each rebuilt path.
        this.pathMemoizer = new MergePathsContent(2);
        this.name = ellipseData.name;
        this.drawable = lottieDrawable;
        BaseKeyframeAnimation sizeAnimation = ellipseData.size.createAnimation();
        // Cast so that getValue can be read as a PointF holding width in x and height in y.
        this.sizeAnimatable = (SizeKeyframeAnimation) sizeAnimation;
        BaseKeyframeAnimation positionAnimation = ellipseData.position.createAnimation();
        this.positionAnimatable = positionAnimation;
        this.ellipseShape = ellipseData;
        // Adding both animations to the layer and listening to each of them is what makes
        // onValueChanged fire when either value changes.
        animatedLayer.addAnimation(sizeAnimation);
        animatedLayer.addAnimation(positionAnimation);
        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    @Override // unnamed.DrawableUpdateListener
    public final void onValueChanged() {
        // Clearing the flag marks the cached path as stale. Invalidating the drawable requests a
        // redraw, which then reads the path again.
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override // unnamed.Resolvable
    public final void setContents(List list, List list2) {
        // Only DependencyNode entries whose offset is 1 are kept. Each one is added to the
        // memoizer and gets this object as a listener. The second list is not read.
        for (int i = 0; i < list.size(); i++) {
            Resolvable resolvable = (Resolvable) list.get(i);
            if (resolvable instanceof DependencyNode) {
                DependencyNode dependencyNode = (DependencyNode) resolvable;
                if (dependencyNode.offset == 1) {
                    this.pathMemoizer.pathContents.add(dependencyNode);
                    dependencyNode.addListener(this);
                }
            }
        }
    }

    @Override // unnamed.KeyPathElement
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        // Matching against the key path is handed to the shared helper, with this element as the
        // candidate.
        MiscUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override // unnamed.KeyPathElement
    public final void addValueCallback(LottieValueCallback lottieValueCallback, Object obj) {
        // Properties are compared by identity. Only SIZE and POSITION attach a callback, and any
        // other property is ignored.
        if (obj == LottieProperty.SIZE) {
            this.sizeAnimatable.setValueCallback(lottieValueCallback);
        } else if (obj == LottieProperty.POSITION) {
            this.positionAnimatable.setValueCallback(lottieValueCallback);
        }
    }

    @Override // unnamed.Content
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.PathProvider
    public final Path getPath() {
        // Nothing has changed since the last build, so the same path is returned without work.
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        EllipseData ellipseData = this.ellipseShape;
        // A hidden ellipse yields the reset, empty path. It is still marked current, so it is not
        // rebuilt until an animation value changes.
        if (ellipseData.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        // Example: a size of 100 by 60 gives half sizes 50 and 30 and control offsets of about
        // 27.6 and 16.6.
        PointF size = (PointF) this.sizeAnimatable.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        // 0.55228 places the cubic Bezier control points so each quarter approximates a circular arc
        float controlX = halfWidth * 0.55228f;
        float controlY = 0.55228f * halfHeight;
        this.path.reset();
        // Both branches start at the top centre (0, -halfHeight). The reversed branch visits the
        // left point first and the other branch visits the right point first, so the two trace the
        // outline in opposite directions.
        if (ellipseData.reversed) {
            float top = -halfHeight;
            this.path.moveTo(0.0f, top);
            float leftControl = 0.0f - controlX;
            float left = -halfWidth;
            float upperControl = 0.0f - controlY;
            this.path.cubicTo(leftControl, top, left, upperControl, left, 0.0f);
            float lowerControl = controlY + 0.0f;
            this.path.cubicTo(left, lowerControl, leftControl, halfHeight, 0.0f, halfHeight);
            float rightControl = controlX + 0.0f;
            this.path.cubicTo(rightControl, halfHeight, halfWidth, lowerControl, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, upperControl, rightControl, top, 0.0f, top);
        } else {
            float top = -halfHeight;
            this.path.moveTo(0.0f, top);
            float rightControl = 0.0f + controlX;
            float upperControl = 0.0f - controlY;
            this.path.cubicTo(rightControl, top, halfWidth, upperControl, halfWidth, 0.0f);
            float lowerControl = controlY + 0.0f;
            this.path.cubicTo(halfWidth, lowerControl, rightControl, halfHeight, 0.0f, halfHeight);
            float left = -halfWidth;
            float leftControl = 0.0f - controlX;
            this.path.cubicTo(leftControl, halfHeight, left, lowerControl, left, 0.0f);
            this.path.cubicTo(left, upperControl, leftControl, top, 0.0f, top);
        }
        // The ellipse is built centred on the origin, then shifted so its centre sits at the
        // animated position.
        PointF position = (PointF) this.positionAnimatable.getValue();
        this.path.offset(position.x, position.y);
        this.path.close();
        // The finished path goes to the memoizer before it is marked current and returned.
        this.pathMemoizer.addPath(this.path);
        this.pathDirty = true;
        return this.path;
    }
}
