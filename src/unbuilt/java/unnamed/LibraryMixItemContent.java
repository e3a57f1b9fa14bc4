/*
 * Three-argument item-content callback that binds one Playlist and one MutableState and forwards
 * them with the lazy scope, Composer and Integer it is invoked with. Kind 0 calls playlistGridItem
 * and any other kind calls playlistListItem.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.ui.screens.library.LibraryMixScreenKt;

public final class LibraryMixItemContent implements ThreeArgFunction {
    public final int kind;
    public final Playlist playlist;
    public final MutableState state;

    public LibraryMixItemContent(Playlist playlist, MutableState mutableState, int i) {
        this.kind = i;
        this.playlist = playlist;
        this.state = mutableState;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyGridItemScope lazyGridItemScope;
        Composer composer;
        LazyItemScope lazyItemScope;
        // The first argument must match the kind, a LazyGridItemScope for kind 0 and a
        // LazyItemScope otherwise, or the cast throws ClassCastException; the third must be a
        // non-null Integer.
        switch (this.kind) {
            case 0:
                lazyGridItemScope = (LazyGridItemScope) obj;
                composer = (Composer) obj2;
                return LibraryMixScreenKt.playlistGridItem(this.playlist, this.state, lazyGridItemScope, composer, ((Integer) obj3).intValue());
            default:
                lazyItemScope = (LazyItemScope) obj;
                composer = (Composer) obj2;
                return LibraryMixScreenKt.playlistListItem(this.playlist, this.state, lazyItemScope, composer, ((Integer) obj3).intValue());
        }
    }
}
