package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.AwaiterQueue;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

import androidx.navigation.NavController;
import com.jalvedex.android.MainActivity;
import com.jalvedex.android.constants.SearchSource;
import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.db.entities.AlbumWithSongs;
import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.sync.repository.BookmarksRepository;
import com.jalvedex.android.ui.component.AvatarPreferenceManager;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.component.CustomAvatarSelectorKt;
import com.jalvedex.android.ui.component.EnhancedPreferenceEntryKt;
import com.jalvedex.android.ui.component.LocaleManagerKt;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.component.liquidglass.catalog.components.LiquidBottomNavigationKt;
import com.jalvedex.android.ui.component.liquidglass.catalog.components.LiquidBottomTabsKt;
import com.jalvedex.android.ui.menu.AlbumMenuKt;
import com.jalvedex.android.ui.menu.ArtistMenuKt;
import com.jalvedex.android.ui.screens.AlbumScreenKt;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.Screens;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSelectionScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSongsScreenKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;
import com.jalvedex.android.viewmodels.ArtistSelectionViewModel;
import com.jalvedex.android.viewmodels.ArtistViewModel;
import com.jalvedex.innertube.models.BrowseEndpoint;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shared zero-argument callable whose variant picks one of thirty actions over up to three untyped
 * slots; each case casts the slots to the types it needs, so a mismatched slot throws
 * ClassCastException.
 */
public final class UnifiedLambda implements NullaryFunction {
    /**
     * Chooses the case in invoke; 0 to 28 match explicit cases, while every other value, negative
     * ones included, reaches the default branch.
     */
    public final int variant;
    /**
     * The three slots have no fixed type, and their meaning is set by the variant: for variant 3,
     * first must be a MenuState, second an AlbumWithSongs and third a NavController, while variant
     * 11 expects a ConnectionManager, a holder and a file name string.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in the order they are passed; nothing is checked, so a wrong slot type
     * only surfaces when invoke casts it.
     */
    public UnifiedLambda(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The boolean is accepted but not stored; only the slots and variant matter.
     */
    public UnifiedLambda(Object second, boolean flag, Object first, Object third, int variant) {
        // Parameters arrive in a different order from the four-argument constructor, with the
        // second slot first and the variant last, but each is assigned to its matching field, so
        // both constructors yield equivalent instances for the same values.
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // Each case evaluates its casts left to right before the call, so a slot of the wrong type
        // throws ClassCastException before the target function runs; null slots pass the casts and
        // reach the callee as null.
        switch (variant) {
            case 0:
                return AlbumMenuKt.launchAlbumAction((CoroutineScope) first, (Context) second, (Album) third);
            case 1:
                // Unlike case 0, the first slot here is a callable rather than a coroutine scope;
                // the album still goes in the third slot.
                return AlbumMenuKt.dismissAndHandleAlbum((NullaryFunction) first, (Context) second, (Album) third);
            case 2:
                return AlbumScreenKt.launchAlbumSongsAction((CoroutineScope) first, (Context) second, (AlbumWithSongs) third);
            case 3:
                return AlbumScreenKt.showAlbumMenu((MenuState) first, (AlbumWithSongs) second, (NavController) third);
            case 4:
                return ArtistMenuKt.toggleArtistBookmark((CoroutineScope) first, (BookmarksRepository) second, (Artist) third);
            case 5:
                return ArtistMenuKt.dismissAndHandleArtist((NullaryFunction) first, (Context) second, (Artist) third);
            case 6:
                return ArtistScreenKt.showArtistMenu((MenuState) first, (ArtistViewModel) second, (State) third);
            case 7:
                return ArtistScreenKt.openArtistEndpoint((NavController) first, (ArtistViewModel) second, (BrowseEndpoint) third);
            case 8:
                return ArtistSelectionScreenKt.confirmArtistSelection((NavController) first, (ArtistSelectionViewModel) second, (State) third);
            case 9:
                // The second slot is cast only to a raw List, so its element type is not checked
                // here.
                return ArtistSongsScreenKt.playArtistSongs((PlayerConnection) first, (List) second, (State) third);
            case 10:
                return AwaiterQueue.a((AwaiterQueue.Awaiter) first, (AwaiterQueue) second, (ByteBufferSource) third);
            case 11:
                // Opens a database connection, refusing reentry while configuration is still
                // running.
                ConnectionManager manager = (ConnectionManager) first;
                // The holder's payload is cast to a driver only when the open actually runs, so a
                // holder carrying another kind fails at that point rather than at construction.
                MultiKindHolder holder = (MultiKindHolder) second;
                String fileName = (String) third;
                DatabaseConnection connection;
                // The initializing flag detects recursive use, such as a callback trying to reopen
                // during configuration.
                if (!manager.initializing) {
                    // The connection is opened before the configured check, so both branches below
                    // work on the same fresh connection.
                    connection = ((ConnectionDriver) holder.payload).open(fileName);
                    // This case never sets configured itself; whether later opens take the else
                    // path depends on what configureDatabase does.
                    if (!manager.configured) {
                        try {
                            // Set before configuring and cleared in finally so a failed
                            // configuration does not leave later opens rejected.
                            manager.initializing = true;
                            ConnectionManager.configureDatabase(manager, connection);
                        } finally {
                            manager.initializing = false;
                        }
                    } else {
                        // Write-ahead logging pairs with synchronous NORMAL; other journal modes
                        // use FULL.
                        if (manager.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            SqlHelpers.execSQL(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqlHelpers.execSQL(connection, "PRAGMA synchronous = FULL");
                        }
                        // Reads the current timeout back from SQLite: step moves to the result row
                        // and getLong(0) takes its first column.
                        DatabaseStatement statement = connection.prepare("PRAGMA busy_timeout");
                        long busyTimeout;
                        // The statement is closed on both the failure and success paths; the
                        // rethrow keeps the original error.
                        try {
                            statement.step();
                            busyTimeout = statement.getLong(0);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                ResourceUtils.closeFinally(statement, e);
                            }
                        }
                        // On success the statement is closed with no pending error; the catch path
                        // above has already closed it and rethrown, so this line is reached only
                        // when no exception occurred.
                        ResourceUtils.closeFinally(statement, null);
                        // Raises busy_timeout to at least 3000 ms but never lowers a larger
                        // configured value.
                        if (busyTimeout < 3000L) {
                            // For example, a value of 0 or 1000 ms becomes 3000, while 5000 ms is
                            // left as read.
                            SqlHelpers.execSQL(connection, "PRAGMA busy_timeout = 3000");
                        }
                        // The open callback runs only for connections to an already configured
                        // manager; the configuring path handles its own setup.
                        manager.callback.onOpen(connection);
                    }
                } else {
                    // The error helper is expected to throw; the null assignment only satisfies
                    // definite assignment.
                    Preconditions2.error("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    connection = null;
                }
                // Returns the connection from whichever branch ran; when configuration throws, the
                // finally resets the flag and the exception propagates instead of reaching this
                // return.
                return connection;
            case 12:
                // Here the context is in the second slot and the state in the first, unlike the
                // other context-taking cases.
                return BeautifulAccountScreenKt.handleAccountAction((Context) second, (MutableState) first, (String) third);
            case 13:
                // The node, the coordinates and a callable fill slots one to three in that order.
                return BringIntoViewResponderNode.a((BringIntoViewResponderNode) first, (LayoutCoordinates) second, (NullaryFunction) third);
            case 14:
                // Cases 14 and 15 share the scope and state slots and differ only in the selection
                // object: a TextFieldSelectionManager here, a TextFieldSelectionState in case 15.
                return CommonContextMenuAreaKt.c((CoroutineScope) first, (MutableState) second, (TextFieldSelectionManager) third);
            case 15:
                return CommonContextMenuAreaKt.i((CoroutineScope) first, (MutableState) second, (TextFieldSelectionState) third);
            case 16:
                return CustomAvatarSelectorKt.launchAvatarUpdate((CoroutineScope) first, (Context) second, (AvatarPreferenceManager) third);
            case 17:
                // The second slot is passed without a cast, so any object, null included, reaches
                // selectPreferenceValue.
                return EnhancedPreferenceEntryKt.selectPreferenceValue((UnaryFunction) first, second, (MutableState) third);
            case 18:
                return ExposedDropdownMenuKt.g((NullaryFunction) first, (String) second, (SoftwareKeyboardController) third);
            case 19:
                return HomeScreenKt.playHomeItems((PlayerConnection) first, (HomeFeedEntry) second, (List) third);
            case 20:
                return LazyLayoutPagerKt.e((State) first, (State) second, (NullaryFunction) third);
            case 21:
                // The list state sits in the middle slot and the item scope in the last.
                return LazyListItemProviderKt.b((State) first, (LazyListState) second, (LazyItemScopeImpl) third);
            case 22:
                return LiquidBottomNavigationKt.onDebouncedScreenClick((UnaryFunction) first, (Screens) second, (MutableState) third);
            case 23:
                return LiquidBottomTabsKt.computeTabOffset((Animatable) first, (BoxWithConstraintsScope) second, (Density) third);
            case 24:
                return LocaleManagerKt.clearFocusAndHideKeyboard((FocusManager) first, (SoftwareKeyboardController) second, (MutableState) third);
            case 25:
                return LyricsKt.onLyricsMenuClick((State) first, (MenuState) second, (MutableState) third);
            case 26:
                return LyricsKt.showLyricsSearchMenu((MenuState) first, (MutableState) second, (MediaMetadata) third);
            case 27:
                // Here the search source is in the first slot, ahead of the function and the
                // state.
                return MainActivity.onSearchSourceToggle((SearchSource) first, (UnaryFunction) second, (MutableState) third);
            case 28:
                return MainActivity.launchBottomSheetAction((CoroutineScope) first, (UnaryFunction) second, (BottomSheetState) third);
            // Any variant above 28 lands here, with the slot order second, third, first.
            default:
                // Since this branch has no variant check, an unintended variant such as 29 or -1
                // is treated as a sheet action and fails with ClassCastException only if the
                // second slot is not a SheetState.
                return ModalBottomSheetKt.i((SheetState) second, (NullaryFunction) third, (CoroutineScope) first);
        }
    }
}
