/*
 * Routes each ValueAnimator frame update to a static handler, passing along the stored drawable
 * callback and the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.media3.ui.DefaultTimeBar;

import com.airbnb.lottie.LottieDrawable;

public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Drawable.Callback callback;

   public AnimatorUpdateForwarder(Drawable.Callback callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // Kind 0 needs a DefaultTimeBar callback and any other kind needs a LottieDrawable; a
      // mismatch throws ClassCastException on the first update.
      switch (this.kind) {
         case 0:
            DefaultTimeBar.a((DefaultTimeBar)this.callback, animator);
            return;
         default:
            LottieDrawable.h((LottieDrawable)this.callback, animator);
      }
   }
}
