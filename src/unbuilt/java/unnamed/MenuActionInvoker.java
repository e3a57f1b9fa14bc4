/*
 * Binds a player connection, a watch endpoint and a callback to one of five menu actions picked by
 * variant. Each call runs that action and returns whatever the menu helper returns.
 */
package unnamed;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.menu.YouTubeArtistMenuKt;
import com.jalvedex.android.ui.menu.YouTubePlaylistMenuKt;
import com.jalvedex.innertube.models.WatchEndpoint;

public final class MenuActionInvoker implements NullaryFunction
{
    /**
     * 0 to 3 select artist radio, artist shuffle, playlist play and playlist shuffle; any other
     * value runs playlist radio.
     */
    public final int variant;
    public final PlayerConnection connection;
    public final WatchEndpoint endpoint;
    /**
     * Handed to the chosen action on each invoke.
     */
    public final NullaryFunction callback;

    public MenuActionInvoker(final PlayerConnection connection, final WatchEndpoint endpoint, final NullaryFunction callback, final int variant) {
        this.variant = variant;
        this.connection = connection;
        this.endpoint = endpoint;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                final NullaryFunction nullaryFunction = this.callback;
                return YouTubeArtistMenuKt.onRadioClick(this.connection, this.endpoint, nullaryFunction);
            }
            case 1: {
                final NullaryFunction nullaryFunction2 = this.callback;
                return YouTubeArtistMenuKt.onShuffleClick(this.connection, this.endpoint, nullaryFunction2);
            }
            case 2: {
                final NullaryFunction nullaryFunction3 = this.callback;
                return YouTubePlaylistMenuKt.onPlayClick(this.connection, this.endpoint, nullaryFunction3);
            }
            case 3: {
                final NullaryFunction nullaryFunction4 = this.callback;
                return YouTubePlaylistMenuKt.onShuffleClick(this.connection, this.endpoint, nullaryFunction4);
            }
            // Reached for 4 and for any out-of-range value, including negatives.
            default: {
                final NullaryFunction nullaryFunction5 = this.callback;
                return YouTubePlaylistMenuKt.onRadioClick(this.connection, this.endpoint, nullaryFunction5);
            }
        }
    }

    /**
     * Sets the same fields as the first constructor but takes endpoint and connection in swapped
     * order. The static types of the first two arguments decide which overload is used, and the
     * resulting object is the same either way.
     */
    public MenuActionInvoker(final WatchEndpoint endpoint, final PlayerConnection connection, final NullaryFunction callback, final int variant) {
        this.variant = variant;
        this.endpoint = endpoint;
        this.connection = connection;
        this.callback = callback;
    }
}
