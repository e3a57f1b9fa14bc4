/*
 * Stores a snackbar's text, action and dismiss-action content plus an action text style and two
 * colors, then on invocation passes them with the given Composer and Integer to SnackbarKt.c for
 * variant 0 or to SnackbarKt.b for any other variant.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class SnackbarTextContent implements BinaryFunction {
   public final int variant;
   public final BinaryFunction text;
   public final BinaryFunction action;
   public final BinaryFunction dismissAction;
   public final TextStyle actionTextStyle;
   /**
    * Both colors are kept as raw long values and handed on without conversion.
    */
   public final long actionColor;
   public final long dismissActionColor;
   public final int changed;

   public SnackbarTextContent(BinaryFunction text, BinaryFunction action, BinaryFunction dismissAction, TextStyle actionTextStyle,
         long actionColor, long dismissActionColor, int changed, int variant) {
      this.variant = variant;
      this.text = text;
      this.action = action;
      this.dismissAction = dismissAction;
      this.actionTextStyle = actionTextStyle;
      this.actionColor = actionColor;
      this.dismissActionColor = dismissActionColor;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object arg, Object arg1) {
      // arg is cast to Composer and arg1 to Integer; both targets receive the same stored values
      // in the same order.
      switch (variant) {
         case 0:
            return SnackbarKt.c(
               text, action, dismissAction, actionTextStyle, actionColor, dismissActionColor, changed, (Composer)arg, (Integer)arg1
            );
         default:
            return SnackbarKt.b(
               text, action, dismissAction, actionTextStyle, actionColor, dismissActionColor, changed, (Composer)arg, (Integer)arg1
            );
      }
   }
}
