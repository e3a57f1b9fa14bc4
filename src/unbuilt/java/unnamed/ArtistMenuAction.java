/*
 * Binds an artist, a menu state and a coroutine scope into a no-argument callback. When invoked,
 * its kind code picks one of two library menu calls. The fields are fixed at construction, so each
 * invocation repeats the same call with the same inputs.
 */
package unnamed;

import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.ui.component.LibraryKt;
import com.jalvedex.android.ui.component.MenuState;

import kotlinx.coroutines.CoroutineScope;

public final class ArtistMenuAction implements Callback {
   public final int kind;
   public final MenuState menuState;
   public final Artist artist;
   public final CoroutineScope scope;

   public ArtistMenuAction(
      int kind,
      Artist artist,
      MenuState menuState,
      CoroutineScope scope
   ) {
      this.kind = kind;
      this.menuState = menuState;
      this.artist = artist;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      MenuState menuState = this.menuState;
      Artist artist = this.artist;
      CoroutineScope scope = this.scope;
      Object result;
      // Only kind 0 takes the openArtistMenu path. Any other value, negative ones included, goes
      // to dismissArtistMenu.
      if (kind != 0) {
         result = LibraryKt.dismissArtistMenu(menuState, artist, scope);
      } else {
         result = LibraryKt.openArtistMenu(menuState, artist, scope);
      }

      return result;
   }
}
