/*
 * Defers one of four TextFieldSelectionState static functions behind a zero-argument Callback that
 * captures two TimeStamp values and the selection state. invoke always passes them as first,
 * second, state; kinds 0, 1 and 2 choose m, b and a, and any other value chooses i.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

/**
 * Zero-argument callback; {@code kind} selects which
 * {@code TextFieldSelectionState} function runs with the captured values.
 */
public final class SelectionActionRunner implements Callback {
    public final int kind;
    public final TimeStamp first;
    public final TextFieldSelectionState state;
    public final TimeStamp second;

    public SelectionActionRunner(final TimeStamp first, final TimeStamp second, final TextFieldSelectionState textFieldSelectionState, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = textFieldSelectionState;
    }

    /**
     * Fills the same fields as the first constructor but takes the state before the second
     * TimeStamp, so both give equivalent instances.
     */
    public SelectionActionRunner(final TimeStamp first, final TextFieldSelectionState textFieldSelectionState, final TimeStamp second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.state = textFieldSelectionState;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> TextFieldSelectionState.m(this.first, this.second, this.state);
            case 1 -> TextFieldSelectionState.b(this.first, this.second, this.state);
            case 2 -> TextFieldSelectionState.a(this.first, this.second, this.state);
            default -> TextFieldSelectionState.i(this.first, this.second, this.state);
        };
    }
}
