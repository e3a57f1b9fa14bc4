/*
 * Holds the twenty-three values the online playlist screen captures, so its lazy-list content can
 * be built later once a LazyListScope is available. invoke casts its argument to that scope and
 * passes every field, in declaration order, plus the scope to one accessor in
 * OnlinePlaylistScreenKt, returning that call's result. Nothing here reads or changes the fields,
 * so what the content sees depends on the objects captured at construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;
import com.jalvedex.android.utils.DataStoreKt$rememberPreference$1$1;
import com.jalvedex.android.viewmodels.OnlinePlaylistViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class OnlinePlaylistLazyListContent implements UnaryFunction {
    /**
     * A plain boolean fixed at construction; a changed loading flag reaches the content only
     * through a new instance.
     */
    public final boolean $isLoading;
    /**
     * Lists are kept by reference and not copied here, so later changes their owners make are
     * visible to the content.
     */
    public final List $playlistSongs;
    public final List $playlistIds;
    public final State $isSelectingState$delegate;
    public final State $selectionState$delegate;
    public final MutableState $selectedIds$delegate;
    public final Context $context;
    public final PlayerConnection $playerConnection;
    public final List $selectedItems;
    public final HapticFeedback $hapticFeedback;
    public final State $scrollState$delegate;
    public final State $dragState$delegate;
    public final MutableState $showMenu$delegate;
    public final MutableState $sortOrder$delegate;
    public final MenuState $menuState$delegate;
    /**
     * Typed NavigationController despite its name; it is forwarded unchanged in the sixteenth
     * argument position.
     */
    public final NavigationController $lazyGridState$delegate;
    public final OnlinePlaylistViewModel $viewModel;
    public final State $refreshState$delegate;
    public final List $headerItems;
    public final CoroutineScope $coroutineScope;
    /**
     * Kept apart from $refreshState$delegate and passed in a different position. Both are State,
     * so swapping them at the call site still compiles but hands the content the wrong object.
     */
    public final State $refreshState$delegate2;
    public final MusicDatabase $database;
    public final State $lazyListState$delegate;

    /**
     * The sort-order argument arrives as the DataStore preference holder and is stored in a
     * MutableState field, so that holder type must be a MutableState.
     */
    public OnlinePlaylistLazyListContent(final boolean $isLoading, final List $playlistSongs, final List $playlistIds, final State $isSelectingState$delegate, final State $selectionState$delegate, final MutableState $selectedIds$delegate, final Context $context, final PlayerConnection $playerConnection, final List $selectedItems, final HapticFeedback $hapticFeedback, final State $scrollState$delegate, final State $dragState$delegate, final MutableState $showMenu$delegate, final DataStoreKt$rememberPreference$1$1 $sortOrder$delegate, final MenuState $menuState$delegate, final NavigationController $lazyGridState$delegate, final OnlinePlaylistViewModel $viewModel, final State $refreshState$delegate, final List $headerItems, final CoroutineScope $coroutineScope, final State $refreshState$delegate2, final MusicDatabase $database, final State $lazyListState$delegate) {
        this.$isLoading = $isLoading;
        this.$playlistSongs = $playlistSongs;
        this.$playlistIds = $playlistIds;
        this.$isSelectingState$delegate = $isSelectingState$delegate;
        this.$selectionState$delegate = $selectionState$delegate;
        this.$selectedIds$delegate = $selectedIds$delegate;
        this.$context = $context;
        this.$playerConnection = $playerConnection;
        this.$selectedItems = $selectedItems;
        this.$hapticFeedback = $hapticFeedback;
        this.$scrollState$delegate = $scrollState$delegate;
        this.$dragState$delegate = $dragState$delegate;
        this.$showMenu$delegate = $showMenu$delegate;
        this.$sortOrder$delegate = $sortOrder$delegate;
        this.$menuState$delegate = $menuState$delegate;
        this.$lazyGridState$delegate = $lazyGridState$delegate;
        this.$viewModel = $viewModel;
        this.$refreshState$delegate = $refreshState$delegate;
        this.$headerItems = $headerItems;
        this.$coroutineScope = $coroutineScope;
        this.$refreshState$delegate2 = $refreshState$delegate2;
        this.$database = $database;
        this.$lazyListState$delegate = $lazyListState$delegate;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument other than a LazyListScope throws ClassCastException here.
        LazyListScope lazyListScope = (LazyListScope)o;
        // The order must match the accessor's parameters exactly. Neighbouring State and List
        // parameters share types, so a misordered edit can still compile.
        return OnlinePlaylistScreenKt.access$invoke$lambda$59$lambda$58$lambda$57($isLoading, $playlistSongs, $playlistIds, $isSelectingState$delegate, $selectionState$delegate, $selectedIds$delegate, $context, $playerConnection, $selectedItems, $hapticFeedback, $scrollState$delegate, $dragState$delegate, $showMenu$delegate, $sortOrder$delegate, $menuState$delegate, $lazyGridState$delegate, $viewModel, $refreshState$delegate, $headerItems, $coroutineScope, $refreshState$delegate2, $database, $lazyListState$delegate, lazyListScope);
    }
}
