/*
 * Column-content callback that passes one MutableFloatState to either a player screen or a
 * preference screen, chosen by the kind set at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;

import com.jalvedex.android.ui.component.PreferenceKt;
import com.jalvedex.android.ui.player.PlayerKt;

public final class ColumnContentLambda implements ThreeArgFunction {
    public final int kind;
    public final MutableFloatState state;

    public ColumnContentLambda(MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.state = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument must be a boxed Integer; unboxing a null throws NullPointerException.
        int intValue = ((Integer) obj3).intValue();
        // Kind 0 renders the player content; any other kind renders the preference content with
        // the same state.
        switch (i) {
            case 0:
                return PlayerKt.playerColumnContent(this.state, columnScope, composer, intValue);
            default:
                return PreferenceKt.preferenceColumnContent(this.state, columnScope, composer, intValue);
        }
    }
}
