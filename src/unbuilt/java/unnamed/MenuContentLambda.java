/*
 * Deferred no-argument call to one of two menu actions, each receiving the stored state and
 * database.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.ui.menu.PlaylistMenuKt;
import com.jalvedex.android.ui.menu.YouTubeAlbumMenuKt;

public final class MenuContentLambda implements NullaryFunction {
    // Selects which menu function invoke calls.
    public final int kind;
    public final MusicDatabase database;
    public final State state;

    public MenuContentLambda(MusicDatabase musicDatabase, State state, int kind) {
        this.kind = kind;
        this.database = musicDatabase;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind 0 runs playlistMenuAction; every other value runs youTubeAlbumMenuAction.
        switch (this.kind) {
            case 0:
                return PlaylistMenuKt.playlistMenuAction(this.state, this.database);
            default:
                return YouTubeAlbumMenuKt.youTubeAlbumMenuAction(this.state, this.database);
        }
    }
}
