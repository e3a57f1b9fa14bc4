/*
 * Routes an Offset from pointer input to one of three static handlers for the same
 * CombinedClickableNode, chosen by the int selector fixed at construction. Each branch passes the
 * node and offset unchanged and returns the handler's result.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import unnamed.Function1;

public final class f implements Function1 {
    public final int a;
    public final CombinedClickableNode b;

    public f(final CombinedClickableNode node, final int n) {
        this.a = n;
        this.b = node;
    }

    @Override
    public final Object invoke(final Object o) {
        // Selector 0 calls handler b, 1 calls handler c, and any other value calls handler a, so
        // the helper letters do not follow the selector order.
        switch (this.a) {
            default: {
                final CombinedClickableNode node = this.b;
                final Offset offset = (Offset) o;
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.a(node, offset);
            }
            case 1: {
                final CombinedClickableNode node = this.b;
                final Offset offset = (Offset) o;
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.c(node, offset);
            }
            case 0: {
                final CombinedClickableNode node = this.b;
                final Offset offset = (Offset) o;
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.b(node, offset);
            }
        }
    }
}
