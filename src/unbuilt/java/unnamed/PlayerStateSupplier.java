/*
 * Guava Supplier that binds a player State and a playWhenReady flag. Each get passes both to one
 * of four static SimpleBasePlayer helpers: kinds 0, 1 and 2 each pick one, and any other value
 * picks the fourth.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    public final SimpleBasePlayer.State state;
    public final int kind;
    public final boolean playWhenReady;

    public PlayerStateSupplier(SimpleBasePlayer.State state, boolean playWhenReady, int kind) {
        this.kind = kind;
        this.state = state;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final Object get() {

        // Nothing is cached, so every get call runs the selected helper again.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.c0(this.state, this.playWhenReady);
            case 1:
                return SimpleBasePlayer.b0(this.state, this.playWhenReady);
            case 2:
                return SimpleBasePlayer.j0(this.state, this.playWhenReady);
        }
        return SimpleBasePlayer.y(this.state, this.playWhenReady);
    }
}
