/*
 * Three-argument function that casts its arguments to a measure scope, a measurable and
 * constraints. It passes them, with the rulers given at construction, to one of two static
 * ruler-alignment helpers chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;

public final class RulerAlignmentFunction implements ThreeArgFunction {
   public final int kind;
   public final RectRulers rulers;

   public RulerAlignmentFunction(RectRulers rulers, int kind) {
      this.kind = kind;
      this.rulers = rulers;
   }

   @Override
   public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
      int kind = this.kind;
      MeasureScope scope = (MeasureScope)scopeArg;
      Measurable measurable = (Measurable)measurableArg;
      Constraints constraints = (Constraints)constraintsArg;
      // Kind 0 selects the first helper; every other value, not only 1, selects the second.
      switch(kind) {
         case 0:
            return (Object)RulerAlignmentKt.e(this.rulers, scope, measurable, constraints);
         default:
            return (Object)RulerAlignmentKt.a(this.rulers, scope, measurable, constraints);
      }
   }
}
