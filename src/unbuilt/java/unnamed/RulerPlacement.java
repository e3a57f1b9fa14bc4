/*
 * Function1 holding rulers, two int offsets and a measurable. Invoked with a
 * Placeable.PlacementScope, it forwards all of them to RulerAlignmentKt.c when kind is 0, or to
 * RulerAlignmentKt.b for any other kind, and returns that call's result. Passing a scope of
 * another type throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

public final class RulerPlacement implements Function1 {
    public final int kind;
    public final RectRulers rulers;
    public final int firstOffset;
    public final int secondOffset;
    public final Measurable measurable;

    public RulerPlacement(RectRulers rulers, int firstOffset, int secondOffset, Measurable measurable, int kind) {
        this.kind = kind;
        this.rulers = rulers;
        this.firstOffset = firstOffset;
        this.secondOffset = secondOffset;
        this.measurable = measurable;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                return RulerAlignmentKt.c(this.rulers, this.firstOffset, this.secondOffset, this.measurable, (Placeable.PlacementScope) scope);
            default:
                return RulerAlignmentKt.b(this.rulers, this.firstOffset, this.secondOffset, this.measurable, (Placeable.PlacementScope) scope);
        }
    }
}
