/*
 * Wraps one of two zero-argument callbacks as a NullaryFunction. The int selector chooses the
 * branch, and the two stored objects are cast and passed to a static helper on MarqueeModifierNode
 * or BackgroundNode.
 */
package androidx.compose.foundation;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import unnamed.NullaryFunction;

public final class c implements NullaryFunction {
    public final int a;
    public final Object b;
    public final Object c;

    public c(final Object receiver, final Object argument, final int n) {
        this.a = n;
        this.b = receiver;
        this.c = argument;
    }

    @Override
    public final Object invoke() {
        // Selector 0 picks the background drawing branch; any other value runs the marquee branch.
        switch (this.a) {
            default: {
                final MarqueeSpacing receiver = (MarqueeSpacing) this.b;
                return MarqueeModifierNode.c(receiver, (MarqueeModifierNode) this.c);
            }
            case 0: {
                final BackgroundNode backgroundNode = (BackgroundNode) this.b;
                final Object argument = this.c;
                return BackgroundNode.a(backgroundNode, (ContentDrawScope) argument);
            }
        }
    }
}
