/*
 * Holds a SheetState and three FiniteAnimationSpec values for a no-argument callback; invoke
 * passes all four in one fixed order to BottomSheetScaffoldKt.c when kind is 0 and to
 * ModalBottomSheetKt.d for any other kind.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

public final class SheetSpecLambda implements NullaryFunction {
    /**
     * Only 0 is singled out, so every nonzero kind takes the ModalBottomSheetKt branch.
     */
    public final int kind;
    public final SheetState sheetState;
    public final FiniteAnimationSpec enterSpec;
    public final FiniteAnimationSpec exitSpec;
    public final FiniteAnimationSpec resizeSpec;

    public SheetSpecLambda(SheetState sheetState, FiniteAnimationSpec enterSpec,
                           FiniteAnimationSpec exitSpec, FiniteAnimationSpec resizeSpec, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.resizeSpec = resizeSpec;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Both branches pass sheetState, enterSpec, exitSpec and resizeSpec in that order.
                FiniteAnimationSpec spec3 = exitSpec;
                FiniteAnimationSpec spec4 = resizeSpec;
                return BottomSheetScaffoldKt.c(sheetState, enterSpec, spec3, spec4);
            }
            default: {
                FiniteAnimationSpec spec3 = exitSpec;
                FiniteAnimationSpec spec4 = resizeSpec;
                return ModalBottomSheetKt.d(sheetState, enterSpec, spec3, spec4);
            }
        }
    }
}
