/*
 * Passes a loaded AnimationComposition to one of three static LottieDrawable methods, together
 * with the drawable and scale captured at construction. Kind 0 picks q, kind 1 picks k, and any
 * other kind picks a.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieDrawableCallback implements ResultCallback {
   public final int kind;
   public final LottieDrawable drawable;
   public final float scale;

   public LottieDrawableCallback(LottieDrawable drawable, float scale, int kind) {
      this.kind = kind;
      this.drawable = drawable;
      this.scale = scale;
   }

   @Override
   public final void onResult(AnimationComposition t) {
      switch (this.kind) {
         case 0:
            LottieDrawable.q(this.drawable, this.scale, t);
            break;
         case 1:
            LottieDrawable.k(this.drawable, this.scale, t);
            break;
         default:
            LottieDrawable.a(this.drawable, this.scale, t);
      }

   }
}
