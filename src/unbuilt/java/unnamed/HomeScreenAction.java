/*
 * Zero-argument action bound to a NavController and a LocalItem. Kind 0 runs the item's primary
 * action from HomeScreenKt and any other kind runs the secondary one; both get the same controller
 * and item.
 */
package unnamed;

import androidx.navigation.NavController;
import com.jalvedex.android.db.entities.LocalItem;
import com.jalvedex.android.ui.screens.HomeScreenKt;

public final class HomeScreenAction implements NullaryFunction {
   public final LocalItem item;
   public final NavController owner;
   // Selects which function invoke calls.
   public final int kind;

   public HomeScreenAction(NavController owner, LocalItem item, int kind) {
      this.owner = owner;
      this.item = item;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      return switch (this.kind) {
         case 0 -> HomeScreenKt.localItemPrimaryAction(this.owner, this.item);
         default -> HomeScreenKt.localItemSecondaryAction(this.owner, this.item);
      };
   }
}
