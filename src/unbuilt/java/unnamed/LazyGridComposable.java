/*
 * Captures every argument of a lazy grid call so it can be replayed later as a two-argument
 * composable callback. The two constructors differ only in the order of the arrangement
 * parameters, and that order sets variant. invoke appends the Composer and an Integer to the
 * captured arguments. It then calls LazyGridDslKt.b when variant is 0 and LazyGridDslKt.d
 * otherwise.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LazyGridComposable implements ComposableFunction {
    public final GridCells $columns;
    public final ConfigBlock $content;
    public final FlingBehavior $flingBehavior;
    public final PaddingValues $contentPadding;
    public final Arrangement.Vertical $verticalArrangement;
    public final Arrangement.Horizontal $horizontalArrangement;
    public final boolean $userScrollEnabled;
    public final Modifier $modifier;
    /**
     * Both dirty values are passed through unchanged to the chosen call.
     */
    public final int $$dirty;
    public final int $$dirty1;
    public final LazyGridState $state;
    public final boolean $reverseLayout;
    /**
     * Fixed by which constructor ran: 0 when the vertical arrangement comes before the horizontal
     * one, 1 when the horizontal comes first.
     */
    public final int variant;

    public LazyGridComposable(
            GridCells cells, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, ConfigBlock content,
            int dirty, int dirty1) {
        variant = 0;
        this.$columns = cells;
        this.$modifier = modifier;
        this.$state = state;
        this.$contentPadding = contentPadding;
        this.$reverseLayout = reverseLayout;
        this.$verticalArrangement = verticalArrangement;
        this.$horizontalArrangement = horizontalArrangement;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = userScrollEnabled;
        this.$content = content;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
    }

    /**
     * Java overload resolution picks this constructor from the static types of the sixth and
     * seventh arguments, so swapping those arguments switches the variant.
     */
    public LazyGridComposable(
            GridCells cells, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, ConfigBlock content,
            int dirty, int dirty1) {
        variant = 1;
        this.$columns = cells;
        this.$modifier = modifier;
        this.$state = state;
        this.$contentPadding = contentPadding;
        this.$reverseLayout = reverseLayout;
        this.$horizontalArrangement = horizontalArrangement;
        this.$verticalArrangement = verticalArrangement;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = userScrollEnabled;
        this.$content = content;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                // Both branches pass the horizontal arrangement before the vertical one, whichever
                // constructor was used.
                return LazyGridDslKt.b(
                        $columns, $modifier, $state,
                        $contentPadding, $reverseLayout,
                        $horizontalArrangement, $verticalArrangement,
                        $flingBehavior, $userScrollEnabled, $content,
                        $$dirty, $$dirty1,
                        (Composer) obj, (Integer) obj2);
            }
            // Variant 1 lands here, as would any other value.
            default: {
                return LazyGridDslKt.d(
                        $columns, $modifier, $state,
                        $contentPadding, $reverseLayout,
                        $horizontalArrangement, $verticalArrangement,
                        $flingBehavior, $userScrollEnabled, $content,
                        $$dirty, $$dirty1,
                        (Composer) obj, (Integer) obj2);
            }
        }
    }
}
