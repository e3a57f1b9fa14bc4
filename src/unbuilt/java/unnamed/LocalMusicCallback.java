/*
 * One-argument callback bound to a local-music view model. Kind 0 forwards a Boolean to the load
 * handler, and any other kind forwards a String as a search query.
 */
package unnamed;

import com.jalvedex.android.ui.screens.LocalMusicScreenKt;
import com.jalvedex.android.viewmodels.LocalMusicViewModel;

public final class LocalMusicCallback implements OneArgFunction {
   public final int kind;
   public final LocalMusicViewModel viewModel;

   public LocalMusicCallback(LocalMusicViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return LocalMusicScreenKt.loadLocalMusicOnChange(this.viewModel, (Boolean)value);
         default:
            return LocalMusicScreenKt.onSearchQueryChanged(this.viewModel, (String)value);
      }
   }
}
