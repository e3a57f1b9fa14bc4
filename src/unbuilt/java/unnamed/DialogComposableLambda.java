/*
 * A single three-argument callable type that serves as the content lambda for many composables
 * across the app's dialogs, menus and screens. Each instance holds one MutableState and an id;
 * invoke picks the target function by id and passes it the state, the scope argument cast to the
 * scope type that target expects, the Composer, and the unboxed change flags. The caller must pair
 * each id with the right scope type, because a mismatch only shows up as a ClassCastException when
 * the lambda runs.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.ui.component.CustomAvatarSelectorKt;
import com.jalvedex.android.ui.component.EnhancedPreferenceEntryKt;
import com.jalvedex.android.ui.component.ImportPlaylistDialogKt;
import com.jalvedex.android.ui.component.ReleaseNotesCardKt;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.menu.AddToPlaylistDialogKt;
import com.jalvedex.android.ui.menu.AlbumMenuKt;
import com.jalvedex.android.ui.menu.OnlinePlaylistAdderKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.player.QueueKt;
import com.jalvedex.android.ui.screens.AdvancedDownloadsScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryPlaylistsScreenKt;

public final class DialogComposableLambda implements ThreeArgFunction {
   /**
    * Selects the target function in invoke; values 0 to 28 have their own case and anything else,
    * negative numbers included, falls to the default.
    */
   public final int id;
   /**
    * The only captured value, passed unchanged as the first argument to whichever target the id
    * selects.
    */
   public final MutableState state;

   public DialogComposableLambda(MutableState state, int id) {
      this.id = id;
      this.state = state;
   }

   /**
    * scope, composer and changed arrive as Object; changed must be an Integer and composer a
    * Composer for every id, while the required scope type depends on the id.
    */
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // LazyItemScope is needed for ids 0, 4, 17, 20 and 26; RowScope for 2, 6, 7, 14, 15, 21, 22
      // and 23; AnimatedVisibilityScope for 5, 10, 13, 16, 24 and 25; ColumnScope for all the
      // rest, the default included.
      switch (this.id) {
         case 0:
            // For example, id 0 expects the scope to be a LazyItemScope, so passing a ColumnScope
            // throws before AddToPlaylistDialogKt is reached.
            return AddToPlaylistDialogKt.itemContent(this.state, (LazyItemScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 1:
            return AddToPlaylistDialogKt.columnContent(this.state, (ColumnScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 2:
            return AdvancedDownloadsScreenKt.rowContent(this.state, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 3:
            return AdvancedDownloadsScreenKt.columnContent(this.state, (ColumnScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 4:
            return AlbumMenuKt.itemContent(this.state, (LazyItemScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 5:
            return CustomAvatarSelectorKt.animatedContent(this.state, (AnimatedVisibilityScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 6:
            return CustomAvatarSelectorKt.rowContent(this.state, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 7:
            return EnhancedPreferenceEntryKt.rowContent(this.state, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 8:
            // Ids 8 through 14 all go to ImportPlaylistDialogKt, each to a separate function with
            // its own scope type.
            return ImportPlaylistDialogKt.columnContent(this.state, (ColumnScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 9:
            return ImportPlaylistDialogKt.columnBody(this.state, (ColumnScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 10:
            return ImportPlaylistDialogKt.animatedContent(this.state, (AnimatedVisibilityScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 11:
            return ImportPlaylistDialogKt.columnSection(this.state, (ColumnScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 12:
            return ImportPlaylistDialogKt.columnBlock(this.state, (ColumnScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 13:
            return ImportPlaylistDialogKt.animatedBody(this.state, (AnimatedVisibilityScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 14:
            return ImportPlaylistDialogKt.rowContent(this.state, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 15:
            return LibraryPlaylistsScreenKt.rowContent(this.state, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 16:
            // Here the target is a static function on MainActivity rather than a Kt file-level
            // function, but it takes the same arguments.
            return MainActivity.animatedContent(this.state, (AnimatedVisibilityScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 17:
            return OnlinePlaylistAdderKt.itemContent(this.state, (LazyItemScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 18:
            return OnlinePlaylistAdderKt.columnContent(this.state, (ColumnScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 19:
            return PlayerKt.columnContent(this.state, (ColumnScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 20:
            return PlayerMenuKt.itemContent(this.state, (LazyItemScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 21:
            return PlayerMenuKt.rowContent(this.state, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 22:
            return PlayerMenuKt.rowBody(this.state, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 23:
            // Ids 23 through 26 all go to QueueKt, with three different scope types among them.
            return QueueKt.rowContent(this.state, (RowScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 24:
            return QueueKt.animatedContent(this.state, (AnimatedVisibilityScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 25:
            return QueueKt.animatedBody(this.state, (AnimatedVisibilityScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 26:
            return QueueKt.itemContent(this.state, (LazyItemScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 27:
            return ReleaseNotesCardKt.columnContent(this.state, (ColumnScope)scope, (Composer)composer, ((Integer)changed).intValue());
         case 28:
            return ShareLyricsDialogKt.columnContent(this.state, (ColumnScope)scope, (Composer)composer, ((Integer)changed).intValue());
         // Reached by id 29 and by any id with no case above, so an unexpected id still runs
         // ShareLyricsDialogKt.columnBody and expects a ColumnScope.
         default:
            return ShareLyricsDialogKt.columnBody(this.state, (ColumnScope)scope, (Composer)composer, ((Integer)changed).intValue());
      }
   }
}
