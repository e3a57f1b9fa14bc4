/*
 * Keeps a parent ViewGroup's layout suppressed while a transition runs. Resume suppresses it,
 * while pause and cancel release it. End releases it unless a cancel already has, then passes the
 * listener to the transition's x method.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

public final class SuppressTransitionListener extends TransitionListener {
   public boolean canceled;
   public final ViewGroup parent;

   public SuppressTransitionListener(ViewGroup parent) {
      this.canceled = false;
      this.parent = parent;
   }

   @Override
   public void onTransitionCancel(Transition transition) {
      CloseableUtils.suppressLayout(this.parent, false);
      this.canceled = true;
   }

   @Override
   public void onTransitionEnd(Transition transition) {
      // The canceled flag avoids a second release when a cancel comes before the end.
      if (!this.canceled) {
         CloseableUtils.suppressLayout(this.parent, false);
      }

      transition.x(this);
   }

   @Override
   public void onTransitionPause(Transition transition) {
      CloseableUtils.suppressLayout(this.parent, false);
   }

   @Override
   public void onTransitionResume(Transition transition) {
      CloseableUtils.suppressLayout(this.parent, true);
   }
}
