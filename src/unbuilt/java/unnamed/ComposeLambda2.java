/*
 * Captures up to five values plus a kind and, when invoked with a Composer and an Integer, passes
 * them to one of fourteen composable content functions. The dedicated constructors fix the kind
 * (6, 7, 9 or 13) and store each argument in the slot that its kind's branch reads it from, so
 * slot names do not follow argument order. The two general constructors take the kind as a
 * parameter. Any kind other than 0 to 12 reaches the default branch, which is how kind 13 produces
 * the welcome dialog content.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.ClipboardManager;

import androidx.navigation.NavController;
import com.jalvedex.android.MainActivity;
import com.jalvedex.android.constants.PlayerLayoutStyle;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.LocaleManagerKt;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.StoragePermissionDialogKt;
import com.jalvedex.android.ui.component.WelcomeDialogKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSongsScreenKt;
import com.jalvedex.android.ui.screens.library.CachePlaylistScreenKt;
import com.jalvedex.android.utils.DataStoreKt$rememberPreference$1$1;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambda2 implements SuspendFunction2 {
    /**
     * Selects the branch in invoke and stays fixed for the object's lifetime.
     */
    public final int kind;
    /**
     * The five slots are untyped; each branch casts them to what its target function expects, so a
     * slot holding the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposeLambda2(TopAppBarScrollBehavior topAppBarScrollBehavior, PagerState pagerState, NavController actionHandler, List list, CoroutineScope coroutineScope) {
        // coroutineScope goes in first, but case 7 passes it last, after the list held in fifth.
        this.kind = 7;
        this.second = topAppBarScrollBehavior;
        this.third = pagerState;
        this.fourth = actionHandler;
        this.fifth = list;
        this.first = coroutineScope;
    }

    public ComposeLambda2(List list, MutableState mutableState, UnaryFunction unaryFunction, NavigationState navigationState, State state) {
        // The State lands in third because case 6 passes it after the navigation state.
        this.kind = 6;
        this.first = list;
        this.second = mutableState;
        this.fourth = unaryFunction;
        this.fifth = navigationState;
        this.third = state;
    }

    public ComposeLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Puts the State in third, the slot that cases such as 0 and 5 read as a State; the other four
     * arguments fill first, second, fourth and fifth in order.
     */
    public ComposeLambda2(Object obj, State state, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.third = state;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
    }

    /**
     * Case 9 passes fifth first, so the player connection is stored there and the two states go to
     * third and first.
     */
    public ComposeLambda2(PlayerConnection playerConnection, State state, State state2, Context context, ClipboardManager clipboardManager) {
        this.kind = 9;
        this.fifth = playerConnection;
        this.third = state;
        this.first = state2;
        this.second = context;
        this.fourth = clipboardManager;
    }

    /**
     * Kind 13 has no case of its own and is served by the default branch, which reads second as
     * the Context and first as a MutableState.
     */
    public ComposeLambda2(NullaryFunction nullaryFunction, Context context, ColorScheme colorScheme, Typography typography, DataStoreKt$rememberPreference$1$1 preference) {
        this.kind = 13;
        this.second = context;
        this.first = preference;
        this.third = nullaryFunction;
        this.fourth = colorScheme;
        this.fifth = typography;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ArtistScreenKt.artistScreenContent((CoroutineScope) this.first, (Context) this.second, (State) this.third, (ArtistPage) this.fourth, (PlayerConnection) this.fifth, (Composer) obj, (Integer) obj2);
            case 1:
                return ArtistSongsScreenKt.artistSongsContent((List) this.first, (NavController) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (Composer) obj, (Integer) obj2);
            case 2:
                return CachePlaylistScreenKt.cachePlaylistSearchContent((SnapshotStateList) this.first, (FocusRequester) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (Composer) obj, (Integer) obj2);
            case 3:
                return CachePlaylistScreenKt.cachePlaylistTopBarContent((FocusManager) this.first, (NavController) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (Composer) obj, (Integer) obj2);
            case 4:
                return LocaleManagerKt.localeSearchFieldContent((FocusRequester) this.first, (FocusManager) this.second, (String) this.third, (UnaryFunction) this.fourth, (NullaryFunction) this.fifth, (Composer) obj, (Integer) obj2);
            case 5:
                // Passes third before first and second, matching the slot order of the
                // State-in-third constructor.
                return LyricsKt.lyricsContent((State) this.third, (State) this.first, (State) this.second, (MutableFloatState) this.fourth, (MutableState) this.fifth, (Composer) obj, (Integer) obj2);
            case 6:
                return MainActivity.navigationContent((List) this.first, (MutableState) this.second, (UnaryFunction) this.fourth, (NavigationState) this.fifth, (State) this.third, (Composer) obj, (Integer) obj2);
            case 7:
                // Reads the slots in the order second, third, fourth, fifth, first, mirroring the
                // kind-7 constructor.
                return NotificationScreenKt.notificationTabsContent((TopAppBarScrollBehavior) this.second, (PagerState) this.third, (NavController) this.fourth, (List) this.fifth, (CoroutineScope) this.first, (Composer) obj, (Integer) obj2);
            case 8:
                // The third slot holds another SuspendFunction2, which is handed on to the
                // platform text context menu helper.
                return PlatformDefaultTextContextMenuProviders_androidKt.e((Modifier) this.first, (MutableState) this.second, (SuspendFunction2) this.third, (BasicTextContextMenuProvider) this.fourth, (NullaryFunction) this.fifth, (Composer) obj, (Integer) obj2);
            case 9:
                return PlayerKt.playerContent((PlayerConnection) this.fifth, (State) this.third, (State) this.first, (Context) this.second, (ClipboardManager) this.fourth, (Composer) obj, (Integer) obj2);
            case 10:
                return PlayerMenuKt.playerMenuContent((List) this.first, (UnaryFunction) this.second, (MutableState) this.third, (NullaryFunction) this.fourth, (PlayerLayoutStyle) this.fifth, (Composer) obj, (Integer) obj2);
            case 11:
                // Reads third before first and second, so the MutableState must sit in third.
                return SongMenuKt.songMenuContent((MutableState) this.third, (CoroutineScope) this.first, (Context) this.second, (Song) this.fourth, (NullaryFunction) this.fifth, (Composer) obj, (Integer) obj2);
            case 12:
                return StoragePermissionDialogKt.composeButtonContent((ActivityLauncher) this.first, (ActivityLauncher) this.second, (NullaryFunction) this.third, (NullaryFunction) this.fourth, (MutableState) this.fifth, (Composer) obj, (Integer) obj2);
            default:
                // Reached for kind 13 and for any other value outside 0 to 12.
                return WelcomeDialogKt.alertChannelButton((Context) this.second, (MutableState) this.first, (NullaryFunction) this.third, (ColorScheme) this.fourth, (Typography) this.fifth, (Composer) obj, (Integer) obj2);
        }
    }
}
