/*
 * Wraps one of four playlist operations as a no-argument function. The constructor stores the
 * player connection, playlist, song list and a kind code, and invoke later passes the connection,
 * playlist and songs to the LocalPlaylistScreenKt function that kind selects, returning its
 * result.
 */
package unnamed;

import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;

import java.util.List;

public final class PlaylistScreenAction implements NullaryFunction {
    public final int kind;
    public final PlayerConnection connection;
    public final List songs;
    public final Playlist playlist;

    public PlaylistScreenAction(
        PlayerConnection playerConnection, Playlist playlist, List list,int kind
    ) {
        this.kind = kind;
        this.connection = playerConnection;
        this.playlist = playlist;
        this.songs = list;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls playAll, 1 calls shuffleAll and 2 calls addAllToQueue. Any other value,
        // negative ones included, reaches playAllNext.
        switch (kind) {
            case 0:
               return LocalPlaylistScreenKt.playAll(connection, playlist, songs);
            case 1:
               return LocalPlaylistScreenKt.shuffleAll(connection, playlist, songs);
            case 2:
                return LocalPlaylistScreenKt.addAllToQueue(connection, playlist, songs);
            default:
                return LocalPlaylistScreenKt.playAllNext(connection, playlist, songs);
        }
    }
}
