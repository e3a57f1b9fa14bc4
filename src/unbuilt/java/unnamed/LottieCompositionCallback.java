/*
 * Hands a finished composition to one of two static LottieDrawable methods, picking which from the
 * kind given at construction.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

// Forwards the composition to one of two LottieDrawable callbacks, chosen by kind.
public final class LottieCompositionCallback implements ResultCallback {
  public final int kind;
  public final LottieDrawable  drawable;

  public LottieCompositionCallback(LottieDrawable lottieDrawable, int i) {
    this.kind = i;
    this.drawable = lottieDrawable;
  }

  @Override
  public final void onResult(AnimationComposition composition) {
      // Kind 0 calls b and any other value calls e, both with the stored drawable.
      switch (kind) {
          case 0:
              LottieDrawable.b(drawable, composition);
              break;
          default:
              LottieDrawable.e(drawable, composition);
              break;
      }
  }
}
