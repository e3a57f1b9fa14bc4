/*
 * Builds column content by forwarding a stored callback, flag and mutable state, plus the column
 * scope, composer and int supplied at invocation, to one of two privacy settings column functions.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.screens.settings.PrivacySettingsKt;

public final class PrivacyColumnLambda implements ThreeArgFunction {
    // Selects which column content function invoke calls.
    public final int kind;
    public final Function1 callback;
    public final boolean enabled;
    public final MutableState state;

    public PrivacyColumnLambda(Function1 function1, boolean z, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.enabled = z;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // kind 0 selects privacyDialogColumn; every other value selects privacyOptionsColumn.
        switch (this.kind) {
            case 0: {
                // Arguments arrive as scope, composer, then Integer change flags. Each is cast, so
                // passing them in another order throws ClassCastException.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return PrivacySettingsKt.privacyDialogColumn(this.callback, this.enabled, this.state, columnScope, composer, intValue);
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return PrivacySettingsKt.privacyOptionsColumn(this.callback, this.enabled, this.state, columnScope, composer, intValue);
            }
        }
    }
}
