/*
 * One TwoArgFunction class serves as ten composable slots. The selector chosen at construction
 * names the render function that runs, and each call passes the captured content lambda and index
 * plus the composer and change mask supplied at invoke time. Selectors 0 to 5 route to the
 * downloads screen, 6 to a dropdown menu helper, 7 to a settings dialog body, and 8 and above to
 * player menu functions.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.liquidglass.LiquidSettingsDialogKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.screens.AdvancedDownloadsScreenKt;

public final class ComposeRouter implements TwoArgFunction {
   public final int selector;
   public final NullaryFunction content;
   /**
    * Passed through unchanged as the second argument of whichever function the selector picks.
    */
   public final int index;

   public ComposeRouter(int index, int selector, NullaryFunction content) {
      this.selector = selector;
      this.content = content;
      this.index = index;
   }

   // selector picks which composable this slot renders
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selector = this.selector;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      switch (selector) {
         case 0:
            return AdvancedDownloadsScreenKt.downloadsTopBar(this.content, this.index, composer, changed);
         case 1:
            return AdvancedDownloadsScreenKt.downloadsList(this.content, this.index, composer, changed);
         case 2:
            return AdvancedDownloadsScreenKt.downloadsEmptyState(this.content, this.index, composer, changed);
         case 3:
            return AdvancedDownloadsScreenKt.downloadsItemRow(this.content, this.index, composer, changed);
         case 4:
            return AdvancedDownloadsScreenKt.downloadsFooter(this.content, this.index, composer, changed);
         case 5:
            return AdvancedDownloadsScreenKt.downloadsDialog(this.content, this.index, composer, changed);
         case 6:
            return ExposedDropdownMenu_androidKt.c(this.content, this.index, composer, changed);
         case 7:
            return LiquidSettingsDialogKt.settingsDialogBody(this.content, this.index, composer, changed);
         case 8:
            return PlayerMenuKt.playerMenuSection(this.content, this.index, composer, changed);
         // Any selector outside 0 to 8, negative values included, lands here instead of failing.
         default:
            return PlayerMenuKt.playerMenuExtras(this.content, this.index, composer, changed);
      }
   }
}
