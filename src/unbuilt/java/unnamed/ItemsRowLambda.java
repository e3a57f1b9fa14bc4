/*
 * Three-argument function that renders a row for an item source: kind 0 calls the primary row
 * content and any other kind the secondary one.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ItemsKt;

public final class ItemsRowLambda implements ThreeArgFunction {
    public final int kind;
    public final ItemSource source;

    public ItemsRowLambda(int i, ItemSource itemSource) {
        this.kind = i;
        this.source = itemSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be an Integer; it is unboxed before the switch, so both branches
        // receive the same int.
        int intValue = ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                return ItemsKt.rowContent(this.source, (RowScope) obj, (Composer) obj2, intValue);
            default:
                return ItemsKt.secondaryRowContent(this.source, (RowScope) obj, (Composer) obj2, intValue);
        }
    }
}
