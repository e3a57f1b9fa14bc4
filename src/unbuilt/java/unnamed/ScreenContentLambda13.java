/*
 * Holds four captured values and a kind code, and on invoke forwards them to one of 23 composable
 * functions picked by kind (cases 0 to 21 plus the default). Each target also gets the receiver
 * scope, the Composer and the unboxed changed flags. Field names do not follow argument position:
 * each case reads the four slots in its own order. Each constructor's slot layout must therefore
 * match the case it serves, or the casts in invoke fail with ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.models.RecommendationSection;
import com.jalvedex.android.models.SaavnArtist;
import com.jalvedex.android.models.SaavnHomeSection;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.DialogKt;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.component.ShapeSelectorKt;
import com.jalvedex.android.ui.menu.LyricsMenuKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.PlaylistMenuKt;
import com.jalvedex.android.ui.menu.SaavnArtistMenuKt;
import com.jalvedex.android.ui.menu.SaavnSongMenuKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.menu.YouTubeArtistMenuKt;
import com.jalvedex.android.ui.menu.YouTubeSongMenuKt;
import com.jalvedex.android.ui.screens.AdvancedDownloadsScreenKt;
import com.jalvedex.android.ui.screens.CountrySelectionScreenKt;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.UserPlaylistListScreenKt;
import com.jalvedex.android.ui.screens.library.LibrarySongsScreenKt;
import com.jalvedex.android.ui.screens.search.OnlineSearchScreenKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;
import com.jalvedex.android.ui.screens.settings.StorageSettingsKt;
import com.jalvedex.android.viewmodels.CountrySelectionViewModel;
import com.jalvedex.android.viewmodels.LibrarySongsViewModel;
import com.jalvedex.android.viewmodels.UserPlaylistViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

// Shared composable lambda; "kind" selects which screen content is invoked with the captured values.
public final class ScreenContentLambda13 implements ThreeArgFunction {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 21, including negative ones, runs the
     * default YouTubeSongMenuKt.z branch.
     */
    public final int kind;
    /**
     * second, third, first and fourth are untyped slots. Their meaning and the position each fills
     * in the target call depend on kind.
     */
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;

    /**
     * Fixes kind at 9 and fills the slots so that case 9, which reads second, third, first,
     * fourth, receives the arguments in this constructor's parameter order.
     */
    public ScreenContentLambda13(NullaryFunction nullaryFunction, LibrarySongsViewModel librarySongsViewModel, MutableState mutableState, Context context) {
        this.kind = 9;
        this.second = nullaryFunction;
        this.third = librarySongsViewModel;
        this.first = mutableState;
        this.fourth = context;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Cases 0, 3, 5 to 8, 10 to 12, 14 to 16, 18, 19, 21 and the default read first to
                // fourth in order, matching the positional constructor.
                return AdvancedDownloadsScreenKt.f((MutableState) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (PaddingValues) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // Cases 1, 2, 4, 17 and 20 read second, third, fourth and then first. This matches
                // the constructor that stores its MutableState in first. For example, case 2
                // passes State, CountrySelectionViewModel, NavController, then the MutableState.
                return BeautifulAccountScreenKt.g0((String) this.second, (ClipboardManager) this.third, (Context) this.fourth, (MutableState) this.first, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return CountrySelectionScreenKt.g((State) this.second, (CountrySelectionViewModel) this.third, (NavController) this.fourth, (MutableState) this.first, (PaddingValues) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return DialogKt.o((NullaryFunction) this.first, (Function1) this.second, (TextFieldValue) this.third, (Function1) this.fourth, (RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return DownloadsScreenKt.h((List) this.second, (PlayerConnection) this.third, (NullaryFunction) this.fourth, (MutableState) this.first, (RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return HomeScreenKt.e((SaavnHomeSection) this.first, (CoroutineScope) this.second, (PlayerConnection) this.third, (NavController) this.fourth, (LazyItemScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return HomeScreenKt.A0((RecommendationSection) this.first, (CoroutineScope) this.second, (MusicDatabase) this.third, (PlayerConnection) this.fourth, (LazyItemScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return HomeScreenKt.f0((ItemSource) this.first, (NavController) this.second, (MenuState) this.third, (CoroutineScope) this.fourth, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                // This branch forwards to the Compose lazy layout with a SaveableStateHolder as
                // the receiver instead of a layout scope.
                return LazyLayoutKt.a((LazyLayoutPrefetchState) this.first, (Modifier) this.second, (LazyLayoutMeasurePolicy) this.third, (State) this.fourth, (SaveableStateHolder) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                // The only branch that reads the slots as second, third, first, fourth, which is
                // the layout the kind-9 constructor builds.
                return LibrarySongsScreenKt.k((NullaryFunction) this.second, (LibrarySongsViewModel) this.third, (MutableState) this.first, (Context) this.fourth, (LazyItemScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return LyricsMenuKt.l((TextFieldValue) this.first, (Function1) this.second, (TextFieldValue) this.third, (Function1) this.fourth, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return OnlineSearchScreenKt.d((State) this.first, (Function1) this.second, (NullaryFunction) this.third, (Function1) this.fourth, (LazyItemScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return PlayerMenuKt.l((NullaryFunction) this.first, (NullaryFunction) this.second, (MutableFloatState) this.third, (MutableIntState) this.fourth, (RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                // Reads third, fourth, first, second, matching the kind-13 constructor. The
                // target's order (scope, context, state, extra state) differs from that
                // constructor's parameter order (scope, state, context, extra state).
                return PlaylistMenuKt.g((CoroutineScope) this.third, (Context) this.fourth, (MutableState) this.first, (MutableState) this.second, (RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                return SaavnArtistMenuKt.g((CoroutineScope) this.first, (Context) this.second, (State) this.third, (SaavnArtist) this.fourth, (LazyItemScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                return SaavnSongMenuKt.i((Context) this.first, (CoroutineScope) this.second, (State) this.third, (MediaMetadata) this.fourth, (RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                return ShapeSelectorKt.g((List) this.first, (String) this.second, (Function1) this.third, (NullaryFunction) this.fourth, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                return SongMenuKt.c((Song) this.second, (NavController) this.third, (NullaryFunction) this.fourth, (MutableState) this.first, (LazyItemScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return StorageSettingsKt.e((String) this.first, (String) this.second, (NullaryFunction) this.third, (NullaryFunction) this.fourth, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                // The receiver here is a Modifier rather than a scope, passed to the text field
                // cursor drawing function.
                return TextFieldCursorKt.b((Brush) this.first, (LegacyTextFieldState) this.second, (TextFieldValue) this.third, (OffsetMapping) this.fourth, (Modifier) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return UserPlaylistListScreenKt.l((CoroutineScope) this.second, (UserPlaylistViewModel) this.third, (String) this.fourth, (MutableState) this.first, (RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                return YouTubeArtistMenuKt.a((CoroutineScope) this.first, (Context) this.second, (State) this.third, (ArtistHeader) this.fourth, (LazyItemScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Reads first to fourth in order like the positional cases, so a kind meant for
                // another branch but out of range lands here and fails on the Context cast unless
                // first happens to hold one.
                return YouTubeSongMenuKt.z((Context) this.first, (CoroutineScope) this.second, (State) this.third, (SongItem) this.fourth, (RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Puts the MutableState in first and the other three values in second to fourth, the layout
     * read by cases 1, 2, 4, 17 and 20. Used with another kind, the values reach the target in a
     * different order.
     */
    public ScreenContentLambda13(Object second, Object third, Object fourth, MutableState mutableState, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = mutableState;
    }

    /**
     * Stores each value in the slot of the same name, matching every case that reads first to
     * fourth in order.
     */
    public ScreenContentLambda13(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind at 13 and spreads the arguments across the slots so that case 13 passes the
     * scope, context, first state and extra state in that order.
     */
    public ScreenContentLambda13(CoroutineScope coroutineScope, MutableState mutableState, Context context, MutableState extraState) {
        this.kind = 13;
        this.third = coroutineScope;
        this.fourth = context;
        this.first = mutableState;
        this.second = extraState;
    }
}
