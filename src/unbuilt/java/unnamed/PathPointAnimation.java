/*
 * Animates a point along a path: the progress within a keyframe is scaled by that keyframe's path
 * length and looked up with PathMeasure. A value callback that returns a non-null point takes
 * precedence over the path. The measure is rebound only when the keyframe changes, and every call
 * overwrites and returns the same PointF.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPointAnimation extends KeyframeAnimation {
  public final PathMeasure measure;
  /**
   * Shared result; a caller keeping a returned point past the next getValue call must copy it.
   */
  public final PointF point = new PointF();
  public PathKeyframe lastKeyframe;
  public final float[] posBuffer = new float[2];
  public final float[] tanBuffer = new float[2];

  public PathPointAnimation(ArrayList keyframes) {
    super(keyframes);
    measure = new PathMeasure();
  }

  @Override
  public final Object getValue(Keyframe keyframe, float f) {
    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
    Path path = pathKeyframe.path;
    if (path == null) {
      return (PointF) keyframe.startValue;
    }
    if (valueCallback != null) {
      PointF point = (PointF) valueCallback.getValue(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, getInterpolatedCurrentProgress(), f, interpolatedCurrentProgress);
      if (point != null) {
        return point;
      }
    }
    // Binding a path makes the measure recompute its length, so this is skipped while the same
    // keyframe is sampled again.
    if (lastKeyframe != pathKeyframe) {
      measure.setPath(path, false);
      lastKeyframe = pathKeyframe;
    }
    float length = measure.getLength();
    // Progress becomes a distance, e.g. f = 0.25 on a path of length 200 gives 50.
    float f2 = f * length;
    measure.getPosTan(f2, posBuffer, tanBuffer);
    PointF pointF = point;
    pointF.set(posBuffer[0], posBuffer[1]);
    // Outside the path, extrapolate along the tangent
    if (f2 < 0.0f) {
      pointF.offset(tanBuffer[0] * f2, f2 * tanBuffer[1]);
      return pointF;
    }
    if (f2 > length) {
      // getPosTan pins the distance to the end, e.g. length 100 and f = 1.2 give f2 = 120, so the
      // end point moves 20 units along its tangent.
      float f3 = f2 - length;
      pointF.offset(tanBuffer[0] * f3, f3 * tanBuffer[1]);
    }
    return pointF;
  }
}
