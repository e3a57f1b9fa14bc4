/*
 * Holds a playlist, a coroutine scope, a content lambda, two nullable flags, an item list and two
 * ints. It hands them, with the composer and change mask, to one of two playlist menu builders
 * chosen by kind, and both builders get the values in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.ui.menu.PlaylistMenuKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class PlaylistMenuContent implements TwoArgFunction {
   public final int kind;
   public final Playlist playlist;
   public final CoroutineScope scope;
   public final NullaryFunction content;
   /**
    * These are boxed Booleans, so either may be null, and the builders receive that null
    * unchanged.
    */
   public final Boolean flagFirst;
   public final Boolean flagSecond;
   public final List items;
   public final int limit;
   public final int offset;

   public PlaylistMenuContent(Playlist playlist, CoroutineScope scope, NullaryFunction content, Boolean flagFirst, Boolean flagSecond, List items, int limit, int offset, int kind) {
      this.kind = kind;
      this.playlist = playlist;
      this.scope = scope;
      this.content = content;
      this.flagFirst = flagFirst;
      this.flagSecond = flagSecond;
      this.items = items;
      this.limit = limit;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Kind 0 selects the main menu builder; every other value, not only 1, selects the details
      // builder.
      switch (this.kind) {
         case 0:
            return PlaylistMenuKt.buildPlaylistMenu(this.playlist, this.scope, this.content, this.flagFirst, this.flagSecond, this.items, this.limit, this.offset, (Composer)composer, (Integer)changed);
         default:
            return PlaylistMenuKt.buildPlaylistMenuDetails(this.playlist, this.scope, this.content, this.flagFirst, this.flagSecond, this.items, this.limit, this.offset, (Composer)composer, (Integer)changed);
      }
   }
}
