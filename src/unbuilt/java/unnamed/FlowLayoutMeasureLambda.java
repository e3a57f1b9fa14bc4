package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

/**
 * Per-placeable callback for flow layout overflow. kind 0 forwards to b, and any other kind
 * forwards to a.
 */
public final class FlowLayoutMeasureLambda implements UnaryFunction {
    public final int kind;
    public final FlowLayoutOverflowState overflowState;
    public final FlowLineMeasurePolicy measurePolicy;

    public FlowLayoutMeasureLambda(FlowLayoutOverflowState overflowState, FlowLineMeasurePolicy measurePolicy, int kind) {
        this.kind = kind;
        this.overflowState = overflowState;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object invoke(Object p1) {
        switch(this.kind) {
            case 0: {
                Placeable placeable = (Placeable)p1;
                // Both branches pass the same captured state and policy. Only the target function
                // differs.
                return FlowLayoutOverflowState.b(this.overflowState, this.measurePolicy, placeable);
            }
            default: {
                Placeable placeable = (Placeable)p1;
                return FlowLayoutOverflowState.a(this.overflowState, this.measurePolicy, placeable);
            }
        }
    }
}
