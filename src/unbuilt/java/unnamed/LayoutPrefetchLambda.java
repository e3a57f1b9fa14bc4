/*
 * Captures the arguments of one of three layout callbacks and exposes them as a one-argument
 * function, whose argument is the scope the callback runs in. Kind 0 forwards to grid prefetching
 * with a prefetch result scope, and kind 1 calls preferenceListContent with a lazy list scope. Any
 * other kind calls the navigation rail layout with a placement scope. The constructors store
 * different types in the same Object fields and invoke casts them back by kind, so what a field
 * holds depends on which constructor set it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState$prefetchScope$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.WideNavigationRailKt$WideNavigationRailLayout$1$2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import com.jalvedex.android.ui.component.PreferenceKt;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPrefetchLambda implements UnaryFunction {
    public final int kind;
    public final List items;
    /**
     * A UnaryFunction for kinds 0 and 1, and the vertical arrangement for kind 2.
     */
    public final Object index;
    /**
     * A ByteBufferSource for kind 0, a ThreeArgFunction for kind 1, and a ContentScope for kind 2.
     */
    public final Object measureFunction;
    /**
     * The grid measure result for kind 0, an untyped value for kind 1, and a State for kind 2.
     */
    public final Object result;
    /**
     * A List for kind 0, a MutableState for kind 1, and the measure scope for kind 2.
     */
    public final Object scope;
    public final int position;

    public LayoutPrefetchLambda(ArrayList items, ByteBufferSource measureFunction, List scope, UnaryFunction index, int position, LazyGridMeasureResult result) {
        this.kind = 0;
        this.items = items;
        this.measureFunction = measureFunction;
        this.scope = scope;
        this.index = index;
        this.position = position;
        this.result = result;
    }

    public LayoutPrefetchLambda(List items, UnaryFunction index, MutableState scope, ThreeArgFunction measureFunction, int position, Object result) {
        this.kind = 1;
        this.items = items;
        this.index = index;
        this.scope = scope;
        this.measureFunction = measureFunction;
        this.position = position;
        this.result = result;
    }

    /**
     * Here position comes first, unlike in the other two constructors.
     */
    public LayoutPrefetchLambda(int position, MeasureScope scope, ContentScope measureFunction, ArrayList items, Arrangement.Vertical index, State result) {
        this.kind = 2;
        this.position = position;
        this.scope = scope;
        this.measureFunction = measureFunction;
        this.items = items;
        this.index = index;
        this.result = result;
    }

    @Override
    public final Object invoke(Object argument) {
        return switch (this.kind) {
            // The argument must be of this kind's scope type, or the cast throws
            // ClassCastException.
            case 0 ->
                    LazyGridState$prefetchScope$1.a(this.items, (ByteBufferSource) this.measureFunction, (List) this.scope, (UnaryFunction) this.index, this.position, (LazyGridMeasureResult) this.result, (LazyLayoutPrefetchState.PrefetchResultScope) argument);
            case 1 -> PreferenceKt.preferenceListContent(this.items, (UnaryFunction) this.index, (MutableState) this.scope, (ThreeArgFunction) this.measureFunction, this.position, this.result, (LazyListScope) argument);
            default ->
                    WideNavigationRailKt$WideNavigationRailLayout$1$2.a(this.position, (MeasureScope) this.scope, (ContentScope) this.measureFunction, this.items, (Arrangement.Vertical) this.index, (State) this.result, (Placeable.PlacementScope) argument);
        };
    }
}
