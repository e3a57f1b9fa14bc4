/*
 * Binds a TextFieldSelectionState to one of nine static helpers and exposes the call as a
 * no-argument supplier. Indexes 0 to 2 go to BasicTextFieldKt, 3 to 5 to TextFieldSelectionState,
 * and 6 to 8 to TextFieldSelectionState_androidKt.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

public final class TextSelectionSupplier implements NullaryFunction {
    /**
     * Fixed at construction. Any value above 8 or below 0 behaves like 8 and calls
     * TextFieldSelectionState_androidKt.e.
     */
    public final int index;
    public final TextFieldSelectionState state;

    public TextSelectionSupplier(TextFieldSelectionState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return BasicTextFieldKt.e(state);
            case 1:
                return BasicTextFieldKt.k(state);
            case 2:
                return BasicTextFieldKt.m(state);
            case 3:
                return TextFieldSelectionState.g(state);
            case 4:
                return TextFieldSelectionState.k(state);
            case 5:
                return TextFieldSelectionState.c(state);
            case 6:
                return TextFieldSelectionState_androidKt.a(state);
            case 7:
                return TextFieldSelectionState_androidKt.c(state);
            default:
                return TextFieldSelectionState_androidKt.e(state);
        }
    }
}
