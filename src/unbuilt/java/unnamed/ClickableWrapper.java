/*
 * Adapts stored click settings into a three-argument function. invoke casts its arguments to a
 * Modifier, a Composer and an Integer "changed" value, then forwards them with the eight captured
 * fields to ClickableKt.c and returns that call's result.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

public final class ClickableWrapper implements ThreeArgFunction {
   public final boolean enabled;
   public final String onClickLabel;
   public final Role role;
   public final String onLongClickLabel;
   public final NullaryFunction firstAction;
   public final NullaryFunction secondAction;
   public final boolean secondaryEnabled;
   public final NullaryFunction thirdAction;

   /**
    * Parameter order differs from field order: the three actions come before onLongClickLabel and
    * secondaryEnabled here.
    */
   public ClickableWrapper(boolean enabled, String onClickLabel, Role role, NullaryFunction firstAction, NullaryFunction secondAction, NullaryFunction thirdAction, String onLongClickLabel, boolean secondaryEnabled) {
      this.enabled = enabled;
      this.onClickLabel = onClickLabel;
      this.role = role;
      this.onLongClickLabel = onLongClickLabel;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.secondaryEnabled = secondaryEnabled;
      this.thirdAction = thirdAction;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Modifier modifier = (Modifier)first;
      Composer composer = (Composer)second;
      // A null third argument throws NullPointerException on unboxing, and a non-Integer throws
      // ClassCastException.
      int changed = (Integer)third;
      // Fields go out in field order, not constructor order, so keep both orders in step when
      // changing either.
      return ClickableKt.c(this.enabled, this.onClickLabel, this.role, this.onLongClickLabel, this.firstAction, this.secondAction, this.secondaryEnabled, this.thirdAction, modifier, composer, changed);
   }
}
