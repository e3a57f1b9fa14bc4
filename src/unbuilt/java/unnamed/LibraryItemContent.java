/*
 * Captures a NavController, a State and a Playlist. When invoked with a lazy item scope, a
 * Composer and an Integer, it renders the playlist as a grid or list item of either the mix screen
 * or the playlists screen, depending on kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.navigation.NavController;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.ui.screens.library.LibraryMixScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryPlaylistsScreenKt;

public final class LibraryItemContent implements ThreeArgFunction {
    public final NavController actionHandler;
    public final State selectionState;
    public final Playlist playlist;
    /**
     * 0 and 1 select the mix screen's grid and list items, and 2 selects the playlists screen's
     * grid item; any other value falls through to the playlists screen's list item.
     */
    public final int kind;

    public LibraryItemContent(NavController actionHandler, State selectionState, Playlist playlist, int kind) {
        this.kind = kind;
        this.actionHandler = actionHandler;
        this.selectionState = selectionState;
        this.playlist = playlist;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {

            case 0: {
                // Grid kinds expect a LazyGridItemScope and list kinds a LazyItemScope; passing
                // the other scope type fails the cast.
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                // Unboxing fails with NullPointerException if p2 is null, and every branch unboxes
                // it the same way.
                int changed = (Integer) p2;
                return LibraryMixScreenKt.playlistGridItem(this.actionHandler, this.selectionState, this.playlist, scope, composer, changed);
            }

            case 1: {
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return LibraryMixScreenKt.playlistListItem(this.actionHandler, this.selectionState, this.playlist, scope, composer, changed);
            }

            case 2: {
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return LibraryPlaylistsScreenKt.playlistGridItem(this.actionHandler, this.selectionState, this.playlist, scope, composer, changed);
            }

            default: {
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return LibraryPlaylistsScreenKt.playlistListItem(this.actionHandler, this.selectionState, this.playlist, scope, composer, changed);
            }
        }
    }
}
