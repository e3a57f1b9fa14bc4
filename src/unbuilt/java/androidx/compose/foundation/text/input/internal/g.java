/*
 * Keeps one TextFieldDecoratorModifierNode and, on each call, returns the result of one of two
 * static helpers given that node; selector 0 picks the pointer-input helper and any other value
 * picks the input-session helper.
 */
package androidx.compose.foundation.text.input.internal;

import unnamed.NullaryFunction;

public final class g implements NullaryFunction {
    public final int a;
    public final TextFieldDecoratorModifierNode b;

    public g(final TextFieldDecoratorModifierNode node, final int n) {
        this.a = n;
        this.b = node;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            default: {
                final TextFieldDecoratorModifierNode node = this.b;
                return TextFieldDecoratorModifierNode$startInputSession$1$1.b(node);
            }
            case 0: {
                final TextFieldDecoratorModifierNode node = this.b;
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2.a(node);
            }
        }
    }
}
