/*
 * Captures everything the auto-playlist screen body needs. When invoked with a Composer and change
 * flags, it forwards all twenty-one captured values plus those two to
 * AutoPlaylistScreenKt.autoPlaylistScreenContent and returns that result. It holds no logic of its
 * own beyond the casts in invoke. The argument order there must match the static function's
 * parameter list exactly: several parameters share a type (four State and four MutableState), so a
 * swap would still compile.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import androidx.navigation.NavController;
import com.jalvedex.android.constants.SongSortType;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;

import java.util.ArrayList;
import java.util.List;

public final class AutoPlaylistScreenContent implements SuspendFunction2 {
    public final LazyListState listState;
    /**
     * State and MutableState holders are kept rather than their current values, so the forwarded
     * function receives the holders themselves.
     */
    public final State countState;
    public final Context context;
    public final String playlistId;
    public final int index;
    public final State itemsState;
    public final PlayerConnection playerConnection;
    public final SongSortType sortType;
    public final boolean isEditable;
    public final Function1 onDismiss;
    public final DialogState dialogState;
    public final List songs;
    public final State isPlayingState;
    public final State isSelectingState;
    public final HapticFeedback hapticFeedback;
    public final MenuState menuState;
    public final NavController actionHandler;
    public final MutableState nameState;
    public final MutableState descriptionState;
    public final MutableState isBusyState;
    public final MutableState scrollState;

    /**
     * songs arrives as an ArrayList but is stored and forwarded as a List; the constructor only
     * assigns references and checks nothing for null.
     */
    public AutoPlaylistScreenContent(LazyListState listState, State countState, Context context, String playlistId, int index, State itemsState, PlayerConnection playerConnection, SongSortType sortType, boolean isEditable, Function1 onDismiss, DialogState dialogState, ArrayList songs, State isPlayingState, State isSelectingState, HapticFeedback hapticFeedback, MenuState menuState, NavController actionHandler, MutableState nameState, MutableState descriptionState, MutableState isBusyState, MutableState scrollState) {
        this.listState = listState;
        this.countState = countState;
        this.context = context;
        this.playlistId = playlistId;
        this.index = index;
        this.itemsState = itemsState;
        this.playerConnection = playerConnection;
        this.sortType = sortType;
        this.isEditable = isEditable;
        this.onDismiss = onDismiss;
        this.dialogState = dialogState;
        this.songs = songs;
        this.isPlayingState = isPlayingState;
        this.isSelectingState = isSelectingState;
        this.hapticFeedback = hapticFeedback;
        this.menuState = menuState;
        this.actionHandler = actionHandler;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.isBusyState = isBusyState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return AutoPlaylistScreenKt.autoPlaylistScreenContent(this.listState, this.countState, this.context, this.playlistId, this.index, this.itemsState, this.playerConnection, this.sortType, this.isEditable, this.onDismiss, this.dialogState, this.songs, this.isPlayingState, this.isSelectingState, this.hapticFeedback, this.menuState, this.actionHandler, this.nameState, this.descriptionState, this.isBusyState, this.scrollState, (Composer) composer, ((Integer) changed).intValue());
    }
}
