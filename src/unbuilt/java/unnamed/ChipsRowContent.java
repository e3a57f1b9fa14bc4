/*
 * Three-argument callback that captures two pieces of Compose state, a list and a selection
 * function, and forwards them to one of two ChipsRowKt functions. Each constructor fixes kind: the
 * expanded-first one sets 0 and the items-first one sets 1. invoke casts its first argument to the
 * scope that kind expects, its second to Composer and its third to int, and returns the callee's
 * result.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.ChipsRowKt;

import java.util.List;

public final class ChipsRowContent implements ThreeArgFunction {
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    public final MutableFloatState offset;
    public final MutableState expanded;

    /**
     * Kind 0 route: invoke treats its first argument as an AnimatedVisibilityScope and calls
     * ChipsRowKt.c.
     */
    public ChipsRowContent(final MutableState expanded, final MutableFloatState offset, final List items, final Function1 onSelect) {
        this.kind = 0;
        this.expanded = expanded;
        this.offset = offset;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        Object unitValue;
        switch (kind) {
            case 0: {
                // o3 is unboxed to int, so a null or non-Integer third argument fails here.
                unitValue = ChipsRowKt.c(this.expanded, this.offset, this.items, this.onSelect, (AnimatedVisibilityScope)o, (Composer)o2, (int)o3);
                break;
            }
            default: {
                // Kind 1 passes the same captured values in a different order: items, onSelect,
                // offset, expanded.
                unitValue = ChipsRowKt.b(this.items, this.onSelect, this.offset, this.expanded, (ColumnScope)o, (Composer)o2, (int)o3);
                break;
            }
        }
        return unitValue;
    }

    /**
     * Kind 1 route: invoke treats its first argument as a ColumnScope and calls ChipsRowKt.b.
     */
    public ChipsRowContent(final List items, final Function1 onSelect, final MutableFloatState offset, final MutableState expanded) {
        this.kind = 1;
        this.items = items;
        this.onSelect = onSelect;
        this.offset = offset;
        this.expanded = expanded;
    }
}
