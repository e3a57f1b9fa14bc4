/*
 * Zero-argument callback that holds a ContextMenuState and a kind. invoke passes the state to
 * CommonContextMenuAreaKt.b for kind 0, to h for kind 1 and to a for any other kind, and returns
 * the result.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;

public final class ContextMenuLambda2 implements NullaryFunction {
    public final int kind;
    public final ContextMenuState state;

    public ContextMenuLambda2(ContextMenuState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CommonContextMenuAreaKt.b(state);
            case 1:
                return CommonContextMenuAreaKt.h(state);
            default:
                return CommonContextMenuAreaKt.a(state);
        }
    }
}
