/*
 * Packs a column scope and two content functions into a two-argument function that forwards to one
 * of two DialogKt helpers, which receive all three stored values along with the caller's Composer
 * and change flags.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.DialogKt;

public final class DialogContentFunction implements SuspendFunction2 {
    public final SuspendFunction2 secondContent;

    // Selects which dialog column function invoke() calls.
    public final int kind;

    public final ColumnScope scope;
    public final SuspendFunction2 firstContent;

    public DialogContentFunction(ColumnScope columnScope, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, int i) {
        this.kind = i;
        this.scope = columnScope;
        this.firstContent = suspendFunction2;
        this.secondContent = suspendFunction22;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects restartColumnContent; every other kind value, not just 1, falls through
        // to restartColumnBody.
        switch (this.kind) {
            case 0:
                // Arguments must be a Composer and a boxed Integer, or the casts throw
                // ClassCastException.
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return DialogKt.restartColumnContent(this.scope, this.firstContent, this.secondContent, composer, changed);
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                return DialogKt.restartColumnBody(this.scope, this.firstContent, this.secondContent, composer2, changed2);
        }
    }
}
