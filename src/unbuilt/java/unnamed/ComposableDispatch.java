/*
 * Adapts a pair of composable lambdas to a three-argument function that draws dialog button rows.
 * invoke casts its arguments to a row scope, a composer and an integer, then passes them with both
 * lambdas to one of two dialogButtons helpers, chosen by the flag fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import com.jalvedex.android.ui.component.BloomeeImportDialogKt;
import com.jalvedex.android.ui.component.YouTubeLinkDialogKt;

public final class ComposableDispatch implements ThreeArgFunction {

    public final BinaryFunction first;
    public final BinaryFunction second;
    public final int flag;
    public ComposableDispatch(ComposableLambda composableLambda, ComposableLambda composableLambda2, int i) {
        this.flag = i;
        this.first = composableLambda;
        this.second = composableLambda2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // Flag 0 picks the import dialog's buttons; every other value, negatives included, falls
        // to the YouTube link dialog's buttons.
        switch(this.flag) {
            case 0: {
                return BloomeeImportDialogKt.dialogButtons(this.first, this.second, rowScope, composer, i);
            }
            default: {
                return YouTubeLinkDialogKt.dialogButtons(this.first, this.second, rowScope, composer, i);
            }
        }
    }
}
