/*
 * Supplier bound to a RenderersFactory that passes the factory to a static builder helper chosen
 * by kind. Kind 0 goes to g on the DefaultPreloadManager builder, kinds 1 to 3 go to a, f and q on
 * the ExoPlayer builder, and any other kind goes to n. Each get call invokes the helper again.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier implements Supplier {
    public final int kind;
    public final RenderersFactory factory;

    public PlayerBuilderSupplier(RenderersFactory renderersFactory, int i) {
        this.kind = i;
        this.factory = renderersFactory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.g(this.factory);
            case 1:
                return ExoPlayer.Builder.a(this.factory);
            case 2:
                return ExoPlayer.Builder.f(this.factory);
            case 3:
                return ExoPlayer.Builder.q(this.factory);
            default:
                return ExoPlayer.Builder.n(this.factory);
        }
    }
}
