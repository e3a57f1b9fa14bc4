/*
 * Packs the captured values for one playlist item into a three-argument function that renders it
 * through one of three screens' itemContent functions. Each constructor fixes mode through its
 * parameter types: 0 for the auto playlist screen, 1 for the online screen, 2 for the top playlist
 * screen. invoke casts scope, composer and the changed flags to the types the Composable takes. It
 * also casts the Object fields back to the types that mode's function expects.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.TopPlaylistScreenKt;

import java.util.List;

public final class PlaylistScreenContent implements ThreeArgFunction {
    public final int mode;
    public final Context context;
    /**
     * primaryState is a State in modes 0 and 2 but a String in mode 1; stateHolder and
     * secondaryState also differ by mode. The casts in invoke hold only for the mode set by the
     * constructor.
     */
    public final Object primaryState;
    public final String playlistId;
    public final int index;
    public final PlayerConnection playerConnection;
    public final Object stateHolder;
    public final Object secondaryState;

    /**
     * Mode 2 differs from the mode 0 constructor only in its sixth parameter type: MutableState
     * here, State there.
     */
    public PlaylistScreenContent(Context context, State primaryState, String playlistId, int index, PlayerConnection playerConnection, MutableState stateHolder, MutableState secondaryState) {
        this.mode = 2;
        this.context = context;
        this.primaryState = primaryState;
        this.playlistId = playlistId;
        this.index = index;
        this.playerConnection = playerConnection;
        this.stateHolder = stateHolder;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // mode selects the playlist screen whose item content is rendered
        switch (this.mode) {
            case 0:
                // Mode 0 passes secondaryState before stateHolder, while mode 2 passes stateHolder
                // first. changed is unboxed from an Integer.
                return AutoPlaylistScreenKt.itemContent(this.context, (State) this.primaryState, this.playlistId, this.index, this.playerConnection, (State) this.secondaryState, (MutableState) this.stateHolder, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return OnlinePlaylistScreenKt.itemContent(this.context, this.playlistId, (String) this.primaryState, (String) this.secondaryState, this.index, (List) this.stateHolder, this.playerConnection, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            // Mode 2, and any other value, falls through to the top playlist screen.
            default:
                return TopPlaylistScreenKt.itemContent(this.context, (State) this.primaryState, this.playlistId, this.index, this.playerConnection, (MutableState) this.stateHolder, (MutableState) this.secondaryState, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public PlaylistScreenContent(Context context, State primaryState, String playlistId, int index, PlayerConnection playerConnection, State secondaryState, MutableState stateHolder) {
        this.mode = 0;
        this.context = context;
        this.primaryState = primaryState;
        this.playlistId = playlistId;
        this.index = index;
        this.playerConnection = playerConnection;
        this.secondaryState = secondaryState;
        this.stateHolder = stateHolder;
    }

    /**
     * In mode 1, primaryState and secondaryState hold Strings and stateHolder holds a List.
     */
    public PlaylistScreenContent(Context context, String playlistId, String primaryState, String secondaryState, int index, List stateHolder, PlayerConnection playerConnection) {
        this.mode = 1;
        this.context = context;
        this.playlistId = playlistId;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.index = index;
        this.stateHolder = stateHolder;
        this.playerConnection = playerConnection;
    }
}
