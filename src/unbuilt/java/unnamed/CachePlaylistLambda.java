/*
 * A zero-argument callback that stores a NavController, two MutableState values and an int
 * selector at construction. Each invoke forwards the three stored references to one of two static
 * screen functions and returns whatever that function returns, so the result depends only on the
 * chosen target.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.HistoryScreenKt;
import com.jalvedex.android.ui.screens.library.CachePlaylistScreenKt;

/**
 * Kind 0 calls CachePlaylistScreenKt.h and any other kind calls HistoryScreenKt.s. Both receive
 * the handler and the two states in constructor order.
 */
public final class CachePlaylistLambda implements NullaryFunction {
    /**
     * Read only in invoke: 0 picks the first branch, and every other value, including negatives,
     * falls to default.
     */
    public final int kind;
    public final NavController qualifier;
    public final MutableState state;
    public final MutableState secondState;

    /**
     * The selector comes last, after the references it routes, and the parameter actionHandler is
     * stored in the field named qualifier.
     */
    public CachePlaylistLambda(NavController actionHandler, MutableState mutableState, MutableState secondState, int i) {
        this.kind = i;
        this.qualifier = actionHandler;
        this.state = mutableState;
        this.secondState = secondState;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CachePlaylistScreenKt.h(this.qualifier, this.state, this.secondState);
            default:
                return HistoryScreenKt.s(this.qualifier, this.state, this.secondState);
        }
    }
}
