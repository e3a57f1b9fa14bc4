/*
 * A no-argument callback holding a PlayerConnection and a song list; kind 0 calls
 * CachePlaylistScreenKt.playAll, 1 shuffleAll, 2 DownloadsScreenKt.playDownloads, and any other
 * value LocalPlaylistScreenKt.playSongs, each with both captured values.
 */
package unnamed;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;
import com.jalvedex.android.ui.screens.library.CachePlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;

import java.util.List;

public final class PlaylistLambda implements NullaryFunction {
    public final int kind;
    public final PlayerConnection connection;
    /**
     * Stored by reference, so invoke sees the list's contents at call time.
     */
    public final List songs;

    public PlaylistLambda(PlayerConnection connection, List songs, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.songs = songs;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CachePlaylistScreenKt.playAll(connection, songs);
            case 1:
                return CachePlaylistScreenKt.shuffleAll(connection, songs);
            case 2:
                return DownloadsScreenKt.playDownloads(connection, songs);
            default:
                return LocalPlaylistScreenKt.playSongs(connection, songs);
        }
    }
}
