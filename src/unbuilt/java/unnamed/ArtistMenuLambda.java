/*
 * Packs an artist, a coroutine scope, a dismiss callback and flags into a two-argument function
 * object so Compose can later re-run one of two artist-menu composables. invoke receives the
 * Composer and the changed value and forwards them with the stored fields, and kind picks the
 * target: 0 calls recomposeArtistMenu, anything else calls recomposeArtistMenuItems.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.ui.menu.ArtistMenuKt;

import kotlinx.coroutines.CoroutineScope;

public final class ArtistMenuLambda implements BinaryFunction {
   public final int kind;
   public final Artist artist;
   public final int flags;
   public final Callback onDismis;
   public final CoroutineScope scope;

   public ArtistMenuLambda(Artist artist, CoroutineScope scope, Callback onDismis, int flags, int kind) {
      this.kind = kind;
      this.artist = artist;
      this.scope = scope;
      this.onDismis = onDismis;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            return ArtistMenuKt.recomposeArtistMenu(this.artist, this.scope, this.onDismis, this.flags, (Composer)composer, (Integer)changed);
         // Every kind other than 0, including negative values, reaches this branch, so an
         // unrecognised kind recomposes the items rather than failing.
         default:
            return ArtistMenuKt.recomposeArtistMenuItems(this.artist, this.scope, this.onDismis, this.flags, (Composer)composer, (Integer)changed);
      }
   }
}
