/*
 * Defers a call on a captured player state until get runs: kind picks one of eight static methods
 * of the player class, and the state is passed to it.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier2 implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State playerState;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, int kind) {
        this.kind = kind;
        this.playerState = state;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 6 map one to one; any other value, including a negative one, reaches the last
        // method.
        return switch (this.kind) {
            case 0 -> SimpleBasePlayer.L(this.playerState);
            case 1 -> SimpleBasePlayer.S(this.playerState);
            case 2 -> SimpleBasePlayer.H(this.playerState);
            case 3 -> SimpleBasePlayer.l0(this.playerState);
            case 4 -> SimpleBasePlayer.G(this.playerState);
            case 5 -> SimpleBasePlayer.f(this.playerState);
            case 6 -> SimpleBasePlayer.n(this.playerState);
            default -> SimpleBasePlayer.g(this.playerState);
        };
    }
}
