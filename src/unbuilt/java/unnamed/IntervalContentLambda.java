/*
 * One Function1 class stands in for several one-argument functions, choosing by kind which Compose
 * helper receives the captured value and the call argument. Kind 0 passes the argument through as
 * an Object. Kinds 1 to 5 and every other value unbox it as an Integer first, so a non-Integer
 * argument throws ClassCastException and a null one throws NullPointerException. Any kind above 5
 * falls into the default branch.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.ComposerImpl;

public final class IntervalContentLambda implements Function1 {
    public final int kind;
    public final Object value;

    public IntervalContentLambda(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                return ComposerImpl.e(value, argument);
            case 1:
                return LazyGridIntervalContent.e(((Integer) argument).intValue(), value);
            case 2:
                return LazyGridIntervalContent.i(((Integer) argument).intValue(), value);
            case 3:
                return LazyListIntervalContent.g(((Integer) argument).intValue(), value);
            case 4:
                return LazyListIntervalContent.e(((Integer) argument).intValue(), value);
            case 5:
                return LazyStaggeredGridIntervalContent.g(((Integer) argument).intValue(), value);
            default:
                return LazyStaggeredGridIntervalContent.e(((Integer) argument).intValue(), value);
        }
    }
}
