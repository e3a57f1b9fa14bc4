/*
 * Binds a SheetState to a selector so the pair can serve as a one-argument function. invoke casts
 * its argument to GraphicsLayerScope and passes both to BottomSheetScaffoldKt.e when
 * $developerMode is 0, and to BottomSheetScaffoldKt.b for any other value.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class BottomSheetOffsetLambda implements Function1 {
   public final int $developerMode;
   public final SheetState $sheetState;

   public BottomSheetOffsetLambda(SheetState sheetState, int developerMode) {
      this.$developerMode = developerMode;
      this.$sheetState = sheetState;
   }

   @Override
   public final Object invoke(Object layerScope) {
      Object result = switch (this.$developerMode) {
         case 0 -> BottomSheetScaffoldKt.e(this.$sheetState, (GraphicsLayerScope)layerScope);
         default -> BottomSheetScaffoldKt.b(this.$sheetState, (GraphicsLayerScope)layerScope);
      };
      return result;
   }
}
