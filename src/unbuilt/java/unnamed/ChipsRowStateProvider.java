/*
 * Zero-argument callback that hands one MutableState and MutableFloatState pair to ChipsRowKt:
 * kind 0 calls computeChipsRowOffset, and every other kind calls resetChipsRowOffset.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.ChipsRowKt;

public final class ChipsRowStateProvider implements NullaryFunction {
    public final int kind;
    public final MutableState state;
    public final MutableFloatState floatState;

    /**
     * The selector comes last, after the two state objects.
     */
    public ChipsRowStateProvider(MutableState mutableState, MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.state = mutableState;
        this.floatState = mutableFloatState;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChipsRowKt.computeChipsRowOffset(this.state, this.floatState);
            default:
                return ChipsRowKt.resetChipsRowOffset(this.state, this.floatState);
        }
    }
}
