package unnamed;

import androidx.compose.runtime.State;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.TopPlaylistScreenKt;

public final class PlaylistThunk implements NullaryFunction {
    public final int kind;
    public final PlayerConnection connection;
    public final String playlistId;
    /**
     * Handed on as the State object itself rather than a value read from it at construction.
     */
    public final State selected$delegate;

    public PlaylistThunk(PlayerConnection playerConnection, String str, State state, int i) {
        this.kind = i;
        this.connection = playerConnection;
        this.playlistId = str;
        this.selected$delegate = state;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AutoPlaylistScreenKt.playlistAction(this.connection, this.playlistId, this.selected$delegate);
            default:
                return TopPlaylistScreenKt.playlistAction(this.connection, this.playlistId, this.selected$delegate);
        }
    }
}
