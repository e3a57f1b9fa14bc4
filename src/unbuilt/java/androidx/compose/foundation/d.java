/*
 * Turns one captured object and the incoming argument into a call on one of three static helpers,
 * so a single Function1 class serves marquee placement, marquee drawing and click handling. The
 * int selector picks the branch, and the stored object's type must match it.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;

import unnamed.Function1;

public final class d implements Function1 {
    public final int a;
    public final Object b;

    public d(final Object receiver, final int n) {
        this.a = n;
        this.b = receiver;
    }

    @Override
    public final Object invoke(final Object o) {
        // 0 means a click at an Offset, 1 means drawing, and any other value, such as 2, means
        // placement.
        switch (this.a) {
            default: {
                final Placeable placeable = (Placeable) this.b;
                return MarqueeModifierNode.a(placeable, (Placeable.PlacementScope) o);
            }
            case 1: {
                final ContentDrawScope receiver = (ContentDrawScope) this.b;
                return MarqueeModifierNode.b(receiver, (DrawScope) o);
            }
            case 0: {
                final ClickableNode clickableNode = (ClickableNode) this.b;
                final Object argument = o;
                return ClickableNode$createPointerInputNodeIfNeeded$1.a(clickableNode, (Offset) argument);
            }
        }
    }
}
