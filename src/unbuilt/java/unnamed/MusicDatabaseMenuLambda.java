/*
 * Single-argument callback that receives a MusicDatabase and applies one song-menu database
 * operation for the captured SongMenuState. kind chooses between update, insert and remove.
 */
package unnamed;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.ui.menu.YouTubeSongMenuKt;

public final class MusicDatabaseMenuLambda implements UnaryFunction {
    public final int kind;
    public final SongMenuState state;

    public MusicDatabaseMenuLambda(SongMenuState songState, int kind) {
        this.kind = kind;
        this.state = songState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SongMenuState songState = this.state;
        MusicDatabase musicDatabase = (MusicDatabase) obj;
        // Kind 0 updates, 1 inserts and anything else removes. The argument is cast before the
        // switch, so a non-MusicDatabase argument fails for every kind.
        switch (i) {
            case 0:
                return YouTubeSongMenuKt.updateSongInDatabase(songState, musicDatabase);
            case 1:
                return YouTubeSongMenuKt.insertSongIntoDatabase(songState, musicDatabase);
            default:
                return YouTubeSongMenuKt.removeSongFromDatabase(songState, musicDatabase);
        }
    }
}
