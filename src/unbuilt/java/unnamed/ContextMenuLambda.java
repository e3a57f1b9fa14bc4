/*
 * Adapts a stored selection manager, content and flags into a two-argument callback that forwards
 * them, with the composer and an int, to one of two Compose text helpers chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;

public final class ContextMenuLambda implements SuspendFunction2 {
    public final int kind;
    public final SuspendFunction2 content;
    public final int flags;
    public final SelectionManager manager;

    /**
     * Flags comes third and kind last here, so callers must keep that order.
     */
    public ContextMenuLambda(SelectionManager selectionManager, SuspendFunction2 suspendFunction2, int i, int i2) {
        this.kind = i2;
        this.manager = selectionManager;
        this.content = suspendFunction2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int kind = this.kind;
        // The second argument must be a non-null Integer; it is unboxed before either branch runs.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return CommonContextMenuAreaKt.g(this.manager, this.content, this.flags, (Composer) composer, intValue);
            default:
                return ContextMenu_androidKt.b(this.manager, this.content, this.flags, (Composer) composer, intValue);
        }
    }
}
