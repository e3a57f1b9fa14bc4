/*
 * Wraps one of two static traversal callbacks of InsetsConsumingModifierNode as a single-argument
 * function bound to a fixed node. Mode 0 calls b; any other value calls a. In both cases the
 * argument is cast to TraversableNode.
 */
package unnamed;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.ui.node.TraversableNode;

public final class InsetsTraversalFunction implements SingleArgFunction {
    public final int mode;
    public final InsetsConsumingModifierNode node;

    public InsetsTraversalFunction(InsetsConsumingModifierNode insetsConsumingModifierNode, int mode) {
        this.mode = mode;
        this.node = insetsConsumingModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        // mode selects which traversal callback of the node is run
        switch (this.mode) {
            case 0:
                return InsetsConsumingModifierNode.b(this.node, (TraversableNode) obj);
            default:
                return InsetsConsumingModifierNode.a(this.node, (TraversableNode) obj);
        }
    }
}
