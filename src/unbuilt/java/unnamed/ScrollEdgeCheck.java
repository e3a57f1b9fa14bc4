/*
 * Defers one of two boolean checks on a TextFieldScrollerPosition until invoked. kind is fixed at
 * construction and selects b for 0 and a for any other value.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

// Reports one of two scroll checks for the position, chosen by kind.
public final class ScrollEdgeCheck implements NullaryFunction {
    public final int kind;
    public final TextFieldScrollerPosition position;

    public ScrollEdgeCheck(TextFieldScrollerPosition textFieldScrollerPosition, int i) {
        this.kind = i;
        this.position = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        boolean a;
        switch (kind) {
            case 0:
                a = TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(position);
                break;
            default:
                a = TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(position);
                break;
        }
        // The boolean is boxed to Boolean because invoke returns Object.
        return a;
    }
}
