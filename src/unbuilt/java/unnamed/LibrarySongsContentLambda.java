/*
 * Holds a fixed set of values captured at construction and, each time it is invoked with a
 * Composer and an integer, passes all of them plus those two arguments to
 * LibrarySongsScreenKt.songsListContent, returning that call's result. The fields are set only in
 * the constructor, and invoke reads them again on every call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import androidx.navigation.NavController;
import com.jalvedex.android.constants.SongSortType;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.screens.library.LibrarySongsScreenKt;
import com.jalvedex.android.ui.screens.library.LibrarySongsScreenKt$LibrarySongsScreen$$inlined$rememberEnumPreference$4;
import com.jalvedex.android.viewmodels.LibrarySongsViewModel;

import java.util.ArrayList;

/**
 * Holds every captured value needed to rerun songsListContent, so the list content can be
 * recomposed on its own.
 */
public final class LibrarySongsContentLambda implements SuspendFunction2 {

   /**
    * Each field is assigned once in the constructor and passed to songsListContent in the same
    * order it is declared here.
    */
   public final LazyListState listState;
   public final NullaryFunction onBack;
   public final LibrarySongsViewModel viewModel;
   public final Context context;
   public final MutableState sortPreference;
   public final ArrayList selectedSongs;
   public final MenuState menuState;
   public final SongSortType sortType;
   /**
    * As a primitive, selectionMode is copied at construction, so later changes by the caller are
    * not seen; reference fields such as selectedSongs still show later changes to the objects they
    * point to.
    */
   public final boolean selectionMode;
   public final Function1 onSongClick;
   public final DialogState playerState;
   public final State isSearching;
   public final State searchingState;
   public final State headerContentType;
   public final HapticFeedback haptics;
   public final PlayerConnection playerConnection;
   public final NavController dragState;
   public final MutableState searchQuery;


   /**
    * The sort preference arrives as the concrete remembered-preference type and is stored as a
    * MutableState.
    */
   public LibrarySongsContentLambda(LazyListState listState, NullaryFunction onBack, LibrarySongsViewModel viewModel, Context context, LibrarySongsScreenKt$LibrarySongsScreen$$inlined$rememberEnumPreference$4 sortPreference, ArrayList selectedSongs, MenuState menuState, SongSortType sortType, boolean selectionMode, Function1 onSongClick, DialogState playerState, State isSearching, State searchingState, State headerContentType, HapticFeedback haptics, PlayerConnection playerConnection, NavController dragState, MutableState searchQuery) {
      // Arguments are stored as given with no null checks, so a null argument reaches
      // songsListContent unchanged.
      this.listState = listState;
      this.onBack = onBack;
      this.viewModel = viewModel;
      this.context = context;
      this.sortPreference = sortPreference;
      this.selectedSongs = selectedSongs;
      this.menuState = menuState;
      this.sortType = sortType;
      this.selectionMode = selectionMode;
      this.onSongClick = onSongClick;
      this.playerState = playerState;
      this.isSearching = isSearching;
      this.searchingState = searchingState;
      this.headerContentType = headerContentType;
      this.haptics = haptics;
      this.playerConnection = playerConnection;
      this.dragState = dragState;
      this.searchQuery = searchQuery;
   }

   /**
    * Both parameters are typed Object, so the real types are only checked by the casts below.
    */
   @Override
   public final Object invoke(Object p0, Object p1) {
      // A p0 that is not a Composer throws ClassCastException, and a null p1 throws
      // NullPointerException when it is unboxed.
      Composer composer = (Composer)p0;
      int changed = ((Integer)p1).intValue();
      // The argument order must match songsListContent's parameters: the eighteen stored fields
      // first, then this call's composer and changed value.
      return LibrarySongsScreenKt.songsListContent(this.listState, this.onBack, this.viewModel, this.context, this.sortPreference, this.selectedSongs, this.menuState, this.sortType, this.selectionMode, this.onSongClick, this.playerState, this.isSearching, this.searchingState, this.headerContentType, this.haptics, this.playerConnection, this.dragState, this.searchQuery, composer, changed);
   }
}
