/*
 * Holds the arguments for a dialog composable call; invoke unpacks the Composer and the
 * changed-flags integer, then calls DialogKt.restartDialog when kind is 0 and
 * DialogKt.restartDialogBody otherwise, passing the same five stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.ui.component.DialogKt;

public final class DialogLambda implements SuspendFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final SuspendFunction2 leading;
    public final SuspendFunction2 trailing;
    public final ThreeArgFunction confirm;
    public final ThreeArgFunction dismiss;

    public DialogLambda(Modifier modifier, SuspendFunction2 leading, SuspendFunction2 trailing,
                        ThreeArgFunction confirm, ThreeArgFunction dismiss, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.confirm = confirm;
        this.dismiss = dismiss;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only 0 is singled out, so kind 1 and kind 7 both reach restartDialogBody.
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) arg0;
                // arg1 must be a boxed Integer; null or another type fails here with an unboxing
                // or cast exception.
                int $changed = ((Integer) arg1).intValue();
                return DialogKt.restartDialog(modifier, leading, trailing, confirm, dismiss, $composer, $changed);
            }
            default: {
                Composer $composer = (Composer) arg0;
                int $changed = ((Integer) arg1).intValue();
                return DialogKt.restartDialogBody(modifier, leading, trailing, confirm, dismiss, $composer, $changed);
            }
        }
    }
}
