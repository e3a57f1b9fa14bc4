/*
 * Error callback bound to a SheetState and a callback, forwarding both with the Throwable to one
 * of two ModalBottomSheetKt functions.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

public final class SheetStateErrorHandler implements Function1 {
   public final int kind;
   public final SheetState sheetState;
   public final NullaryFunction callback;

   public SheetStateErrorHandler(SheetState sheetState, NullaryFunction callback, int kind) {
      this.kind = kind;
      this.sheetState = sheetState;
      this.callback = callback;
   }

   /**
    * Any nonzero kind is folded to 2 before the switch, so only kind 0 reaches q and every other
    * value reaches k.
    */
   @Override
   public final Object invoke(Object error) {
      int kind = this.kind;
      if (kind != 0) {
         kind = 2;
      }

      switch(kind) {
      case 0:
         return ModalBottomSheetKt.q(this.sheetState, this.callback, (Throwable)error);
      default:
         return ModalBottomSheetKt.k(this.sheetState, this.callback, (Throwable)error);
      }
   }
}
