/*
 * Two-argument callback that stores every parameter of a lazy staggered grid call and forwards
 * them when invoked with a Composer and an Integer. The constructor that takes an
 * Arrangement.Horizontal sets kind 0 and routes invoke to LazyStaggeredGridDslKt.c. The
 * constructor that takes an Arrangement.Vertical sets kind 1 and routes invoke to
 * LazyStaggeredGridDslKt.a. Both kinds share one arrangement field, which invoke casts back to the
 * type that kind stored. Each target takes its spacing and arrangement in the same order as the
 * constructor that built it.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class StaggeredGridContent implements SuspendFunction2 {
    /**
     * Set only by the constructors, so it always agrees with the runtime type stored in
     * arrangement.
     */
    public final int kind;
    public final   PaddingValues contentPadding;
    // holds an Arrangement.Horizontal or an Arrangement.Vertical, depending on kind
    public final   Object arrangement;
    public final   StaggeredGridCells cells;
    public final   Modifier modifier;
    public final   FlingBehavior flingBehavior;
    public final   LazyStaggeredGridState state;
    public final   Function1 content;
    public final   OverscrollEffect overscrollEffect;
    public final   float spacing;
    /**
     * sizeA, sizeB and sizeC are passed through unchanged as the last three int arguments of
     * either target.
     */
    public final   int sizeA;
    public final   int sizeB;
    public final   int sizeC;
    public final   boolean userScrollEnabled;
    public final   boolean reverseLayout;

    /**
     * Kind 0 constructor: spacing comes before the horizontal arrangement, the same order
     * LazyStaggeredGridDslKt.c uses.
     */
    public StaggeredGridContent(final StaggeredGridCells cells, final Modifier modifier, final LazyStaggeredGridState state, final PaddingValues contentPadding, final boolean reverseLayout, final float spacing, final Arrangement.Horizontal arrangement, final FlingBehavior flingBehavior, final boolean userScrollEnabled, final OverscrollEffect overscrollEffect, final Function1 content, final int sizeA, final int sizeB, final int sizeC) {
        this.kind = 0;
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
    }

    @Override
    public final Object invoke(Object o, final Object o2) {
        final int kind = this.kind;
        Object unitValue;
        switch (kind) {
            case 0: {
                // Cannot fail for kind 0, because only the Horizontal constructor sets that kind.
                final Arrangement.Horizontal arrangement = (Arrangement.Horizontal)this.arrangement;
                // The second invoke argument must be an Integer or null; any other type throws
                // ClassCastException.
                unitValue = LazyStaggeredGridDslKt.c(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.spacing, arrangement, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.sizeA, this.sizeB, this.sizeC, (Composer)o, (Integer)o2);
                break;
            }
            default: {
                // Kind 1 objects always hold an Arrangement.Vertical, set by the second
                // constructor.
                final Arrangement.Vertical vertical = (Arrangement.Vertical)this.arrangement;
                unitValue = LazyStaggeredGridDslKt.a(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, vertical, this.spacing, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.sizeA, this.sizeB, this.sizeC, (Composer)o, (Integer)o2);
                break;
            }
        }
        return unitValue;
    }

    /**
     * Kind 1 constructor: the vertical arrangement comes before spacing, the same order
     * LazyStaggeredGridDslKt.a uses.
     */
    public StaggeredGridContent(final StaggeredGridCells cells, final Modifier modifier, final LazyStaggeredGridState state, final PaddingValues contentPadding, final boolean reverseLayout, final Arrangement.Vertical arrangement, final float spacing, final FlingBehavior flingBehavior, final boolean userScrollEnabled, final OverscrollEffect overscrollEffect, final Function1 content, final int sizeA, final int sizeB, final int sizeC) {
        this.kind = 1;
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
    }
}
