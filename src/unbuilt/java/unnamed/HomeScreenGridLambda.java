/*
 * Holds ten values captured at construction and, each time invoke receives a grid scope, passes
 * them with that scope to one HomeScreenKt function picked by mode, returning whatever that
 * function returns.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.screens.HomeScreenKt;

import java.util.List;

/**
 * Emits grid content into the LazyGridScope passed to invoke. All three branches get the same
 * captured arguments and differ only in which HomeScreenKt function runs.
 */
public final class HomeScreenGridLambda implements Function1 {
    /**
     * Fixed at construction, so every call on one instance takes the same branch: 0 runs D, 1 runs
     * c, and any other value runs G0.
     */
    public final int mode;
    public final List items;
    public final MusicDatabase database;
    public final float spacing;
    public final HapticFeedback hapticFeedback;
    public final MenuState menuState;
    /**
     * Holds the NavController given to the constructor; it is forwarded unchanged, like every
     * other captured field.
     */
    public final NavController callbacks;
    public final State selectedState;
    public final PlayerConnection playerConnection;
    public final State gridState;

    /**
     * The mode argument comes last here although invoke reads it first. All arguments are stored
     * as given, with no null checks.
     */
    public HomeScreenGridLambda(final List list, final MusicDatabase musicDatabase, final float n, final HapticFeedback hapticFeedback, final MenuState menuState, final NavController callbacks, final State selectedState, final PlayerConnection playerConnection, final State gridState, final int mode) {
        this.mode = mode;
        this.items = list;
        this.database = musicDatabase;
        this.spacing = n;
        this.hapticFeedback = hapticFeedback;
        this.menuState = menuState;
        this.callbacks = callbacks;
        this.selectedState = selectedState;
        this.playerConnection = playerConnection;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                // The scope is cast before the call, so a non-null argument that is not a
                // LazyGridScope throws ClassCastException in every branch.
                return HomeScreenKt.D(this.items, this.database, this.spacing, this.hapticFeedback, this.menuState, this.callbacks, this.selectedState, this.playerConnection, this.gridState, (LazyGridScope)o);
            }
            case 1: {
                return HomeScreenKt.c(this.items, this.database, this.spacing, this.hapticFeedback, this.menuState, this.callbacks, this.selectedState, this.playerConnection, this.gridState, (LazyGridScope)o);
            }
            // Any mode other than 0 and 1 ends up here, so an unexpected mode still produces
            // content instead of failing.
            default: {
                return HomeScreenKt.G0(this.items, this.database, this.spacing, this.hapticFeedback, this.menuState, this.callbacks, this.selectedState, this.playerConnection, this.gridState, (LazyGridScope)o);
            }
        }
    }
}
