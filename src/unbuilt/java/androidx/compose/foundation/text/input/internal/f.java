/*
 * Captures two objects and, when invoked, passes them to one of two static helpers chosen by the
 * int selector. One helper is tied to the cursor job of a TextFieldCoreModifierNode with a
 * ByteBufferSource; the other is tied to pointer input for a TextFieldDecoratorModifierNode and
 * its selection state.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import unnamed.ByteBufferSource;
import unnamed.NullaryFunction;

public final class f implements NullaryFunction {
    public final int a;
    public final Object b;
    public final Object c;

    public f(final Object receiver, final Object argument, final int n) {
        this.a = n;
        this.b = receiver;
        this.c = argument;
    }

    @Override
    public final Object invoke() {
        // 0 expects b to be a TextFieldCoreModifierNode and c a ByteBufferSource; other values
        // expect a TextFieldSelectionState and a TextFieldDecoratorModifierNode, and a mismatch
        // throws ClassCastException.
        switch (this.a) {
            default: {
                final TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) this.b;
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1.a(textFieldSelectionState, (TextFieldDecoratorModifierNode) this.c);
            }
            case 0: {
                final TextFieldCoreModifierNode textFieldCoreModifierNode = (TextFieldCoreModifierNode) this.b;
                return TextFieldCoreModifierNode$startCursorJob$1.a(textFieldCoreModifierNode, (ByteBufferSource) this.c);
            }
        }
    }
}
