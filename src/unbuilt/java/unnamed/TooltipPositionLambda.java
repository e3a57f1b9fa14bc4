/*
 * A one-argument function that passes a captured TooltipScope and the incoming MeasureScope to a
 * tooltip helper. Variant 0 calls TooltipKt.e, and every other value calls TooltipKt.b.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.ui.layout.MeasureScope;

public final class TooltipPositionLambda implements Function1 {

    public final int variant;

    public final TooltipScope scope;

    public TooltipPositionLambda(TooltipScope tooltipScope, int i) {
        this.variant = i;
        this.scope = tooltipScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return TooltipKt.e(this.scope, (MeasureScope) obj);
            default:
                return TooltipKt.b(this.scope, (MeasureScope) obj);
        }
    }
}
