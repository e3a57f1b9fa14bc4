/*
 * Two-argument lambda that renders one of three composables, chosen by kind, from a captured
 * target object, a boolean and an int mask. invoke adds the Composer and the changed-flags Integer
 * given on each call. target must have the type its branch casts to: TextFieldSelectionManager for
 * kind 0, ExposedDropdownMenuDefaults for kind 1 and SettingsCategoryItem for any other kind.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.SettingsCategoryItem;
import com.jalvedex.android.ui.component.SettingsCategoryKt;

public final class ComposeFieldLambda implements SuspendFunction2 {
   // Selects which composable invoke calls.
   public final int kind;
   public final Object target;
   public final boolean flag;
   public final int mask;

   /**
    * The parameter order differs from the field order: mask comes first and target last.
    */
   public ComposeFieldLambda(int mask, boolean flag, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      switch (this.kind) {
         case 0:
            Object selection = CoreTextFieldKt.s((TextFieldSelectionManager)this.target, this.flag, this.mask, (Composer)composer, (Integer)changedFlags);
            return selection;
         case 1:
            Object dropdown = ExposedDropdownMenuDefaults.a((ExposedDropdownMenuDefaults)this.target, this.flag, this.mask, (Composer)composer, (Integer)changedFlags);
            return dropdown;
         default:
            Object settingsRow = SettingsCategoryKt.renderSettingsItemRow((SettingsCategoryItem)this.target, this.flag, this.mask, (Composer)composer, (Integer)changedFlags);
            return settingsRow;
      }
   }
}
