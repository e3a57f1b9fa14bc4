/*
 * Lets one class stand in for many composable lambdas, each picked by an integer index. The index
 * is fixed in the constructor. Every call to invoke casts the composer and the changed-flags
 * argument, then switches on the index to forward both to one static composable. These composables
 * live in five singleton holder classes: the online playlist and search screens, the player, the
 * player menu and player settings. The forwarded result is returned unchanged, so the caller gets
 * whatever that composable returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.menu.ComposableSingletons$PlayerMenuKt;
import com.jalvedex.android.ui.player.ComposableSingletons$PlayerKt;
import com.jalvedex.android.ui.screens.playlist.ComposableSingletons$OnlinePlaylistScreenKt;
import com.jalvedex.android.ui.screens.search.ComposableSingletons$OnlineSearchScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$PlayerSettingsKt;

public final class ComposableSingletonDispatcher implements ComposableFunction {
    /**
     * Chooses the target in invoke: 0 to 28 map to the listed functions, and every other value,
     * negative ones too, reaches the settings function in the default branch.
     */
    public final int index;

    public ComposableSingletonDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.index;
        // Both casts run before any dispatch: a non-Composer first argument throws
        // ClassCastException, and a null second argument throws NullPointerException when it is
        // unboxed.
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // Indexes are grouped by holder class: 0 to 4 go to the playlist screen holder, 5 to 7 to
        // the search screen holder, 8 to 15 to the player holder and 16 to 28 to the player menu
        // holder.
        switch (i) {
            case 0:
                return ComposableSingletons$OnlinePlaylistScreenKt.e(composer, intValue);
            case 1:
                return ComposableSingletons$OnlinePlaylistScreenKt.c(composer, intValue);
            case 2:
                return ComposableSingletons$OnlinePlaylistScreenKt.l(composer, intValue);
            case 3:
                return ComposableSingletons$OnlinePlaylistScreenKt.h(composer, intValue);
            case 4:
                return ComposableSingletons$OnlinePlaylistScreenKt.d(composer, intValue);
            case 5:
                return ComposableSingletons$OnlineSearchScreenKt.composeDeleteIcon(composer, intValue);
            case 6:
                return ComposableSingletons$OnlineSearchScreenKt.composeFillIcon(composer, intValue);
            case 7:
                return ComposableSingletons$OnlineSearchScreenKt.composeDimmedIcon(composer, intValue);
            case 8:
                return ComposableSingletons$PlayerKt.k(composer, intValue);
            case 9:
                return ComposableSingletons$PlayerKt.o(composer, intValue);
            case 10:
                return ComposableSingletons$PlayerKt.h(composer, intValue);
            case 11:
                return ComposableSingletons$PlayerKt.q(composer, intValue);
            case 12:
                return ComposableSingletons$PlayerKt.p(composer, intValue);
            case 13:
                return ComposableSingletons$PlayerKt.c(composer, intValue);
            case 14:
                return ComposableSingletons$PlayerKt.b(composer, intValue);
            case 15:
                return ComposableSingletons$PlayerKt.n(composer, intValue);
            case 16:
                return ComposableSingletons$PlayerMenuKt.e(composer, intValue);
            case 17:
                return ComposableSingletons$PlayerMenuKt.n(composer, intValue);
            case 18:
                return ComposableSingletons$PlayerMenuKt.v(composer, intValue);
            case 19:
                return ComposableSingletons$PlayerMenuKt.d(composer, intValue);
            case 20:
                return ComposableSingletons$PlayerMenuKt.o(composer, intValue);
            case 21:
                return ComposableSingletons$PlayerMenuKt.c(composer, intValue);
            case 22:
                return ComposableSingletons$PlayerMenuKt.f(composer, intValue);
            case 23:
                return ComposableSingletons$PlayerMenuKt.u(composer, intValue);
            case 24:
                return ComposableSingletons$PlayerMenuKt.m(composer, intValue);
            case 25:
                return ComposableSingletons$PlayerMenuKt.t(composer, intValue);
            case 26:
                return ComposableSingletons$PlayerMenuKt.q(composer, intValue);
            case 27:
                return ComposableSingletons$PlayerMenuKt.p(composer, intValue);
            case 28:
                return ComposableSingletons$PlayerMenuKt.r(composer, intValue);
            // Catch-all for the settings holder, so index 29 and index -1 both call the same
            // function.
            default:
                return ComposableSingletons$PlayerSettingsKt.C(composer, intValue);
        }
    }
}
