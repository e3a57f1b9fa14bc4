/*
 * Builds and caches an Android Path for a Lottie star or polygon shape, using keyframe animations
 * for point count, position, rotation, radii and roundness. The constructor creates these
 * animations from the shape data, registers them with the layer and subscribes this object to
 * their updates. getPath rebuilds the outline only when pathDirty is false, choosing
 * createStarPath or createPolygonPath, and then applies the trim contents gathered by setContents.
 * onValueChanged clears pathDirty, so the next getPath call rebuilds from current values.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements PathProvider, DrawableUpdateListener, KeyPathTarget {
    public final String shapeName;
    public final LottieDrawable drawable;
    public final FloatKeyframeAnimation pointsAnimation;
    public final FloatKeyframeAnimation outerRadiusAnimation;
    public final BaseKeyframeAnimation positionAnimation;
    public final FloatKeyframeAnimation rotationAnimation;
    public final FloatKeyframeAnimation innerRadiusAnimation;
    public final FloatKeyframeAnimation outerRoundnessAnimation;
    public final FloatKeyframeAnimation innerRoundnessAnimation;
    public final Path path = new Path();
    public final Path tempPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] pointsArray = new float[2];
    /**
     * Holds the trim contents gathered by setContents; getPath applies them to the finished
     * outline each time it rebuilds.
     */
    public final ItemList trimPathContent = new ItemList(2);
    public final int polystarType;
    public final boolean reversed;
    public final boolean hidden;
    /**
     * True while path holds a result built from the current values. getPath sets it after
     * building, and onValueChanged clears it.
     */
    public boolean pathDirty;

    public PolystarContent(LottieDrawable drawable, AnimatedLayer layerModel, PolystarShapeData polystarShape) {
        this.drawable = drawable;
        shapeName = polystarShape.name;
        polystarType = polystarShape.type;

        hidden = polystarShape.hidden;
        reversed = polystarShape.reversed;

        pointsAnimation = (FloatKeyframeAnimation) polystarShape.points.createAnimation();
        positionAnimation = polystarShape.position.createAnimation();
        rotationAnimation = (FloatKeyframeAnimation) polystarShape.rotation.createAnimation();
        innerRadiusAnimation = (FloatKeyframeAnimation) polystarShape.innerRadius.createAnimation();
        innerRoundnessAnimation = (FloatKeyframeAnimation) polystarShape.innerRoundness.createAnimation();

        // Only polystarType 1 gets outer radius and outer roundness animations. For any other type
        // both fields stay null, which is why the registration below is guarded by the same test
        // and addValueCallback checks them for null.
        if (polystarType == 1) {
            outerRadiusAnimation = (FloatKeyframeAnimation) polystarShape.outerRadius.createAnimation();
            outerRoundnessAnimation = (FloatKeyframeAnimation) polystarShape.outerRoundness.createAnimation();
        } else {
            outerRadiusAnimation = null;
            outerRoundnessAnimation = null;
        }

        layerModel.addAnimation(pointsAnimation);
        layerModel.addAnimation(positionAnimation);
        layerModel.addAnimation(rotationAnimation);
        layerModel.addAnimation(innerRadiusAnimation);
        layerModel.addAnimation(innerRoundnessAnimation);

        if (polystarType == 1) {
            layerModel.addAnimation(outerRadiusAnimation);
            layerModel.addAnimation(outerRoundnessAnimation);
        }

        // Subscribes this object as the update listener of every animation that was created, so a
        // value change in any of them can mark the path stale.
        pointsAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
        rotationAnimation.addUpdateListener(this);
        innerRadiusAnimation.addUpdateListener(this);
        innerRoundnessAnimation.addUpdateListener(this);

        if (polystarType == 1) {
            outerRadiusAnimation.addUpdateListener(this);
            outerRoundnessAnimation.addUpdateListener(this);
        }
    }

    @Override
    public String getName() {
        return shapeName;
    }

    @Override
    public void onValueChanged() {
        // Marks the cached path as stale so that the next getPath call rebuilds it, then asks the
        // drawable to redraw.
        pathDirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List list, List list2) {
        // Keeps only trim contents whose trimType is 1 and ignores all other contents. Each kept
        // trim also gets this object as a listener.
        for (int i = 0; i < list.size(); i++) {
            Resolvable content = (Resolvable) list.get(i);
            if (content instanceof TrimContent) {
                TrimContent trimPath = (TrimContent) content;
                if (trimPath.trimType == 1) {
                    this.trimPathContent.items.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }


    @Override
    public void addValueCallback(LottieValueCallback callback, Object property) {
        // Routes a value callback to the animation that matches the property. Outer radius and
        // outer roundness callbacks are ignored when those animations are null, and unmatched
        // properties are dropped without error.
        if (property == AnimationProperty.POLYSTAR_POINTS) {
            pointsAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.POLYSTAR_ROTATION) {
            rotationAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.POSITION) {
            positionAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.POLYSTAR_OUTER_RADIUS && outerRadiusAnimation != null) {
            outerRadiusAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.POLYSTAR_INNER_RADIUS) {
            innerRadiusAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.POLYSTAR_OUTER_ROUNDEDNESS && outerRoundnessAnimation != null) {
            outerRoundnessAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.POLYSTAR_INNER_ROUNDEDNESS) {
            innerRoundnessAnimation.setValueCallback(callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public Path getPath() {
        // Returns the cached path untouched while it is still valid. Otherwise the path is reset
        // and rebuilt from the current animation values.
        if (pathDirty) {
            return path;
        }
        path.reset();

        // A hidden shape yields an empty path, which is still marked as built so that repeated
        // calls do not reset it again.
        if (hidden) {
            pathDirty = true;
            return path;
        }

        // Ordinal 0 draws a star and ordinal 1 draws a polygon. Any other ordinal leaves the path
        // empty before it is closed.
        int star = EnumHelper.ordinal(polystarType);
        if (star == 0) {
            createStarPath();
        } else if (star == 1) {
            createPolygonPath();
        }
        path.close();

        // Trims apply to the whole closed outline, after the shape helper has already moved it to
        // the animated position.
        trimPathContent.applyTo(path);
        pathDirty = true;
        return path;
    }

    private void createStarPath() {
        double angle;
        float radius;
        float prevX;
        float prevY;
        float currentRadius;
        // A fractional point count is allowed: the integer part gives the full points and the
        // fraction gives one partial point.
        float numPoints = (float) pointsAnimation.getValue();

        double currentAngle = 0f;
        if (rotationAnimation != null) {
            currentAngle = (float) rotationAnimation.getValue();
        }

        currentAngle = Math.toRadians(currentAngle - 90); // -90 to make 0 point up
        // theta is the angle between consecutive points, so inner and outer vertices lie halfTheta
        // apart. With 5 points, theta is 72 degrees and halfTheta is 36 degrees. reversed negates
        // theta so the outline is walked the other way.
        float theta = (float) ((2f * Math.PI) / numPoints);

        if (reversed) {
            theta *= -1;
        }

        float halfTheta = theta / 2.0f;
        float partialPointAmount = numPoints - (int) numPoints;
        float partialPointRadius = 0;
        // With a fractional count such as 5.5, partialPointAmount is 0.5, and the start angle
        // moves forward by halfTheta times 0.5. This leaves room for the partial point where the
        // outline begins and ends.
        if (partialPointAmount != 0) {
            currentAngle += halfTheta * (1f - partialPointAmount);
        }

        radius = (float) innerRadiusAnimation.getValue();
        float outerRadius = (float) outerRadiusAnimation.getValue();
        float innerRoundedness = 0f;
        if (innerRoundnessAnimation != null) {
            // Roundness arrives as a percentage, so a value of 50 becomes 0.5 here.
            innerRoundedness = (float) innerRoundnessAnimation.getValue() / 100f;
        }
        float outerRoundedness = 0f;
        if (outerRoundnessAnimation != null) {
            outerRoundedness = (float) outerRoundnessAnimation.getValue() / 100f;
        }

        // With a partial point, the outline starts on that point, whose radius FloatMath.blend
        // derives from the inner and outer radii and the fraction, and the angle advances by only
        // the fractional share of theta. With a whole count, the outline starts on the inner
        // radius and advances a full halfTheta.
        if (partialPointAmount != 0) {
            partialPointRadius = FloatMath.blend(radius, outerRadius, partialPointAmount, outerRadius);
            float x = (float) (partialPointRadius * Math.cos(currentAngle));
            float y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            prevX = x;
            prevY = y;
            currentAngle += (theta * partialPointAmount / 2f);
        } else {
            float x = (float) (radius * Math.cos(currentAngle));
            float y = (float) (radius * Math.sin(currentAngle));
            path.moveTo(x, y);
            prevX = x;
            prevY = y;
            currentAngle += halfTheta;
        }

        float dTheta = halfTheta;
        boolean longSegment = false;
        // Each point needs two vertices, with the count rounded up: 5 points take 10 steps and 5.5
        // points take 12. The steps alternate outer and inner radius, starting with outer because
        // longSegment begins false.
        double numPointsD = Math.ceil(numPoints) * 2;
        for (int i = 0; i < numPointsD; i++) {
            angle = currentAngle;

            currentRadius = longSegment ? radius : outerRadius;
            dTheta = halfTheta;

            // With a partial point, the second-to-last step advances by only theta times the
            // fraction over two, and the last vertex uses partialPointRadius. For 5.5 points the
            // steps add up to 5.5 theta, a full turn, so the last vertex lands back on the
            // starting partial point.
            if (partialPointRadius != 0 && i == numPointsD - 2) {
                dTheta = (theta * partialPointAmount / 2f);
            }

            if (partialPointRadius != 0 && i == numPointsD - 1) {
                currentRadius = partialPointRadius;
            }

            float x = (float) (currentRadius * Math.cos(angle));
            float y = (float) (currentRadius * Math.sin(angle));
            // Without roundness, each vertex is joined by a straight line. Otherwise a cubic curve
            // is used, with each control point offset along the direction perpendicular to its
            // vertex's radius, at a length of radius times roundness times a fixed factor.
            if (innerRoundedness == 0 && outerRoundedness == 0) {
                path.lineTo(x, y);
            } else {
                float cp1Theta = (float) (Math.atan2(prevY, prevX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // When longSegment is true the previous vertex was on the outer radius, so cp1
                // takes the outer values and cp2 the inner ones. On the other steps the roles
                // swap.
                float cp1Radius = longSegment ? outerRadius : radius;
                float cp1Roundedness = longSegment ? outerRoundedness : innerRoundedness;
                float cp2Radius = longSegment ? radius : outerRadius;
                float cp2Roundedness = longSegment ? innerRoundedness : outerRoundedness;

                float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
                float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
                float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
                float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

                // The handles that touch the partial point shrink by its fraction: one on the
                // first curve, which leaves the start point, and one on the last curve, which
                // returns to it.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == numPointsD - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                path.cubicTo(
                        prevX - cp1x, prevY - cp1y,
                        x + cp2x, y + cp2y,
                        x, y);
            }

            currentAngle = angle + dTheta;
            longSegment = !longSegment;
            prevX = x;
            prevY = y;
        }

        // Vertices are built around the origin and only then moved by the animated position.
        PointF position = (PointF) positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    private void createPolygonPath() {
        // Polygons use only whole points, so a value of 5.7 gives 5 sides, and theta is a full
        // turn divided by that count.
        int numPoints = (int) Math.floor((float) pointsAnimation.getValue());
        double currentAngle = 0f;
        if (rotationAnimation != null) {
            currentAngle = (float) rotationAnimation.getValue();
        }
        currentAngle = Math.toRadians(currentAngle - 90); // -90 to make 0 point up
        float theta = (float) ((2f * Math.PI) / numPoints);

        // Polygon corners are rounded using only the inner roundness and inner radius animations.
        float polystarRoundedness = (float) innerRoundnessAnimation.getValue() / 100f;
        float radius = (float) innerRadiusAnimation.getValue();

        float initialX = (float) (radius * Math.cos(currentAngle));
        float initialY = (float) (radius * Math.sin(currentAngle));
        path.moveTo(initialX, initialY);
        currentAngle += theta;

        double numPointsCeil = Math.ceil(numPoints);
        // Each step i draws to the vertex one theta further on. The last step reaches the starting
        // vertex again, because numPoints times theta is a full turn.
        for (int i = 0; i < numPointsCeil; i++) {
            float x = (float) (radius * Math.cos(currentAngle));
            float y = (float) (radius * Math.sin(currentAngle));

            if (polystarRoundedness != 0) {
                double previousPtAngle = (float) (Math.atan2(initialY, initialX) - Math.PI / 2f);
                float previousPtX = (float) (Math.cos(previousPtAngle));
                float previousPtY = (float) (Math.sin(previousPtAngle));

                double ptAngle = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float ptX = (float) (Math.cos(ptAngle));
                float ptY = (float) (Math.sin(ptAngle));

                // Handle length is radius times roundness times 0.25; for example, radius 100 with
                // roundness 0.5 gives 12.5.
                float cp1x = radius * polystarRoundedness * 0.25f * previousPtX;
                float cp1y = radius * polystarRoundedness * 0.25f * previousPtY;
                float cp2x = radius * polystarRoundedness * 0.25f * ptX;
                float cp2y = radius * polystarRoundedness * 0.25f * ptY;

                if (i == numPointsCeil - 1) {
                    // The closing segment stops just short of its end point
                    tempPath.reset();
                    // The closing curve is first built alone in tempPath so that it can be
                    // measured. path then ends at the point found 0.9999 of the way along that
                    // curve, and path.close() adds the tiny remaining join.
                    tempPath.moveTo(initialX, initialY);
                    tempPath.cubicTo(initialX - cp1x, initialY - cp1y, x + cp2x, y + cp2y, x, y);
                    pathMeasure.setPath(tempPath, false);

                    float pathLength = pathMeasure.getLength();
                    pathMeasure.getPosTan(pathLength * 0.9999f, pointsArray, null);

                    path.cubicTo(
                            initialX - cp1x, initialY - cp1y,
                            x + cp2x, y + cp2y,
                            pointsArray[0], pointsArray[1]);
                } else {
                    path.cubicTo(initialX - cp1x, initialY - cp1y, x + cp2x, y + cp2y, x, y);
                }
            } else {
                // Without roundness the last edge is not drawn here, because path.close() draws it
                // back to the first vertex, which is exactly where that edge would end.
                if (i != numPointsCeil - 1) {
                    path.lineTo(x, y);
                }
            }

            initialX = x;
            initialY = y;
            currentAngle += theta;
        }

        PointF position = (PointF) positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
    }
}
