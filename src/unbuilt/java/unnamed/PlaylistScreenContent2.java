/*
 * Fills a lazy list or lazy grid scope by passing stored values to one of three item builders,
 * chosen by variant. The fields are untyped slots: each constructor writes its parameters into
 * them in a fixed order, and invoke casts every slot back to the type its builder expects. The
 * layout a constructor writes must therefore stay in step with the branch of invoke that reads it.
 * Field and parameter names do not describe what a slot holds; go by the assignments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.menu.SelectionSongsMenuKt;
import com.jalvedex.android.ui.screens.library.LibraryPlaylistsScreenKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class PlaylistScreenContent2 implements ConfigBlock {
  /**
   * 0 builds playlist list items, 1 playlist grid items, and any other value the song selection
   * grid.
   */
  public final int variant;
  /**
   * Holds a Playlist in the first constructor's layout and a MutableState in the second's.
   */
  public final Object selectedPlaylist;
  public final CoroutineScope scope;
  public final Context context;
  public final MusicDatabase database;
  /**
   * Holds a State in the first layout and the MutableIntState in the second.
   */
  public final State listState;
  public final State state;
  public final Object menuState;
  public final Object playlistB;
  public final Object songs;
  public final Object otherSongs;
  public final Object actions;
  public final Callback content;
  /**
   * Holds a Playlist in the first layout and a Callback in the second.
   */
  public final Object playlist;

  /**
   * Takes variant from the last parameter; the layout it writes matches the casts in branches 0
   * and 1 only.
   */
  public PlaylistScreenContent2(ComposableBlock songs, ComposableLambda gridScope, ScreenNavigator songAlbums, Callback showDialog, Playlist item, State albums, Playlist listState, CoroutineScope appContext, State musicDatabase, Context database, MusicDatabase playlistB, Playlist playlists, MenuState playerConnection, int i) {
    this.variant = i;
    this.songs = songs;
    this.otherSongs = gridScope;
    this.actions = songAlbums;
    this.content = showDialog;
    this.playlist = item;
    this.listState = albums;
    this.selectedPlaylist = listState;
    this.scope = appContext;
    this.state = musicDatabase;
    this.context = database;
    this.database = playlistB;
    this.playlistB = playlists;
    this.menuState = playerConnection;
  }

  /**
   * Always sets variant 2, and the layout it writes matches only the default branch of invoke.
   */
  public PlaylistScreenContent2(List songAlbums, Callback showDialog, PlayerConnection item, List albums, Callback listState, MutableState selectedPlaylist, MutableState playlistB, MusicDatabase playlists, MutableIntState state, MutableState context, Context musicDatabase, MutableState appContext, CoroutineScope playerConnection) {
    this.variant = 2;
    this.songs = songAlbums;
    this.content = showDialog;
    this.otherSongs = item;
    this.actions = albums;
    this.playlist = listState;
    this.selectedPlaylist = selectedPlaylist;
    this.playlistB = playlistB;
    this.database = playlists;
    this.listState = state;
    this.state = context;
    this.context = musicDatabase;
    this.menuState = appContext;
    this.scope = playerConnection;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        // The receiver passed in must be a LazyListScope, or this cast throws.
        LazyListScope LazyColumn = (LazyListScope) obj;
        return LibraryPlaylistsScreenKt.playlistListItems((ComposableBlock) this.songs, (ComposableBlock) this.otherSongs, (ScreenNavigator) this.actions, (Callback) this.content, (Playlist) this.playlist, (State) this.listState, (Playlist) this.selectedPlaylist, this.scope, (State) this.state, (Context) this.context, (MusicDatabase) this.database, (Playlist) this.playlistB, (MenuState) this.menuState, LazyColumn);
      case 1:
        // Reads the same slots as case 0, but the receiver must be a LazyGridScope.
        LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
        return LibraryPlaylistsScreenKt.playlistGridItems((ComposableBlock) this.songs, (ComposableBlock) this.otherSongs, (ScreenNavigator) this.actions, (Callback) this.content, (Playlist) this.playlist, (State) this.listState, (Playlist) this.selectedPlaylist, this.scope, (State) this.state, (Context) this.context, (MusicDatabase) this.database, (Playlist) this.playlistB, (MenuState) this.menuState, LazyVerticalGrid);
      default:
        // Reads the slots as the second constructor wrote them, e.g. listState holds the
        // MutableIntState and menuState the last MutableState parameter.
        LazyGridScope LazyVerticalGrid2 = (LazyGridScope) obj;
        return SelectionSongsMenuKt.selectionGridItems((List) this.songs, (Callback) this.content, (PlayerConnection) this.otherSongs, (List) this.actions, (Callback) this.playlist, (MutableState) this.selectedPlaylist, (MutableState) this.playlistB, (MusicDatabase) this.database, (MutableIntState) this.listState, (MutableState) this.state, (Context) this.context, (MutableState) this.menuState, this.scope, LazyVerticalGrid2);
    }
  }
}
