/*
 * Holds a Modifier.Node and an int selector. When invoked with no arguments, it casts the node to
 * the type the selector implies and returns the result of a static helper for scrollable areas,
 * marquee animation or combined clicks.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import unnamed.NullaryFunction;

public final class e implements NullaryFunction {
    public final int a;
    public final Modifier.Node b;

    public e(final int n, final Modifier.Node node) {
        this.a = n;
        this.b = node;
    }

    @Override
    public final Object invoke() {
        // 0 expects a CombinedClickableNode, 1 a MarqueeModifierNode, and anything else a
        // ScrollableAreaNode.
        switch (this.a) {
            default: {
                final ScrollableAreaNode scrollableAreaNode = (ScrollableAreaNode) this.b;
                return ScrollableAreaNode.a(scrollableAreaNode);
            }
            case 1: {
                final MarqueeModifierNode marqueeModifierNode = (MarqueeModifierNode) this.b;
                return MarqueeModifierNode$runAnimation$2.a(marqueeModifierNode);
            }
            case 0: {
                final CombinedClickableNode combinedClickableNode = (CombinedClickableNode) this.b;
                return CombinedClickableNode.d(combinedClickableNode);
            }
        }
    }
}
