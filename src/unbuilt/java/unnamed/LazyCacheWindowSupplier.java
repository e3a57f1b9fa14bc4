/*
 * Zero-argument callback that captures a LazyLayoutCacheWindow plus an index and a count. On
 * invoke it passes them to a grid or list state function chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

public final class LazyCacheWindowSupplier implements NullaryFunction {
    public final int kind;
    public final int count;
    public final int index;
    public final LazyLayoutCacheWindow window;

    public LazyCacheWindowSupplier(LazyLayoutCacheWindow lazyLayoutCacheWindow, int index, int count, int kind) {
        this.kind = kind;
        this.window = lazyLayoutCacheWindow;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to LazyGridStateKt.a and any other value goes to LazyListStateKt.b. Both
        // receive window, index and count in that order.
        switch (this.kind) {
            case 0:
                int i = this.index;
                int i2 = this.count;
                return LazyGridStateKt.a(this.window, i, i2);
            default:
                int i3 = this.index;
                int i4 = this.count;
                return LazyListStateKt.b(this.window, i3, i4);
        }
    }
}
