/*
 * Zero-argument function that captures a MutableState and a PlayerConnection and routes them by
 * kind to one of six handlers in PlayerKt or UserPlaylistDetailsScreenKt.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.screens.UserPlaylistDetailsScreenKt;

public final class PlayerSupplier implements NullaryFunction
{
    public PlayerSupplier(final int kind, final MutableState mutableState, final PlayerConnection playerConnection)
    {
        this.kind = kind;
        this.connection = playerConnection;
        this.state = mutableState;
    }

    @Override
    public Object invoke()
    {
        // Kinds 0 and 1 go to PlayerKt and 2 to 4 to playlist-screen handlers, while any other
        // value, not only 5, goes to onPlaylistHeaderAction. The state always comes before the
        // connection, unlike the constructor's order.
        switch(this.kind) {
            case 0:
                return PlayerKt.onConnectionAction(this.state, this.connection);
            case 1:
                return PlayerKt.onStateAction(this.state, this.connection);
            case 2:
                return UserPlaylistDetailsScreenKt.onPlaylistAction(this.state, this.connection);
            case 3:
                return UserPlaylistDetailsScreenKt.onPlaylistMenuAction(this.state, this.connection);
            case 4:
                return UserPlaylistDetailsScreenKt.onPlaylistItemAction(this.state, this.connection);
            default:
                return UserPlaylistDetailsScreenKt.onPlaylistHeaderAction(this.state, this.connection);
        }
    }

    public final int kind;
    public final PlayerConnection connection;
    public final MutableState state;
}
