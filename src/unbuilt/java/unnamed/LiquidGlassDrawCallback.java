/*
 * A two-argument callable that forwards its DampedDragAnimation, a DrawScope and a Function1 block
 * to a draw function in one of the liquid-glass components. The id chosen at construction fixes
 * which component and function run, so one class serves the interactive surface, the slider and
 * the toggle.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.jalvedex.android.ui.component.liquidglass.LiquidGlassInteractiveKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidSliderKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidToggleKt;
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation;

public final class LiquidGlassDrawCallback implements SuspendFunction2 {
   public final int id;
   public final DampedDragAnimation animation;

   public LiquidGlassDrawCallback(DampedDragAnimation animation, int id) {
      this.id = id;
      this.animation = animation;
   }

   @Override
   public final Object invoke(Object scope, Object block) {
      // Ids 0 and 1 both go to LiquidGlassInteractiveKt and differ only in the target function.
      switch (this.id) {
         case 0:
            return LiquidGlassInteractiveKt.drawWithAnimation(this.animation, (DrawScope)scope, (Function1)block);
         case 1:
            return LiquidGlassInteractiveKt.drawLayerWithAnimation(this.animation, (DrawScope)scope, (Function1)block);
         case 2:
            return LiquidSliderKt.drawWithAnimation(this.animation, (DrawScope)scope, (Function1)block);
         // Any id other than 0, 1 or 2 draws through LiquidToggleKt, so an unexpected id silently
         // picks the toggle.
         default:
            return LiquidToggleKt.drawWithAnimation(this.animation, (DrawScope)scope, (Function1)block);
      }
   }
}
