/*
 * A no-argument click callback for song menus. It captures a context, a coroutine scope, a mutable
 * state and a song list. invoke forwards all four, in the order scope, state, context, songs, to a
 * handler chosen by kind. Kinds 0 and 1 go to the selection menu's primary and secondary handlers.
 * Any other value goes to the playlist menu handler.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.menu.SelectionSongsMenuKt;
import com.jalvedex.android.ui.menu.YouTubePlaylistMenuKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class SongsMenuProvider implements Callback {
    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState state;
    public final List songs;

    /**
     * Constructor order differs from handler order, so arguments must be matched by type here.
     */
    public SongsMenuProvider(int kind, Context context, MutableState mutableState, List list, CoroutineScope coroutineScope) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.context = context;
        this.songs = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SelectionSongsMenuKt.onSelectionPrimaryClick(this.scope, this.state, this.context, this.songs);
            case 1:
                return SelectionSongsMenuKt.onSelectionSecondaryClick(this.scope, this.state, this.context, this.songs);
            default:
                return YouTubePlaylistMenuKt.onPlaylistSongsClick(this.scope, this.state, this.context, this.songs);
        }
    }
}
