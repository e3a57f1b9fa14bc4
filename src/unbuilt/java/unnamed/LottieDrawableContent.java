/*
 * Ties a keyframe animation created from the layer model to a LottieDrawable: the animation is
 * added to the layer, and each of its value changes invalidates the drawable so it redraws.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public final class LottieDrawableContent implements DrawableUpdateListener, Resolvable {
  public final LottieDrawable drawable;
  public final BaseKeyframeAnimation animationValue;
  public ValueObserver observer;

  public LottieDrawableContent(LottieDrawable drawable, AnimatedLayer layer, LottieContentFactory layerModel) {
    this.drawable = drawable;
    //noinspection ConstantConditions
    animationValue = layerModel.layer.createAnimation();
    layer.addAnimation(animationValue);
    animationValue.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override
  public void resolve(List keyPathElements, List accumulator) {  }

  public static int floorMod(int x, int y) {
		// Example: x = -7 and y = 3 truncate to r = -2; the signs differ and -6 != -7, so r
		// becomes -3 and the result is -7 + 9 = 2. A zero y throws ArithmeticException.
		int r = x / y;
		// if the signs are different and modulo not zero, round down
		if ((x ^ y) < 0 && (r * y != x)) {
			r--;
		}
		return x - y * r;
	}

}
