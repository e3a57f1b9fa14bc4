/*
 * Lets one class stand in for eighteen different callbacks: a constructor records five captured
 * objects and an int kind, and invoke later uses kind to pick one target function. It then casts
 * the captured slots and its own three arguments to that target's parameter types. The fields are
 * final and set only at construction, so an instance always calls the same target with the same
 * captured values; only the three call arguments change between calls. Of the eleven constructors,
 * four take kind as an argument and accept plain Objects, while seven fix kind and type their
 * parameters. The slot a value lands in must match what its case reads, because no constructor
 * checks it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.navigation.NavController;
import com.google.firebase.auth.FirebaseUser;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.PlaylistSong;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.models.RecommendationSection;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.sync.SyncManager;
import com.jalvedex.android.ui.component.AvatarPreferenceManager;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.component.CustomAvatarSelectorKt;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.component.StoragePermissionDialogKt;
import com.jalvedex.android.ui.component.WelcomeDialogKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.menu.YouTubePlaylistMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.player.QueueKt;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.StatsScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSelectionScreenKt;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.GoogleAccountScreenKt;
import com.jalvedex.android.utils.DataStoreKt$rememberPreference$1$1;
import com.jalvedex.android.viewmodels.ArtistSelectionViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * One three-argument callback shared by many screens; kind picks which composable content function
 * runs, and the four captured objects plus stateValue are passed to it in a per-kind order.
 */
public final class ScreenContentLambda10 implements ThreeArgFunction {
    /**
     * Chooses the case in invoke: 0 to 16 each have their own case, and every other value goes to
     * the default.
     */
    public final int kind;
    /**
     * The four slots hold whatever the chosen case expects; first is a Context for kinds 0, 9, 12
     * and 16, but a Song for kind 13 and a MutableState for kind 8.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed Object and only sometimes a State: kind 4 keeps a NavController here, kind 11 a
     * PlaylistSong, and kinds 15 and 16 a NullaryFunction.
     */
    public final Object stateValue;

    /**
     * Generic constructors differ only in which slot receives which argument; the parameter names,
     * not the positions, say where each value lands.
     */
    public ScreenContentLambda10(Object first, State stateValue, Object second, Object third, Object fourth, int kind) {
        // The second argument goes to stateValue and the three Objects after it fill second, third
        // and fourth in order; a kind-1 instance fits this layout as the view model followed by
        // four States.
        this.kind = kind;
        this.first = first;
        this.stateValue = stateValue;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ScreenContentLambda10(Object first, Object second, Object third, Object fourth, State stateValue, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.stateValue = stateValue;
    }

    /**
     * The fourth argument lands in stateValue and the fifth in fourth; kind 3 fits this order as
     * FirebaseUser, CoroutineScope, SyncManager, MutableState, NavController.
     */
    public ScreenContentLambda10(Object first, CoroutineScope third, Object second, Object stateValue, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.stateValue = stateValue;
        this.fourth = fourth;
    }

    /**
     * Here the fourth argument is stored in stateValue and the fifth in fourth, the reverse of the
     * constructor above.
     */
    public ScreenContentLambda10(Object first, Object second, Object third, Object fourth, Object stateValue, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        // Traced for kind 8, a call (m1, s, scope, m2, conn, 8) stores m2 in stateValue and conn
        // in fourth, matching the MutableState and PlayerConnection that case 8 reads last.
        this.stateValue = fourth;
        this.fourth = stateValue;
    }

    /**
     * Fixes kind to 16, the welcome dialog buttons, whose case reads third as a MutableState.
     */
    public ScreenContentLambda10(NullaryFunction stateValue, Context first, ColorScheme second, Typography fourth, DataStoreKt$rememberPreference$1$1 third) {
        // Unlike the other fixed-kind constructors, this parameter order differs from the order
        // case 16 passes the values on (second, first, third, stateValue, fourth); only the
        // parameter names route each value.
        this.kind = 16;
        this.second = second;
        this.first = first;
        this.third = third;
        this.stateValue = stateValue;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 4, a recommendation section item on the home screen.
     */
    public ScreenContentLambda10(RecommendationSection first, CoroutineScope third, MusicDatabase second, PlayerConnection fourth, NavController stateValue) {
        // The parameter order is the same as the order case 4 passes them to
        // recommendationSectionItem, so each argument keeps its position in that call.
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.stateValue = stateValue;
    }

    /**
     * Fixes kind to 9, the queue menu content.
     */
    public ScreenContentLambda10(PlayerConnection fourth, State stateValue, State second, Context first, ClipboardManager third) {
        // stateValue and second are both typed State, so swapping them at a call site still
        // compiles and only position keeps them apart.
        this.kind = 9;
        this.fourth = fourth;
        this.stateValue = stateValue;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes kind to 14, a stats list item.
     */
    public ScreenContentLambda10(State stateValue, HapticFeedback first, MenuState second, CoroutineScope third, NavController fourth) {
        // Matches the argument order of case 14 one to one; the State comes first both here and in
        // statsListItem.
        this.kind = 14;
        this.stateValue = stateValue;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 12, a song menu context item.
     */
    public ScreenContentLambda10(MutableState second, CoroutineScope third, Context first, Song fourth, State stateValue) {
        // A MutableState is also a State, so the first and last parameters accept the same values;
        // order alone decides which one songMenuContextItem receives first.
        this.kind = 12;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.stateValue = stateValue;
    }

    /**
     * Fixes kind to 13, a song menu edit item.
     */
    public ScreenContentLambda10(CoroutineScope third, Song first, MusicDatabase second, MutableFloatState fourth, State stateValue) {
        // The Song is stored in first and the MutableFloatState in fourth, the same positions case
        // 13 reads them from.
        this.kind = 13;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.stateValue = stateValue;
    }

    /**
     * Fixes kind to 2, the avatar selector content.
     */
    public ScreenContentLambda10(CoroutineScope third, Context first, AvatarPreferenceManager second, MutableState stateValue, ActivityLauncher fourth) {
        // The MutableState goes to stateValue and the ActivityLauncher to fourth, in the order
        // avatarSelectorContent takes them.
        this.kind = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.stateValue = stateValue;
        this.fourth = fourth;
    }

    /**
     * arg1 is cast to LazyItemScope for kinds 0, 4 and 11 to 14, to PaddingValues for 1 and 3, to
     * ColumnScope for 2 and 5 to 9, and to RowScope for 15, 16 and the default; the target's
     * return value is passed back unchanged.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Each case casts the slots to the types its target expects, so a slot filled with the
        // wrong type fails with ClassCastException only when the lambda runs.
        switch (kind) {
            case 0 -> {
                // Here stateValue is read as a plain State, while the scope comes from third and
                // the PlayerConnection from fourth.
                return ArtistScreenKt.artistSectionItem((Context) first, (ArtistScreenItem) second, (CoroutineScope) third, (State) stateValue, (PlayerConnection) fourth, (LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 1 -> {
                return ArtistSelectionScreenKt.artistSelectionContent((ArtistSelectionViewModel) first, (State) stateValue, (State) second, (State) third, (State) fourth, (PaddingValues) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 2 -> {
                return CustomAvatarSelectorKt.avatarSelectorContent((CoroutineScope) third, (Context) first, (AvatarPreferenceManager) second, (MutableState) stateValue, (ActivityLauncher) fourth, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 3 -> {
                return GoogleAccountScreenKt.googleAccountContent((FirebaseUser) first, (CoroutineScope) third, (SyncManager) second, (MutableState) stateValue, (NavController) fourth, (PaddingValues) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 4 -> {
                return HomeScreenKt.recommendationSectionItem((RecommendationSection) first, (CoroutineScope) third, (MusicDatabase) second, (PlayerConnection) fourth, (NavController) stateValue, (LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 5 -> {
                // first is cast to PlaylistItem, the same type the default case reads from first,
                // so an instance built with the wrong kind still gets past that cast.
                return OnlinePlaylistScreenKt.onlinePlaylistMenuContent((PlaylistItem) first, (CoroutineScope) third, (MenuState) second, (State) stateValue, (MutableState) fourth, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 6 -> {
                // Kind 6 reads the NavController from second and the BottomSheetState from third.
                return PlayerKt.playerMenuContent((MediaMetadata) first, (NavController) second, (BottomSheetState) third, (MutableState) stateValue, (MenuState) fourth, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 7 -> {
                // This case reads the same three types as kind 6, each one slot earlier, so an
                // instance built for one kind cannot be reused for the other.
                return PlayerKt.playerControlsContent((NavController) first, (BottomSheetState) second, (MutableState) third, (MenuState) fourth, (State) stateValue, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 8 -> {
                // Two MutableStates are read, from first and from stateValue; both have the same
                // type, so order alone tells them apart.
                return PlayerKt.playerDialogContent((MutableState) first, (String) second, (CoroutineScope) third, (PlayerConnection) fourth, (MutableState) stateValue, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 9 -> {
                return QueueKt.queueMenuContent((PlayerConnection) fourth, (State) stateValue, (State) second, (Context) first, (ClipboardManager) third, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            // The one case that is not composable content: the three arguments are a Path, a Size
            // and a LayoutDirection rather than a scope, a Composer and an Integer.
            case 10 -> {
                return SearchBarKt.y((Shape) first, (Shape) second, (Density) third, (SearchBarState) stateValue, (MutableState) fourth, (Path) arg1, (Size) arg2, (LayoutDirection) arg3);
            }
            case 11 -> {
                // stateValue carries a PlaylistSong here and fourth a NullaryFunction, the
                // opposite of a State-valued slot.
                return SongMenuKt.playlistSongMenuItem((MusicDatabase) first, (CoroutineScope) third, (String) second, (PlaylistSong) stateValue, (NullaryFunction) fourth, (LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 12 -> {
                return SongMenuKt.songMenuContextItem((MutableState) second, (CoroutineScope) third, (Context) first, (Song) fourth, (State) stateValue, (LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 13 -> {
                return SongMenuKt.songMenuEditItem((CoroutineScope) third, (Song) first, (MusicDatabase) second, (MutableFloatState) fourth, (State) stateValue, (LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 14 -> {
                return StatsScreenKt.statsListItem((State) stateValue, (HapticFeedback) first, (MenuState) second, (CoroutineScope) third, (NavController) fourth, (LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 15 -> {
                // first and second are both ActivityLauncher and third and stateValue both
                // NullaryFunction, so a swap within either pair passes every cast.
                return StoragePermissionDialogKt.storagePermissionButtons((ActivityLauncher) first, (ActivityLauncher) second, (NullaryFunction) third, (NullaryFunction) stateValue, (MutableState) fourth, (RowScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            case 16 -> {
                // third is read as a MutableState even though the kind-16 constructor types it as
                // the rememberPreference class, so that class must be a MutableState for this cast
                // to succeed.
                return WelcomeDialogKt.welcomeDialogButtons((ColorScheme) second, (Context) first, (MutableState) third, (NullaryFunction) stateValue, (Typography) fourth, (RowScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            // Any kind not listed above, including values past 16, falls through to the YouTube
            // playlist menu buttons.
            default -> {
                // Casting to the raw List checks only that fourth is a List; the element types are
                // not checked here.
                return YouTubePlaylistMenuKt.youTubePlaylistMenuButtons((PlaylistItem) first, (State) stateValue, (MusicDatabase) second, (CoroutineScope) third, (List) fourth, (RowScope) arg1, (Composer) arg2, (Integer) arg3);
            }
        }
    }
}
