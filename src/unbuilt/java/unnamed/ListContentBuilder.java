/*
 * Holds a fixed set of arguments for one of three Compose content functions and hands them on when
 * invoked with a lazy scope. A constructor fills the shared fields once. invoke then switches on
 * kind, casts each field back to the type its branch expects, and passes them, with the scope
 * argument, to the chosen content function, returning that function's result as is. Kinds 0 and 1
 * share one argument layout and differ only in which player menu function they call. Kind 2 uses
 * the stats layout. The fields are final, so every invoke reuses the same captured objects.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.screens.StatsScreenKt;
import com.jalvedex.android.viewmodels.StatsViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds lazy list or grid content for kinds 0, 1 and 2. Because the two constructors store
 * different types in the same fields, each branch casts back to its own constructor's types.
 */
public final class ListContentBuilder implements UnaryFunction {
    public final int kind; // selects the content that invoke() builds
    public final List items;
    /**
     * Holds a MediaMetadata for kinds 0 and 1 but a List for kind 2, where it is passed as the
     * second list argument.
     */
    public final Object media;
    public final PlayerConnection connection;
    /**
     * Holds the vm supplier for kinds 0 and 1, which invoke reads back as resumeVm, and a third
     * List for kind 2.
     */
    public final Object contentBuilder;
    /**
     * For kinds 0 and 1, selectedState, expandedState and loadingState hold MutableState values
     * and are cast back to MutableState, while countState and ratingState are passed as plain
     * State.
     */
    public final State countState, ratingState, selectedState, expandedState, loadingState;
    public final CoroutineScope scope;
    public final NavController session;
    /**
     * For kinds 0 and 1 these hold a Context, a MusicDatabase, a MutableState, a BottomSheetState,
     * a NullaryFunction and a MutableState in that order. The stats constructor fills them with
     * other types, so each reader has to cast by kind.
     */
    public final Object context, database, sheetState, menuState, viewModel, haptics;

    // player menu grid content
    public ListContentBuilder(int kind, NullaryFunction vm, NullaryFunction queueVm,
                              NavController session, Context context, MutableState selectedState,
                              MutableState expandedState, MutableState loadingState,
                              MutableState haptics, MutableState sheetState,
                              State countState, State ratingState,
                              MusicDatabase database, MediaMetadata media,
                              PlayerConnection connection, BottomSheetState menuState,
                              List items, CoroutineScope scope) {
        // kind is stored as given, so callers must pass 0 or 1. Any other value reaches the
        // default branch, whose casts expect the stats types.
        this.kind = kind;
        this.items = items;
        this.media = media;
        this.connection = connection;
        // vm and queueVm land in contentBuilder and viewModel, and invoke passes them in that
        // order as the fourth and fifteenth arguments.
        this.contentBuilder = vm;
        this.selectedState = selectedState;
        this.countState = countState;
        this.scope = scope;
        this.context = context;
        this.database = database;
        this.expandedState = expandedState;
        this.ratingState = ratingState;
        this.session = session;
        // menuState receives the BottomSheetState, while the MutableState parameter named
        // sheetState goes to the sheetState field. invoke casts each back under the same names.
        this.menuState = menuState;
        this.loadingState = loadingState;
        this.viewModel = queueVm;
        this.haptics = haptics;
        this.sheetState = sheetState;
    }

    // stats list content
    public ListContentBuilder(List items, List media, List contentBuilder,
                              StatsViewModel viewModel, State countState, State ratingState,
                              State selectedState, State expandedState, State loadingState,
                              HapticFeedback haptics, MenuState sheetState,
                              State context, NavController session, PlayerConnection connection,
                              State database, CoroutineScope scope, State menuState) {
        // Fixed at 2, so invoke always takes the default branch for objects built here.
        this.kind = 2;
        this.items = items;
        this.media = media;
        this.contentBuilder = contentBuilder;
        this.viewModel = viewModel;
        this.countState = countState;
        this.ratingState = ratingState;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.haptics = haptics;
        this.sheetState = sheetState;
        // The State passed as context is read back as rankTypeState, database as showRankTypeState
        // and menuState as sortTypeState. These assignments must stay aligned with the casts in
        // the default branch.
        this.context = context;
        this.session = session;
        this.connection = connection;
        this.database = database;
        this.scope = scope;
        this.menuState = menuState;
    }

    @Override public final Object invoke(Object scope) {
        // The scope argument must be a LazyGridScope for kinds 0 and 1 and a LazyListScope for
        // every other kind.
        switch (kind) {
            // Casts the fields exactly as kind 0 does and differs only in calling
            // sheetMenuGridContent.
            case 1: {
                PlayerConnection pc = (PlayerConnection) connection;
                NullaryFunction resumeVm = (NullaryFunction) contentBuilder;
                MutableState selectedState = (MutableState) this.selectedState;
                Context context = (Context) this.context;
                MusicDatabase database = (MusicDatabase) this.database;
                MutableState expandedState = (MutableState) this.expandedState;
                BottomSheetState menuState = (BottomSheetState) this.menuState;
                MutableState loadingState = (MutableState) this.loadingState;
                NullaryFunction queueVm = (NullaryFunction) this.viewModel;
                MutableState haptics = (MutableState) this.haptics;
                MutableState sheetState = (MutableState) this.sheetState;
                // The scope parameter shadows the scope field here, so the field is read as
                // this.scope and the invoke argument is cast to LazyGridScope as the last
                // argument.
                return PlayerMenuKt.sheetMenuGridContent(
                        (List) items, (MediaMetadata) media, pc, resumeVm, selectedState, (State) countState, (CoroutineScope) this.scope,
                        context, database, expandedState, (State) ratingState, (NavController) this.session,
                        menuState, loadingState, queueVm, haptics, sheetState, (LazyGridScope) scope);
            }
            // Any kind that is not 0 or 1 falls here, so it is only valid for objects built with
            // the stats constructor.
            default: {
                // In this layout sheetState holds the MenuState and this.menuState holds a State,
                // the reverse of the player layout. That is why the local menuState is taken from
                // sheetState.
                StatsViewModel sVm = (StatsViewModel) viewModel;
                HapticFeedback hf = (HapticFeedback) haptics;
                MenuState menuState = (MenuState) sheetState;
                State rankTypeState = (State) context;
                State showRankTypeState = (State) database;
                State sortTypeState = (State) this.menuState;
                PlayerConnection plConn = (PlayerConnection) connection;
                // this.scope is passed without a cast because the field is declared as
                // CoroutineScope.
                return StatsScreenKt.statsListContent(
                        (List) this.items, (List) media, (List) contentBuilder, sVm,
                        (State) countState, (State) ratingState, (State) selectedState,
                        (State) expandedState, (State) loadingState, hf, menuState,
                        rankTypeState, (NavController) this.session, plConn, showRankTypeState,
                        this.scope, sortTypeState, (LazyListScope) scope);
            }
            // Although it is placed after default, Java still matches case 0 by value, so kind 0
            // runs this branch and not the default one.
            case 0: {
                PlayerConnection pc = (PlayerConnection) connection;
                NullaryFunction resumeVm = (NullaryFunction) contentBuilder;
                MutableState selectedState = (MutableState) this.selectedState;
                Context context = (Context) this.context;
                MusicDatabase database = (MusicDatabase) this.database;
                MutableState expandedState = (MutableState) this.expandedState;
                BottomSheetState menuState = (BottomSheetState) this.menuState;
                MutableState loadingState = (MutableState) this.loadingState;
                NullaryFunction queueVm = (NullaryFunction) this.viewModel;
                MutableState haptics = (MutableState) this.haptics;
                MutableState sheetState = (MutableState) this.sheetState;
                // Uses the same argument order as the kind 1 call, so a change to either player
                // menu signature has to be checked against both branches.
                return PlayerMenuKt.menuGridContent(
                        (List) items, (MediaMetadata) media, pc, resumeVm, selectedState, (State) countState, (CoroutineScope) this.scope,
                        context, database, expandedState, (State) ratingState, (NavController) this.session,
                        menuState, loadingState, queueVm, haptics, sheetState, (LazyGridScope) scope);
            }
        }
    }
}
