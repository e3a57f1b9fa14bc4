/*
 * Single-argument callback that binds one int and, on invoke, passes it with the argument to one
 * of five static functions picked by kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.unit.Density;

import com.jalvedex.android.MainActivity;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

public final class DispatchingCallback implements Function1 {
   public final int kind;
   public final int value;

   public DispatchingCallback(int value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Kinds 0 and 1 cast the argument to Integer for DatePickerKt, 2 expects a
    * LazyStaggeredGridItemInfo, 3 a Density for MainActivity.withDensity, and any other kind a
    * Frame; a mismatched argument type throws ClassCastException.
    */
   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         return DatePickerKt.q(this.value, (Integer)arg);
      case 1:
         return DatePickerKt.u(this.value, (Integer)arg);
      case 2:
         return LazyStaggeredGridMeasureResultKt.a(this.value, (LazyStaggeredGridItemInfo)arg);
      case 3:
         return MainActivity.withDensity(this.value, (Density)arg);
      default:
         return WebSocketDeflateExtension.Config.b(this.value, (Frame)arg);
      }
   }
}
