/*
 * Three-argument measure function that casts its arguments to a MeasureScope, a Measurable and
 * Constraints and hands them, with the stored drag animation, to one of two measure routines
 * chosen by variant.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.jalvedex.android.ui.component.liquidglass.LiquidGlassInteractiveKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidSliderKt;
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation;

public final class LiquidLayoutAdapter implements ThreeArgFunction {
   public final int variant;
   public final DampedDragAnimation animation;

   public LiquidLayoutAdapter(DampedDragAnimation animation, int variant) {
      this.variant = variant;
      this.animation = animation;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int variant = this.variant;
      // The casts throw ClassCastException if arguments arrive in another order or type.
      MeasureScope scope = (MeasureScope)first;
      Measurable measurable = (Measurable)second;
      Constraints constraints = (Constraints)third;
      // Variant 0 selects the interactive measure; any other value, not only 1, falls through to
      // the slider measure.
      switch(variant) {
      case 0:
         return LiquidGlassInteractiveKt.measureInteractive(this.animation, scope, measurable, constraints);
      default:
         return LiquidSliderKt.measureSlider(this.animation, scope, measurable, constraints);
      }
   }
}
