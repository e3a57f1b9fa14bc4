/*
 * Forwards a recomposition request to one of five composables that each take two strings, chosen
 * by the id fixed at construction. invoke casts its two arguments to the Composer and an int, then
 * passes them on together with the two stored strings and the stored changed value, returning
 * whatever the chosen function returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ChangelogButtonKt;
import com.jalvedex.android.ui.component.StoragePermissionDialogKt;
import com.jalvedex.android.ui.screens.AdvancedDownloadsScreenKt;
import com.jalvedex.android.ui.screens.PrivacyPolicyScreenKt;

// Recomposition callback for a composable taking two strings, selected by id.
public final class ComposableFactory implements SuspendFunction2 {
   public final int id;
   public final String firstText;
   public final String secondText;
   public final int changed;

   /**
    * The constructor takes changed first and id second, unlike the field order, so callers must
    * pass arguments in this order.
    */
   public ComposableFactory(int changed, int id, String firstText, String secondText) {
      this.id = id;
      this.firstText = firstText;
      this.secondText = secondText;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int id = this.id;
      Composer composer = (Composer) o;
      // The second argument is unboxed, so a null or non-Integer value fails here before any
      // composable runs.
      int intValue = (Integer) o1;
      switch (id) {
         case 0:
            return AdvancedDownloadsScreenKt.recomposeFirst(firstText, secondText, changed, composer, intValue);
         case 1:
            return AdvancedDownloadsScreenKt.recomposeSecond(firstText, secondText, changed, composer, intValue);
         case 2:
            return ChangelogButtonKt.recompose(firstText, secondText, changed, composer, intValue);
         case 3:
            return PrivacyPolicyScreenKt.recompose(firstText, secondText, changed, composer, intValue);
         // Id 4 and any id outside 0 to 3 both reach the storage-permission dialog.
         default:
            return StoragePermissionDialogKt.recompose(firstText, secondText, changed, composer, intValue);
      }
   }
}
