/*
 * Row-scope composable callback bound to one PlayerActions that forwards the scope, a Composer and
 * an Integer changed value to one of four button-row functions spread over two layout classes.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.player.layouts.MussiflyPremiumPlayerLayoutKt;
import com.jalvedex.android.ui.player.layouts.PlayerActions;
import com.jalvedex.android.ui.player.layouts.SpotifyPlayerLayoutKt;

public final class PlayerLayoutInvoker implements ThreeArgFunction {
   public final int kind;
   public final PlayerActions actions;

   public PlayerLayoutInvoker(PlayerActions actions, int kind) {
      this.kind = kind;
      this.actions = actions;
   }

   /**
    * Kinds 0 and 1 call the first imported layout class; kind 2 and every other kind call the
    * second, with kind 2 getting sleepTimerAndQueueButtons and the rest searchAndMenuButtons. A
    * null changed value throws NullPointerException on unboxing.
    */
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch(this.kind) {
      case 0:
         return MussiflyPremiumPlayerLayoutKt.renderSearchMenuButtons(this.actions, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
      case 1:
         return MussiflyPremiumPlayerLayoutKt.renderSecondaryActions(this.actions, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
      case 2:
         return SpotifyPlayerLayoutKt.sleepTimerAndQueueButtons(this.actions, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
      default:
         return SpotifyPlayerLayoutKt.searchAndMenuButtons(this.actions, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
      }
   }
}
