/*
 * Binds one MutableState to one of thirty screen helper functions so the pair can be passed around
 * as a no-argument callback. The variant chosen at construction decides which helper invoke calls,
 * and that helper's return value is handed back as is. The helpers come from the library
 * playlists, library, library songs, local music, local playlist, locale manager and lyrics code,
 * grouped in that order by variant number.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.LocaleManagerKt;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.screens.LocalMusicScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryPlaylistsScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryScreenKt;
import com.jalvedex.android.ui.screens.library.LibrarySongsScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;

/**
 * Holds nothing beyond its two final fields, so an instance can be invoked any number of times.
 */
public final class StateAccessor implements NullaryFunction {
   public final int variant;
   /**
    * The same state object goes to whichever helper the variant selects; this class never reads or
    * writes it itself.
    */
   public final MutableState state;

   public StateAccessor(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Variant numbers are the only link between an instance and its helper, so renumbering a
      // case changes what every instance built with that number does.
      switch (variant) {
         case 0:
            return LibraryPlaylistsScreenKt.showPlaylistDialog(state);
         case 1:
            return LibraryPlaylistsScreenKt.hidePlaylistDialog(state);
         case 2:
            return LibraryPlaylistsScreenKt.togglePlaylistSort(state);
         case 3:
            return LibraryPlaylistsScreenKt.showPlaylistMenu(state);
         case 4:
            return LibraryPlaylistsScreenKt.hidePlaylistMenu(state);
         case 5:
            return LibraryPlaylistsScreenKt.togglePlaylistLayout(state);
         case 6:
            return LibraryPlaylistsScreenKt.clearPlaylistSelection(state);
         case 7:
            return LibraryScreenKt.showFilterMenu(state);
         case 8:
            return LibraryScreenKt.hideFilterMenu(state);
         case 9:
            return LibraryScreenKt.toggleLibraryFilter(state);
         case 10:
            return LibraryScreenKt.showLibrarySort(state);
         case 11:
            return LibraryScreenKt.hideLibrarySort(state);
         case 12:
            return LibrarySongsScreenKt.showSongsSortMenu(state);
         case 13:
            return LibrarySongsScreenKt.hideSongsSortMenu(state);
         case 14:
            return LocalMusicScreenKt.dismissPermissionDialog(state);
         case 15:
            return LocalPlaylistScreenKt.showEditDialog(state);
         case 16:
            return LocalPlaylistScreenKt.hideEditDialog(state);
         case 17:
            return LocalPlaylistScreenKt.showDeleteDialog(state);
         case 18:
            return LocalPlaylistScreenKt.hideDeleteDialog(state);
         case 19:
            return LocalPlaylistScreenKt.toggleSelectionMode(state);
         case 20:
            return LocalPlaylistScreenKt.showSortMenu(state);
         case 21:
            return LocalPlaylistScreenKt.hideSortMenu(state);
         case 22:
            return LocalPlaylistScreenKt.toggleSearch(state);
         case 23:
            return LocalPlaylistScreenKt.clearSearchQuery(state);
         case 24:
            return LocalPlaylistScreenKt.toggleReorderMode(state);
         case 25:
            return LocaleManagerKt.showLanguageDialog(state);
         case 26:
            return LocaleManagerKt.hideLanguageDialog(state);
         case 27:
            return LyricsKt.showLyricsMenu(state);
         case 28:
            return LyricsKt.hideLyricsMenu(state);
         // Handles 29 and every other unlisted value, negatives included, by calling
         // toggleLyricsEditor.
         default:
            return LyricsKt.toggleLyricsEditor(state);
      }
   }
}
