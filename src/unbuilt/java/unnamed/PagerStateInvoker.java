/*
 * One-argument callback bound to a PagerState: kind 0 unboxes the argument as a Float for
 * PagerState.b, and any other kind passes it as a NestedPrefetchScope to PagerState.d.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;

public final class PagerStateInvoker implements Function1 {
    public final int kind;
    public final PagerState state;

    public PagerStateInvoker(PagerState pagerState, int i) {
        this.kind = i;
        this.state = pagerState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument throws NullPointerException during unboxing.
                return PagerState.b(this.state, ((Float) obj).floatValue());
            default:
                return PagerState.d(this.state, (NestedPrefetchScope) obj);
        }
    }
}
