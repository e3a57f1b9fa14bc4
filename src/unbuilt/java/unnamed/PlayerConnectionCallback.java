/*
 * One-argument callback bound to a PlayerConnection: kinds 0 and 1 treat the argument as a Long
 * position and seek, while kind 2 and every other kind treat it as a Throwable passed to a queue
 * error handler.
 */
package unnamed;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.player.QueueKt;
import com.jalvedex.android.ui.player.layouts.PlayerLayoutControllerKt;

public final class PlayerConnectionCallback implements Function1 {
    public final int kind;
    public final PlayerConnection playerConnection;

    public PlayerConnectionCallback(PlayerConnection playerConnection, int kind) {
        this.kind = kind;
        this.playerConnection = playerConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing the Long means a null argument throws NullPointerException before any
                // seek.
                long positionMs = (Long) obj;
                return PlayerKt.seekPlayerTo(playerConnection, positionMs);
            case 1:
                long value = (Long) obj;
                return PlayerLayoutControllerKt.seekToPosition(playerConnection, value);
            case 2:
                Throwable throwable = (Throwable) obj;
                return QueueKt.onQueueLoadError(playerConnection, throwable);
            default:
                Throwable error = (Throwable) obj;
                return QueueKt.onQueueUpdateError(playerConnection, error);
        }
    }
}
