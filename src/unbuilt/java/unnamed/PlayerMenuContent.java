/*
 * Captures the arguments for a player menu or player settings composable and hands them to the
 * chosen builder, together with the scope, composer and change mask given at call time. The two
 * constructors take the same nine values but place the showExtras boolean differently, and that
 * position alone sets kind. Both builders receive the fields in one fixed order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.streamingengines.StreamingEngineManager;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.screens.settings.PlayerSettingsKt;

public final class PlayerMenuContent implements ThreeArgFunction {
   public final int kind;
   public final boolean flag;
   public final OneArgFunction onAction;
   public final StreamingEngineManager engineManager;
   public final boolean enabledFirst;
   public final boolean enabledSecond;

   /**
    * In this overload showExtras comes before onSelect, and the overload sets kind 0, which
    * selects the menu branch.
    */
   public PlayerMenuContent(boolean flag, OneArgFunction onAction, StreamingEngineManager engineManager, boolean enabledFirst, boolean enabledSecond, boolean showExtras, OneArgFunction onSelect, OneArgFunction onDismiss, OneArgFunction onOpen) {
      this.kind = 0;
      this.flag = flag;
      this.onAction = onAction;
      this.engineManager = engineManager;
      this.enabledFirst = enabledFirst;
      this.enabledSecond = enabledSecond;
      this.showExtras = showExtras;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onOpen = onOpen;
   }
   public final boolean showExtras;
   public final OneArgFunction onSelect;
   public final OneArgFunction onDismiss;
   public final OneArgFunction onOpen;

   // kind 0 renders the player menu, any other kind the player settings
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            // Both branches pass showExtras after onDismiss, whichever constructor filled it.
            return PlayerMenuKt.buildPlayerMenu(this.flag, this.onAction, this.engineManager, this.enabledFirst, this.enabledSecond, this.onSelect, this.onDismiss, this.showExtras, this.onOpen, (ColumnScope)scope, (Composer)composer, (Integer)changed);
         default:
            return PlayerSettingsKt.buildPlayerSettings(this.flag, this.onAction, this.engineManager, this.enabledFirst, this.enabledSecond, this.onSelect, this.onDismiss, this.showExtras, this.onOpen, (ColumnScope)scope, (Composer)composer, (Integer)changed);
      }
   }

   /**
    * This overload places showExtras after onDismiss and sets kind 1, so a call site must use this
    * order to reach the settings branch.
    */
   public PlayerMenuContent(boolean flag, OneArgFunction onAction, StreamingEngineManager engineManager, boolean enabledFirst, boolean enabledSecond, OneArgFunction onSelect, OneArgFunction onDismiss, boolean showExtras, OneArgFunction onOpen) {
      this.kind = 1;
      this.flag = flag;
      this.onAction = onAction;
      this.engineManager = engineManager;
      this.enabledFirst = enabledFirst;
      this.enabledSecond = enabledSecond;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.showExtras = showExtras;
      this.onOpen = onOpen;
   }
}
