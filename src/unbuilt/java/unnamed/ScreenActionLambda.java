/*
 * A no-argument callback that captures a menu state, a flag, two lists and a mutable state, and on
 * invoke forwards all five to one of three screen functions chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.screens.AlbumScreenKt;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;

import java.util.List;

public final class ScreenActionLambda implements NullaryFunction {
    public final MutableState $anchorYOffset$delegate;
    public final MenuState $menuState;
    public final List $songs;
    public final List $valueArray;
    public final boolean $view;
    public final int kind;

    /**
     * The constructor takes the mutable state first, while every call in invoke passes it last.
     */
    public ScreenActionLambda(int i, MutableState mutableState, MenuState menuState, List list, List list2, boolean z) {
        this.kind = i;
        this.$menuState = menuState;
        this.$view = z;
        this.$songs = list;
        this.$valueArray = list2;
        this.$anchorYOffset$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kind 0 routes to AlbumScreenKt.x, 1 to OnlinePlaylistScreenKt.f, and any other kind to
        // OnlinePlaylistScreenKt.a; the arguments keep the same order in all three, and the
        // delegate's result is returned as is.
        switch (this.kind) {
            case 0:
                result = AlbumScreenKt.x(this.$menuState, this.$view, this.$songs, this.$valueArray, this.$anchorYOffset$delegate);
                return result;
            case 1:
                result = OnlinePlaylistScreenKt.f(this.$menuState, this.$view, this.$songs, this.$valueArray, this.$anchorYOffset$delegate);
                return result;
            default:
                result = OnlinePlaylistScreenKt.a(this.$menuState, this.$view, this.$songs, this.$valueArray, this.$anchorYOffset$delegate);
                return result;
        }
    }
}
