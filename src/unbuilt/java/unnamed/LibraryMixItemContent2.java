/*
 * Three-argument callback that renders one mix playlist item, as a grid cell when kind is 0 and as
 * a list row for any other kind. It passes the captured click handler and playlist together with
 * the caller's item scope, Composer and Integer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.ui.screens.library.LibraryMixScreenKt;

public final class LibraryMixItemContent2 implements ThreeArgFunction {
    public final int kind;
    public final NullaryFunction onClick;
    public final Playlist playlist;

    public LibraryMixItemContent2(NullaryFunction onClick, Playlist playlist, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The first argument must match the chosen layout: LazyGridItemScope for kind 0 and
        // LazyItemScope otherwise. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return LibraryMixScreenKt.mixGridItem(this.onClick, this.playlist, (LazyGridItemScope)o, (Composer) o2, (Integer) o3);
        }
        return LibraryMixScreenKt.mixListItem(this.onClick, this.playlist, (LazyItemScope)o, (Composer) o2, (Integer) o3);
    }
}
