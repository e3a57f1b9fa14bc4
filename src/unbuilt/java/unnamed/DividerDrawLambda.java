/*
 * Captures a divider thickness and color. When invoked with a DrawScope, it forwards them to
 * DividerKt.c for selector 0, or to DividerKt.d otherwise.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

// selector picks which lambda body runs
public final class DividerDrawLambda implements UnaryFunction {
    public final int selector;
    // variables captured by the lambda
    public final float $thickness;
    public final long $color;


    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                return DividerKt.c($thickness, $color, (DrawScope)p0);
            default:
                return DividerKt.d($thickness, $color, (DrawScope)p0);
        }
    }

    /**
     * The arguments come in selector, color, thickness order, unlike the order of the fields.
     */
    public DividerDrawLambda(int i, long color, float thickness) {
        this.selector = i;
        this.$thickness = thickness;
        this.$color = color;
    }
}
