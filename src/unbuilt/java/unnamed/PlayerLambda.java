/*
 * Captures a vibrator, three Compose states and a player connection, and on invoke hands all five
 * to one of four PlayerKt haptic actions. Kind is fixed at construction, so one class serves as
 * four distinct no-argument callbacks. The fields are never changed after construction, so each
 * call sees the same states and connection.
 */
package unnamed;

import android.os.Vibrator;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.player.PlayerKt;

public final class PlayerLambda implements NullaryFunction {
    public final int kind;
    public final Vibrator vibrator;
    public final MutableState positionState;
    public final MutableState durationState;
    public final MutableState fullScreenState;
    public final PlayerConnection connection;

    /**
     * The kind argument picks which haptic action invoke runs.
     */
    public PlayerLambda(Vibrator vibrator, MutableState positionState, MutableState durationState,
                        MutableState fullScreenState, PlayerConnection connection, int kind) {
        this.kind = kind;
        this.vibrator = vibrator;
        this.positionState = positionState;
        this.durationState = durationState;
        this.fullScreenState = fullScreenState;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 pick the first three actions; any other value, including negative ones,
        // runs the fourth.
        switch (kind) {
            case 0:
                return PlayerKt.performFirstHapticAction(this.vibrator, this.positionState, this.durationState, this.fullScreenState, this.connection);
            case 1:
                return PlayerKt.performSecondHapticAction(this.vibrator, this.positionState, this.durationState, this.fullScreenState, this.connection);
            case 2:
                return PlayerKt.performThirdHapticAction(this.vibrator, this.positionState, this.durationState, this.fullScreenState, this.connection);
            default:
                return PlayerKt.performFourthHapticAction(this.vibrator, this.positionState, this.durationState, this.fullScreenState, this.connection);
        }
    }

    /**
     * Fixes kind at 0, so invoke always runs performFirstHapticAction; this matches the
     * six-argument constructor called with 0.
     */
    public PlayerLambda(Vibrator vibrator, MutableState positionState, MutableState durationState, MutableState fullScreenState, PlayerConnection connection) {
        this.kind = 0;
        this.connection = connection;
        this.vibrator = vibrator;
        this.positionState = positionState;
        this.durationState = durationState;
        this.fullScreenState = fullScreenState;
    }
}
