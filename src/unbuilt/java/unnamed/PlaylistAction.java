/*
 * One-argument action run against a MusicDatabase for a captured playlist and string: kind 0 hands
 * both to the rename helper, and any other kind clears by the string and then writes the
 * playlist's inner record back. Every branch other than 0 returns UnitValue.INSTANCE.
 */
package unnamed;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.ui.menu.PlaylistMenuKt;

public final class PlaylistAction implements Function1 {
    public final int kind;
    public final Playlist playlist;
    public final String title;

    /**
     * The explicit-kind constructor takes the string first; the two-argument constructor takes the
     * playlist first and always yields kind 0.
     */
    public PlaylistAction(String string, Playlist playlist, int category) {
        this.kind = category;
        this.title = string;
        this.playlist = playlist;
    }

    public PlaylistAction(Playlist playlist, String title) {
        this.kind = 0;
        this.playlist = playlist;
        this.title = title;
    }

    @Override
    public final Object invoke(Object musicDbArg) {
        int n = this.kind;
        switch (n) {
            case 0:
                return PlaylistMenuKt.renamePlaylist(playlist, title, (MusicDatabase) musicDbArg);
            case 1:
                MusicDatabase musicDb = (MusicDatabase) musicDbArg;
                musicDb.getClass();
                // clearPlaylist runs before updatePlaylist, so the update is the last write this
                // action makes.
                musicDb.clearPlaylist(title);
                musicDb.updatePlaylist(playlist.getPlaylist());
                return UnitValue.INSTANCE;
            case 2:
                MusicDatabase db = (MusicDatabase) musicDbArg;
                db.getClass();
                db.clearPlaylist(title);
                db.updatePlaylist(playlist.getPlaylist());
                return UnitValue.INSTANCE;
            default:
                ((MusicDatabase) musicDbArg).clearPlaylist(title);
                ((MusicDatabase) musicDbArg).updatePlaylist(playlist.getPlaylist());
                return UnitValue.INSTANCE;
        }
    }
}
