/*
 * Captures one MutableIntState. When invoked with a Composer and an Integer, it passes them to
 * ImportProgressContent for selector 0, or to NewReleaseContent for any other selector.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import com.jalvedex.android.ui.component.BloomeeImportDialogKt;
import com.jalvedex.android.ui.screens.NewReleaseScreenKt;

// selector picks which lambda body runs
public final class IntStateComposeLambda implements BinaryFunction {
    public final int selector;
    // variable captured by the lambda
    public final MutableIntState state;


    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (selector) {
            case 0:
                return BloomeeImportDialogKt.ImportProgressContent(state, (Composer)p0, ((Integer)p1).intValue());
            default:
                return NewReleaseScreenKt.NewReleaseContent(state, (Composer)p0, ((Integer)p1).intValue());
        }
    }

    /**
     * The selector comes first here and the state second; both are fixed for the lambda's
     * lifetime.
     */
    public IntStateComposeLambda(int i, MutableIntState mutableIntState) {
        this.selector = i;
        this.state = mutableIntState;
    }
}
