/*
 * Packs one drag configuration into a three-argument function: a float, a flag, a state holder and
 * a float state. The function receives the animation, the element's size and the drag offset. kind
 * chooses the handler: 0 forwards everything to onInteractiveDrag, and any other value forwards to
 * onToggleDrag. Both get the same seven arguments in the same order, and the handler's result is
 * returned.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;

import com.jalvedex.android.ui.component.liquidglass.LiquidGlassInteractiveKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidToggleKt;
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation;

public final class DragUpdateLambda implements ThreeArgFunction {

   public final int kind;
   public final float value;
   public final boolean flag;
   public final MutableState state;
   public final MutableFloatState floatState;


   public DragUpdateLambda(float value, boolean flag, MutableState state, MutableFloatState floatState, int kind) {
      this.kind = kind;
      this.value = value;
      this.flag = flag;
      this.state = state;
      this.floatState = floatState;
   }

   @Override
   public final Object invoke(Object animation, Object size, Object offset) {
      // These reassignments only check types: each cast throws ClassCastException on a wrong
      // argument, and the values are cast again at the call.
      animation = (DampedDragAnimation)animation;
      size = (IntSize)size;
      offset = (Offset)offset;
      switch(this.kind) {
      case 0:
         return LiquidGlassInteractiveKt.onInteractiveDrag(this.value, this.flag, this.state, this.floatState, (DampedDragAnimation)animation, (IntSize)size, (Offset)offset);
      default:
         return LiquidToggleKt.onToggleDrag(this.value, this.flag, this.state, this.floatState, (DampedDragAnimation)animation, (IntSize)size, (Offset)offset);
      }
   }
}
