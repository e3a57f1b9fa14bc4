/*
 * A no-argument callback that holds a coroutine scope, sheet state, context, database and playlist
 * state, and hands all five to one of three LibraryPlaylistsScreenKt functions. The choice depends
 * on kind, and invoke returns whatever that function returns.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.ui.screens.library.LibraryPlaylistsScreenKt;

import kotlinx.coroutines.CoroutineScope;

public final class LibraryPlaylistsLambda implements NullaryFunction {
    /**
     * 0 calls onCreatePlaylist and 1 calls onImportPlaylist; every other value, including
     * negatives, calls onSyncPlaylists.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState sheetState;
    public final Context context;
    public final MusicDatabase database;
    public final State playlistsState;

    public LibraryPlaylistsLambda(
            final CoroutineScope coroutinescope,
            final MutableState sheetState,
            final Context context,
            final MusicDatabase musicDatabase,
            final State state,
            final int kind) {
        // The same five values reach whichever function runs, so a single set of captured state
        // serves all three kinds.
        this.kind = kind;
        this.scope = coroutinescope;
        this.sheetState = sheetState;
        this.context = context;
        this.database = musicDatabase;
        this.playlistsState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return LibraryPlaylistsScreenKt.onCreatePlaylist(this.scope, this.sheetState, this.context, this.database, this.playlistsState);
            }
            case 1: {
                return LibraryPlaylistsScreenKt.onImportPlaylist(this.scope, this.sheetState, this.context, this.database, this.playlistsState);
            }
            // Acts as the catch-all, so a kind outside 0 and 1 never throws and always ends up
            // here.
            default: {
                return LibraryPlaylistsScreenKt.onSyncPlaylists(this.scope, this.sheetState, this.context, this.database, this.playlistsState);
            }
        }
    }
}
