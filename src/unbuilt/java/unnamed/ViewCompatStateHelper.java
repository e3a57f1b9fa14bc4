/*
 * Static pass-throughs to View methods for window-inset dispatch and state descriptions; the
 * state-description methods exist only from API level 30, so callers must check the SDK level
 * first.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatStateHelper {
   public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
      return view.dispatchApplyWindowInsets(insets);
   }

   public static CharSequence getStateDescription(View view) {
      return view.getStateDescription();
   }

   public static void setStateDescription(View view, CharSequence stateDescription) {
      view.setStateDescription(stateDescription);
   }
}
