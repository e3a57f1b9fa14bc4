/*
 * Packs one of twenty-three UI actions into a no-argument function. A constructor stores up to
 * five captured objects and an id, and invoke uses the id to pick one static screen or menu
 * function and passes it the five objects, cast to that function's parameter types. The
 * constructors put their arguments into the fields in differing orders. The ids fixed by three
 * constructors (7, 15 and 17) show the pattern: each matching branch reads the fields back in the
 * order that restores the constructor's own argument order. No work is done here; the fields are
 * final and all effects come from the called function.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import androidx.navigation.NavController;
import com.jalvedex.android.MainActivity;
import com.jalvedex.android.auth.AuthService;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.db.entities.PlaylistSong;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.menu.LyricsMenuKt;
import com.jalvedex.android.ui.menu.OnlinePlaylistAdderKt;
import com.jalvedex.android.ui.menu.PlaylistMenuKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.menu.YouTubePlaylistMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;
import com.jalvedex.android.ui.screens.GoogleLoginScreenKt;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.UsernameCreationScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSongsScreenKt;
import com.jalvedex.android.ui.screens.library.CachePlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;
import com.jalvedex.android.utils.VoiceSearchHelper;
import com.jalvedex.android.viewmodels.ArtistViewModel;
import com.jalvedex.android.viewmodels.HomeViewModel;
import com.jalvedex.android.viewmodels.LyricsMenuViewModel;
import com.jalvedex.android.viewmodels.ProfileViewModel;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambda4 implements NullaryFunction {
    /**
     * Selects the branch in invoke; ids 0 to 21 each have their own branch and every other value
     * falls through to the last call.
     */
    public final int switchId;
    /**
     * Which argument lands in which of these five fields depends on the constructor used, so the
     * names only mark storage slots, not roles.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores its second argument in third and its third in second; this layout suits branches 1
     * and 3, which read first, third, second, fourth, fifth and so hand the arguments back in the
     * order given here.
     */
    public ComposeLambda4(Object obj, NavController actionHandler, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.switchId = i;
        this.first = obj;
        this.third = actionHandler;
        this.second = mutableState;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }

    /**
     * General form with a caller-chosen id: obj3 goes to fourth and obj4 to third, which branches
     * such as 0, 2 and 4 undo by reading fourth before third, so obj through obj5 reach the callee
     * as its first through fifth arguments.
     */
    public ComposeLambda4(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = obj4;
        this.fifth = obj5;
    }

    /**
     * Fixes id 7; branch 7 reads first, second, fourth, fifth, third, giving scope, state, view
     * model, player connection and nav controller, the same order as these parameters.
     */
    public ComposeLambda4(CoroutineScope coroutineScope, State state, HomeViewModel homeViewModel, PlayerConnection playerConnection, NavController actionHandler) {
        this.switchId = 7;
        this.first = coroutineScope;
        this.second = state;
        this.fourth = homeViewModel;
        this.fifth = playerConnection;
        this.third = actionHandler;
    }

    /**
     * Fixes id 15; the menu state goes to second and the playlist item to first, and branch 15
     * reads second before first, so showPlaylistItemMenu gets them in parameter order.
     */
    public ComposeLambda4(MenuState menuState, PlaylistItem playlistItem, CoroutineScope coroutineScope, State state, MutableState mutableState) {
        this.switchId = 15;
        this.second = menuState;
        this.first = playlistItem;
        this.fourth = coroutineScope;
        this.third = state;
        this.fifth = mutableState;
    }

    /**
     * Fixes id 17 with a one-to-one layout that branch 17 reads straight through.
     */
    public ComposeLambda4(State state, MenuState menuState, NavController actionHandler, BottomSheetState bottomSheetState, MutableState mutableState) {
        this.switchId = 17;
        this.first = state;
        this.second = menuState;
        this.third = actionHandler;
        this.fourth = bottomSheetState;
        this.fifth = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each cast throws ClassCastException when a field holds a type other than the one its
        // branch expects, so the id must agree with the constructor and values the object was
        // built with.
        int i = this.switchId;
        if (i == 0) {
            return ArtistScreenKt.showArtistItemMenu((HapticFeedback) this.first, (MenuState) this.second, (Map) this.fourth, (NavController) this.third, (ArtistViewModel) this.fifth);
        }
        if (i == 1) {
            return ArtistSongsScreenKt.onSongsListAction((List) this.first, (NavController) this.third, (MutableState) this.second, (MutableState) this.fourth, (MutableState) this.fifth);
        }
        if (i == 2) {
            return BeautifulAccountScreenKt.onAccountStateAction((QuadFunction) this.first, (MutableState) this.second, (MutableState) this.fourth, (MutableState) this.third, (MutableState) this.fifth);
        }
        if (i == 3) {
            return CachePlaylistScreenKt.clearSearchFocus((FocusManager) this.first, (NavController) this.third, (MutableState) this.second, (MutableState) this.fourth, (MutableState) this.fifth);
        }
        if (i == 4) {
            return DownloadsScreenKt.onDownloadsAction((CoroutineScope) this.first, (List) this.second, (Context) this.fourth, (MutableState) this.third, (MutableState) this.fifth);
        }
        if (i == 5) {
            return GoogleLoginScreenKt.startGoogleLogin((String) this.first, (AuthService) this.second, (ActivityLauncher) this.fourth, (MutableState) this.third, (MutableState) this.fifth);
        }
        if (i == 6) {
            return HomeScreenKt.showHomeItemMenu((HapticFeedback) this.first, (MenuState) this.second, (ItemSource) this.fourth, (NavController) this.third, (CoroutineScope) this.fifth);
        }
        if (i == 7) {
            return HomeScreenKt.onHomeItemClick((CoroutineScope) this.first, (State) this.second, (HomeViewModel) this.fourth, (PlayerConnection) this.fifth, (NavController) this.third);
        }
        if (i == 8) {
            return HomeScreenKt.showHomeSongMenu((HapticFeedback) this.first, (CoroutineScope) this.second, (MusicDatabase) this.fourth, (ItemSource) this.third, (State) this.fifth);
        }
        if (i == 9) {
            return LyricsMenuKt.onLyricsMenuAction((LyricsMenuViewModel) this.first, (NullaryFunction) this.second, (NullaryFunction) this.fourth, (NullaryFunction) this.third, (NullaryFunction) this.fifth);
        }
        if (i == 10) {
            return LyricsMenuKt.onLyricsSearchConfirm((NullaryFunction) this.first, (Context) this.second, (MutableState) this.fourth, (TextFieldValue) this.third, (TextFieldValue) this.fifth);
        }
        if (i == 11) {
            return LyricsMenuKt.searchLyrics((LyricsMenuViewModel) this.first, (MediaMetadata) this.second, (TextFieldValue) this.fourth, (TextFieldValue) this.third, (MutableState) this.fifth);
        }
        if (i == 12) {
            // Branch 12 hands the context, the voice search helper, the launcher and two Function1
            // callbacks to the activity's static starter, reading fourth before third as the
            // general constructor lays them out.
            return MainActivity.startVoiceSearch((Context) this.first, (VoiceSearchHelper) this.second, (ActivityLauncher) this.fourth, (Function1) this.third, (Function1) this.fifth);
        }
        if (i == 13) {
            // The only branch whose target comes from the Compose Material 3 library rather than
            // app code; it also reads fourth before third.
            return NavigationDrawerKt.p((DrawerState) this.first, (Density) this.second, (FiniteAnimationSpec) this.fourth, (FiniteAnimationSpec) this.third, (FiniteAnimationSpec) this.fifth);
        }
        if (i == 14) {
            return OnlinePlaylistAdderKt.onAddToPlaylist((NullaryFunction) this.first, (MusicDatabase) this.second, (MutableState) this.fourth, (MutableState) this.third, (MutableState) this.fifth);
        }
        if (i == 15) {
            return OnlinePlaylistScreenKt.showPlaylistItemMenu((MenuState) this.second, (PlaylistItem) this.first, (CoroutineScope) this.fourth, (State) this.third, (MutableState) this.fifth);
        }
        if (i == 16) {
            return PlayerKt.onPlayerSheetAction((BottomSheetState) this.first, (Vibrator) this.second, (MutableState) this.fourth, (MutableState) this.third, (MutableState) this.fifth);
        }
        if (i == 17) {
            return PlayerKt.showPlayerMenu((State) this.first, (MenuState) this.second, (NavController) this.third, (BottomSheetState) this.fourth, (MutableState) this.fifth);
        }
        if (i == 18) {
            return PlaylistMenuKt.onPlaylistMenuAction((CoroutineScope) this.first, (NullaryFunction) this.second, (Context) this.fourth, (MusicDatabase) this.third, (Playlist) this.fifth);
        }
        if (i == 19) {
            return SongMenuKt.onPlaylistSongAction((MusicDatabase) this.first, (NullaryFunction) this.second, (CoroutineScope) this.fourth, (PlaylistSong) this.third, (String) this.fifth);
        }
        if (i == 20) {
            return SongMenuKt.onSongMenuAction((CoroutineScope) this.first, (MutableState) this.second, (Context) this.fourth, (Song) this.third, (NullaryFunction) this.fifth);
        }
        if (i == 21) {
            return UsernameCreationScreenKt.submitUsername((ProfileViewModel) this.first, (MutableState) this.second, (MutableState) this.fourth, (MutableState) this.third, (State) this.fifth);
        }
        // Reached by id 22 and by any id outside 0 to 21, including negative ones, so an id with
        // no branch of its own still runs this call.
        return YouTubePlaylistMenuKt.onYouTubePlaylistAction((MusicDatabase) this.first, (State) this.second, (PlaylistItem) this.fourth, (CoroutineScope) this.third, (List) this.fifth);
    }
}
