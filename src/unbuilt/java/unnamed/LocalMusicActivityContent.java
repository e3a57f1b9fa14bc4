/*
 * Wraps one of three LocalMusicActivity compose functions as a two-argument function. It binds the
 * activity and the player connection, and picks the function by a variant fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.LocalMusicActivity;

public final class LocalMusicActivityContent implements BinaryFunction {
    public final int variant;
    public final PlayerConnection connection;
    public final LocalMusicActivity activity;

    public LocalMusicActivityContent(LocalMusicActivity localMusicActivity, PlayerConnection playerConnection, int variant) {
        this.variant = variant;
        this.activity = localMusicActivity;
        this.connection = playerConnection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return LocalMusicActivity.composeCompositionLocals(this.connection, this.activity, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LocalMusicActivity.composeContentOrProgress(this.connection, this.activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LocalMusicActivity.composeSurfaceContent(this.connection, this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * This two-argument form fixes the variant at 1, so invoke always calls
     * composeContentOrProgress.
     */
    public LocalMusicActivityContent(LocalMusicActivity localMusicActivity, PlayerConnection playerConnection) {
        this.variant = 1;
        this.connection = playerConnection;
        this.activity = localMusicActivity;
    }
}
