/*
 * Wraps one TextFieldDecoratorModifierNode and, when invoked, returns the result of one of twelve
 * static calls on that node class, chosen by caseIndex. The instance holds no other state, so each
 * invoke makes the chosen call afresh with the same node.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

public final class TextFieldDecoratorAccessor
        implements NullaryFunction
{
    public final int caseIndex;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorAccessor(TextFieldDecoratorModifierNode node, int caseIndex) {
        this.caseIndex = caseIndex;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        // Values 0 through 10 each map to one case below; 11 and every other value, including
        // negatives, reach the default call to k.
        switch (caseIndex) {
            case 0:
                return TextFieldDecoratorModifierNode.j(node);
            case 1:
                return TextFieldDecoratorModifierNode.r(node);
            case 2:
                return TextFieldDecoratorModifierNode.z(node);
            case 3:
                return TextFieldDecoratorModifierNode.a(node);
            case 4:
                return TextFieldDecoratorModifierNode.p(node);
            case 5:
                return TextFieldDecoratorModifierNode.t(node);
            case 6:
                return TextFieldDecoratorModifierNode.m(node);
            case 7:
                return TextFieldDecoratorModifierNode.i(node);
            case 8:
                return TextFieldDecoratorModifierNode.f(node);
            case 9:
                return TextFieldDecoratorModifierNode.s(node);
            case 10:
                return TextFieldDecoratorModifierNode.o(node);
            default:
                return TextFieldDecoratorModifierNode.k(node);
        }
    }
}
