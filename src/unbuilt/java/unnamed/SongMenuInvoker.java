/*
 * Zero-argument callback that passes its captured action callback, PlayerConnection and Song, in
 * that order, to one of three SongMenuKt methods: playSong for kind 0, enqueueSong for kind 1, and
 * startSongRadio for any other kind.
 */
package unnamed;

import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.menu.SongMenuKt;

public final class SongMenuInvoker implements NullaryFunction {
    public final int kind;
    public final PlayerConnection connection;
    public final Song song;
    public final NullaryFunction action;

    /**
     * The kind comes last, after the callback, connection and song.
     */
    public SongMenuInvoker(NullaryFunction nullaryFunction, PlayerConnection playerConnection, Song song, int i) {
        this.kind = i;
        this.action = nullaryFunction;
        this.connection = playerConnection;
        this.song = song;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SongMenuKt.playSong(this.action, this.connection, this.song);
            case 1:
                return SongMenuKt.enqueueSong(this.action, this.connection, this.song);
            default:
                return SongMenuKt.startSongRadio(this.action, this.connection, this.song);
        }
    }
}
