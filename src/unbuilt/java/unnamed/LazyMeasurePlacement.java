/*
 * Captures measured-item state, items, spans and the reverse-layout flag, so that placement can
 * run later inside a Placeable.PlacementScope passed to invoke.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

public final class LazyMeasurePlacement implements UnaryFunction {
    /**
     * Read in invoke as a selector: 0 calls LazyGridMeasureKt.a, and every other value calls
     * LazyListMeasureKt.c, both with the same captured arguments plus the scope.
     */
    public final int $$dirty;
    public final MutableState $measuredItemProvider$delegate;
    public final List $items;
    public final List $spans;
    public final boolean $reverseLayout;

    public LazyMeasurePlacement(MutableState $measuredItemProvider$delegate, List $items, List $spans, boolean $reverseLayout, int $$dirty) {
        this.$$dirty = $$dirty;
        this.$measuredItemProvider$delegate = $measuredItemProvider$delegate;
        this.$items = $items;
        this.$spans = $spans;
        this.$reverseLayout = $reverseLayout;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.$$dirty) {
            case 0:
                return LazyGridMeasureKt.a(this.$measuredItemProvider$delegate, this.$items, this.$spans, this.$reverseLayout, (Placeable.PlacementScope)scope);
            default:
                return LazyListMeasureKt.c(this.$measuredItemProvider$delegate, this.$items, this.$spans, this.$reverseLayout, (Placeable.PlacementScope)scope);
        }
    }
}
