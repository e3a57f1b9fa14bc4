/*
 * Guava Supplier that, on each get call, passes the captured TrackSelector to ExoPlayer.Builder.s
 * when kind is 0 and to ExoPlayer.Builder.m for any other kind.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int kind;
    public final TrackSelector selector;

    public ExoPlayerBuilderSupplier(TrackSelector trackSelector, int i) {
        this.kind = i;
        this.selector = trackSelector;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Nothing is cached, so every get call runs the chosen method again.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.s(this.selector);
            default:
                return ExoPlayer.Builder.m(this.selector);
        }
    }
}
