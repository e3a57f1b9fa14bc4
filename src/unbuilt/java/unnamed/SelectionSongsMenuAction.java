/*
 * A zero-argument callback for a selection of songs. It captures an action, a PlayerConnection,
 * the song list and an onDone callback. On invoke it forwards all four to one SelectionSongsMenuKt
 * function picked by kind and returns that function's result.
 */
package unnamed;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.menu.SelectionSongsMenuKt;

import java.util.List;

public final class SelectionSongsMenuAction implements NullaryFunction {

    public final int kind;
    public final NullaryFunction action;
    public final List songs;
    public final NullaryFunction onDone;
    public final PlayerConnection connection;

    /**
     * This constructor always sets kind to 1, so invoke calls playSongsNow.
     */
    public SelectionSongsMenuAction(NullaryFunction action, PlayerConnection connection, List songs, NullaryFunction onDone) {
        this.kind = 1;
        this.action = action;
        this.songs = songs;
        this.onDone = onDone;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 map in order to playAllSongs, playSongsNow, addSongsToQueue,
        // addSongsToPlaylist, downloadSongs and shareSongs. Any other value, including negatives,
        // calls removeSongs.
        switch (kind) {
            case 0:
                return SelectionSongsMenuKt.playAllSongs(action, connection, songs, onDone);
            case 1:
                return SelectionSongsMenuKt.playSongsNow(action, connection, songs, onDone);
            case 2:
                return SelectionSongsMenuKt.addSongsToQueue(action, connection, songs, onDone);
            case 3:
                return SelectionSongsMenuKt.addSongsToPlaylist(action, connection, songs, onDone);
            case 4:
                return SelectionSongsMenuKt.downloadSongs(action, connection, songs, onDone);
            case 5:
                return SelectionSongsMenuKt.shareSongs(action, connection, songs, onDone);
            default:
                return SelectionSongsMenuKt.removeSongs(action, connection, songs, onDone);
        }
    }

    /**
     * Takes kind from the caller, which decides the branch taken in invoke.
     */
    public SelectionSongsMenuAction(NullaryFunction action, PlayerConnection connection, List songs, NullaryFunction onDone, int kind) {
        this.kind = kind;
        this.action = action;
        this.connection = connection;
        this.songs = songs;
        this.onDone = onDone;
    }
}
