/*
 * Two-argument function that receives a Composer and its changed flags, and forwards them together
 * with a captured long, MutableState and State to one of two username screen content functions.
 * kind 0 picks the field content; any other value picks the status content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.jalvedex.android.ui.screens.UsernameCreationScreenKt;

public final class ComposableLambda3 implements Function2 {
    public final int kind;
    public final long seed;
    public final MutableState state;
    public final State otherState;

    public ComposableLambda3(long j, MutableState mutableState, State state, int i) {
        this.kind = i;
        this.seed = j;
        this.state = mutableState;
        this.otherState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a boxed Integer. Any other type throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                int changed = (Integer) obj2;
                return UsernameCreationScreenKt.usernameFieldContent(this.seed, this.state, this.otherState, composer, changed);
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                return UsernameCreationScreenKt.usernameStatusContent(this.seed, this.state, this.otherState, composer2, changed2);
        }
    }
}
