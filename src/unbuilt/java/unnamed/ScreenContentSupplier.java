/*
 * Zero-argument supplier that calls one of two screen functions with a stored index and a
 * SnapshotStateList, chosen by a kind code fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.jalvedex.android.ui.screens.HistoryScreenKt;
import com.jalvedex.android.ui.screens.library.CachePlaylistScreenKt;

public final class ScreenContentSupplier implements NullaryFunction {
    public final int entries;
    public final int result;
    public final SnapshotStateList menuState;

    public ScreenContentSupplier(SnapshotStateList list, int index, int kind) {
        // The field names do not follow their contents: entries holds the kind and result holds
        // the index.
        this.entries = kind;
        this.result = index;
        this.menuState = list;
    }

    // kind 0 serves the cache playlist screen, any other kind the history screen
    @Override
    public final Object invoke() {
        switch (this.entries) {
            case 0:
                return CachePlaylistScreenKt.k(this.result, this.menuState);
            default:
                return HistoryScreenKt.q(this.result, this.menuState);
        }
    }
}
