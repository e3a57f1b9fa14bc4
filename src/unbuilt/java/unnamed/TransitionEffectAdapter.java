/*
 * Binds a Transition to a one-argument function that is run with a DisposableEffectScope. Kind 0
 * calls TransitionKt.i and any other kind calls TransitionKt.f, each receiving the stored
 * transition and the scope.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.DisposableEffectScope;

public final class TransitionEffectAdapter implements UnaryFunction {
   public final int kind;
   public final Transition transition;

   public TransitionEffectAdapter(Transition transition, int kind) {
      this.kind = kind;
      this.transition = transition;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return TransitionKt.i(this.transition, (DisposableEffectScope)value);
         default:
            return TransitionKt.f(this.transition, (DisposableEffectScope)value);
      }
   }
}
