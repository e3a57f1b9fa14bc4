/*
 * Zero-argument callback that pairs a PagerState with a CoroutineScope and returns the boolean
 * result of a PagerKt check. Kinds 0, 1 and 2 call PagerKt.b, e and d, and any other kind calls g.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

public final class PagerScrollCheck implements NullaryFunction {
    public final int kind;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public PagerScrollCheck(final CoroutineScope scope, final PagerState pagerState, final int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        // Every branch overwrites this value, so the initial false is never returned as is.
        boolean b = false;
        switch (kind) {
            case 0: {
                b = PagerKt.b(this.pagerState, this.scope);
                break;
            }
            case 1: {
                b = PagerKt.e(this.pagerState, this.scope);
                break;
            }
            case 2: {
                b = PagerKt.d(this.pagerState, this.scope);
                break;
            }
            default: {
                b = PagerKt.g(this.pagerState, this.scope);
                break;
            }
        }
        // The primitive result is boxed to Boolean, because invoke returns Object.
        return b;
    }
}
