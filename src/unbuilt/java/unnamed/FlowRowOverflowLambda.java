/*
 * A no-argument function that calls one of two static methods of FlowRowOverflowScopeImpl on the
 * captured scope: kind 0 selects b, and every other kind selects a.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

public final class FlowRowOverflowLambda implements NullaryFunction {
    public final FlowRowOverflowScopeImpl scope;
    public final int kind;

    public FlowRowOverflowLambda(FlowRowOverflowScopeImpl impl, int kind) {
        this.kind = kind;
        this.scope = impl;
    }


    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowRowOverflowScopeImpl.b(this.scope);

            default:
                return FlowRowOverflowScopeImpl.a(this.scope);
        }
    }

}
