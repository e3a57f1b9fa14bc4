/*
 * Captures a song, its event, a playlist entry, a navigation controller, a label, a callback, a
 * flag and two ints. On invoke it passes them all, with the given Composer and Integer, to either
 * the song menu renderer or the song menu item renderer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.db.entities.Event;
import com.jalvedex.android.db.entities.PlaylistSong;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.ui.menu.SongMenuKt;

public final class SongMenuContent implements SuspendFunction2 {
    public final PlaylistSong playlistSong;
    public final Song song;
    public final Event event;
    public final NavController actionHandler;
    public final String label;
    public final NullaryFunction onAction;
    public final boolean showAll;
    public final int index;
    public final int flags;
    /**
     * 0 selects renderSongMenu, and every other value selects renderSongMenuItem.
     */
    public final int kind;

    public SongMenuContent(Song song, Event event, NavController actionHandler, PlaylistSong playlistSong, String label, NullaryFunction onAction, boolean showAll, int index, int flags, int kind) {
        this.kind = kind;
        this.song = song;
        this.event = event;
        this.actionHandler = actionHandler;
        this.playlistSong = playlistSong;
        this.label = label;
        this.onAction = onAction;
        this.showAll = showAll;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 an Integer, or the cast fails; both branches receive the
        // captured values in the same order, so only the target function differs.
        switch (this.kind) {
            case 0:
                return SongMenuKt.renderSongMenu(this.song, this.event, this.actionHandler, this.playlistSong, this.label, this.onAction, this.showAll, this.index, this.flags, (Composer) p0, (Integer) p1);
            default:
                return SongMenuKt.renderSongMenuItem(this.song, this.event, this.actionHandler, this.playlistSong, this.label, this.onAction, this.showAll, this.index, this.flags, (Composer) p0, (Integer) p1);
        }
    }
}
