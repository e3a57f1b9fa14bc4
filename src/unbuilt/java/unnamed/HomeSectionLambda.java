/*
 * A three-argument callback that stores home-section state at construction and, on each call,
 * casts its arguments and forwards them with that state to one of three HomeScreenKt item
 * renderers. The stored kind picks the renderer. The renderer's return value is passed back
 * unchanged. The fields are final and are only read after construction, so one instance gives the
 * same captured inputs on every call.
 */
package unnamed;

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.screens.HomeScreenKt;

import java.util.List;

/** @noinspection unused*/
public final class HomeSectionLambda implements ThreeArgFunction {
    /**
     * The captured values are set once by a constructor and later passed to the chosen renderer in
     * this same declaration order, ahead of the per-call arguments.
     */
    public final SnapLayoutInfoProvider snapInfoProvider;
    public final LazyGridState gridState;
    public final List items;
    public final MusicDatabase database;
    public final State isLoading;
    public final State isRefreshing;
    public final float spacing;
    public final HapticFeedback haptics;
    public final MenuState menuState;
    public final NavController onNavigate;
    public final PlayerConnection playerConnection;
    /**
     * 0 renders grid items, 1 row items, and any other value list items.
     */
    public final int kind;

    /**
     * Caller chooses kind; every captured value is passed unchanged to the HomeScreenKt function
     * kind selects.
     */
    public HomeSectionLambda(SnapLayoutInfoProvider snapInfoProvider, LazyGridState gridState, List items,
                             MusicDatabase database, State isLoading, State isRefreshing, float spacing,
                             HapticFeedback haptics, MenuState menuState, NavController onNavigate,
                             PlayerConnection playerConnection, int kind) {
        // Both constructors only assign fields, so the order of these assignments has no effect.
        this.kind = kind;
        this.snapInfoProvider = snapInfoProvider;
        this.gridState = gridState;
        this.items = items;
        this.database = database;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.spacing = spacing;
        this.haptics = haptics;
        this.menuState = menuState;
        this.onNavigate = onNavigate;
        this.playerConnection = playerConnection;
    }

    /**
     * Argument order differs from the other constructor, with items first, and kind is fixed at 2,
     * so it always renders list items.
     */
    public HomeSectionLambda(List items, SnapLayoutInfoProvider snapInfoProvider, LazyGridState gridState,
                             MusicDatabase database, State isLoading, State isRefreshing, float spacing,
                             HapticFeedback haptics, MenuState menuState, NavController onNavigate,
                             PlayerConnection playerConnection) {
        // Kind 2 is neither 0 nor 1, so invoke reaches the default branch. This matches the first
        // constructor called with any kind other than 0 or 1.
        kind = 2;
        this.items = items;
        this.snapInfoProvider = snapInfoProvider;
        this.gridState = gridState;
        this.database = database;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.spacing = spacing;
        this.haptics = haptics;
        this.menuState = menuState;
        this.onNavigate = onNavigate;
        this.playerConnection = playerConnection;
    }

    /**
     * Only the arguments change between calls, because invoke reads the fields and never writes
     * them.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Each branch below returns the renderer's result directly, and no branch falls through to
        // the next.
        int kind = this.kind;
        // o must be a LazyItemScope and o1 a Composer for every kind.
        LazyItemScope lazyItemScope = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        switch (kind) {
            case 0: {
                // o2 must be a non-null Integer or unboxing throws.
                int intValue = (Integer) o2;
                // The index from o2 goes last, after the scope and composer. For example, o2 = 3
                // makes sectionGridItem receive 3 as its final argument.
                return HomeScreenKt.sectionGridItem(snapInfoProvider, gridState, items, database, isLoading, isRefreshing, spacing, haptics, menuState, onNavigate, playerConnection, lazyItemScope, composer, intValue);
            }
            case 1: {
                // The same unboxing rule as case 0 applies here: a null o2 throws before
                // sectionRowItem is called.
                int intValue = (Integer) o2;
                return HomeScreenKt.sectionRowItem(snapInfoProvider, gridState, items, database, isLoading, isRefreshing, spacing, haptics, menuState, onNavigate, playerConnection, lazyItemScope, composer, intValue);
            }
            default: {
                // Besides kind 2 from the second constructor, any other value such as 5 or -1 also
                // lands here and renders list items.
                int i = ((Integer) o2);
                return HomeScreenKt.sectionListItem(snapInfoProvider, gridState, items, database, isLoading, isRefreshing, spacing, haptics, menuState, onNavigate, playerConnection, lazyItemScope, composer, i);
            }
        }
    }
}
