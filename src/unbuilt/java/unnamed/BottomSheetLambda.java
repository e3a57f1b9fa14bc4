/*
 * Adapts bottom-sheet functions to a single-argument callback. The sheet state is captured at
 * construction, and each invoke call passes it, along with the incoming argument, to a
 * BottomSheetKt function chosen by kind.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

import com.jalvedex.android.ui.component.BottomSheetKt;
import com.jalvedex.android.ui.component.BottomSheetState;

public final class BottomSheetLambda implements UnaryFunction {
    public final int kind;
    public final BottomSheetState sheetState;

    public BottomSheetLambda(BottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 cast the argument to GraphicsLayerScope and kind 1 casts it to Density.
        // Any kind other than 0, 1 or 2 reaches expandedContentLayer, not just 3.
        switch (this.kind) {
            case 0:
                return BottomSheetKt.sheetLayer(this.sheetState, (GraphicsLayerScope) obj);
            case 1:
                return BottomSheetKt.sheetOffset(this.sheetState, (Density) obj);
            case 2:
                return BottomSheetKt.collapsedContentLayer(this.sheetState, (GraphicsLayerScope) obj);
            default:
                return BottomSheetKt.expandedContentLayer(this.sheetState, (GraphicsLayerScope) obj);
        }
    }
}
