/*
 * Fits a call that takes a modifier and a changed value into the two-argument invoke shape. The
 * Composer and an Integer arrive at call time. kind 0 calls BoxKt.a, and any other kind calls
 * TimePickerKt.k.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierComposableLambda implements SuspendFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final int changed;

    public ModifierComposableLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object param2) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        // The second argument must be a boxed Integer. Its int value is passed after the Composer,
        // while the stored changed value is passed before it.
        int intValue = ((Integer) param2).intValue();
        switch (kind) {
            case 0:
                return BoxKt.a(this.modifier, this.changed, composer2, intValue);
            default:
                return TimePickerKt.k(this.modifier, this.changed, composer2, intValue);
        }
    }
}
