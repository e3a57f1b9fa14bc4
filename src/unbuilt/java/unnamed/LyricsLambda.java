package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.LyricsKt;

/**
 * No-argument function that passes the same lyrics state, player connection and position state to
 * one of three LyricsKt handlers and returns that handler's result: kind 0 calls onLyricsSeek,
 * kind 1 falls through to onLyricsSync, and any other kind calls onLyricsReset.
 */
public final class LyricsLambda implements NullaryFunction {
    public final int kind;
    public final MutableState state;
    public final PlayerConnection playerConnection;
    public final MutableLongState positionState;

    public LyricsLambda(MutableState mutableState, PlayerConnection playerConnection, MutableLongState mutableLongState, int n) {
        this.kind = n;
        this.state = mutableState;
        this.playerConnection = playerConnection;
        this.positionState = mutableLongState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return LyricsKt.onLyricsReset(this.state, this.playerConnection, this.positionState);
            }
            case 0: {
                return LyricsKt.onLyricsSeek(this.state, this.playerConnection, this.positionState);
            }
            case 1: 
        }
        return LyricsKt.onLyricsSync(this.state, this.playerConnection, this.positionState);
    }
}
