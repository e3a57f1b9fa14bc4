/*
 * Turns one of two album-menu actions into a no-argument function. The constructor captures a
 * player connection, a provider function, a Compose State and a selector, and invoke passes all
 * three captured values to the chosen action.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.menu.YouTubeAlbumMenuKt;

public final class AlbumMenuInvoker implements NullaryFunction {

    public final PlayerConnection connection;
    public final NullaryFunction provider;
    public final State state;

    public final int kind;

    public AlbumMenuInvoker(PlayerConnection connection, NullaryFunction provider, State state, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.provider = provider;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        // Kind 0 selects the primary action. Any other value, not only 1, falls through to the
        // secondary one.
        switch(this.kind) {
            case 0: {
                 return YouTubeAlbumMenuKt.onPrimaryAction(this.connection, this.provider, this.state);
            }
            default: {
                 return YouTubeAlbumMenuKt.onSecondaryAction(this.connection, this.provider, this.state);
            }
        }
    }
}
