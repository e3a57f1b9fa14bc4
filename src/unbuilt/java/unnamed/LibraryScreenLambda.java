/*
 * Zero-argument callback that forwards a library-screen click to one of four handlers and passes
 * each the captured NavController and State. The kind fixed at construction picks the handler and
 * is checked again on every invoke.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.library.LibraryMixScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryPlaylistsScreenKt;

public final class LibraryScreenLambda implements NullaryFunction {
   public final State navControllerState;
   public final int kind;
   public final NavController owner;

   public LibraryScreenLambda(NavController owner, State navControllerState, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.navControllerState = navControllerState;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 and 1 go to the mix screen's click and long-click handlers, kind 2 goes to the
      // playlist click handler, and any other value goes to the playlist long-click handler.
      switch (kind) {
      case 0:
         return LibraryMixScreenKt.onMixItemClick(this.owner, this.navControllerState);

      case 1:
         return LibraryMixScreenKt.onMixItemLongClick(this.owner, this.navControllerState);

      case 2:
         return LibraryPlaylistsScreenKt.onPlaylistItemClick(this.owner, this.navControllerState);

      default:
         return LibraryPlaylistsScreenKt.onPlaylistItemLongClick(this.owner, this.navControllerState);
      }
   }
}
