/*
 * Adapts a damped drag animation and a density into a one-argument function over a
 * BackdropEffectScope, so one class serves two backdrop effects. kind picks which: 0 calls
 * tabsBackdropEffect, any other value calls indicatorBackdropEffect, and both receive the same
 * animation and density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import com.jalvedex.android.ui.component.liquidglass.backdrop.BackdropEffectScope;
import com.jalvedex.android.ui.component.liquidglass.catalog.components.LiquidBottomTabsKt;
import com.jalvedex.android.ui.component.liquidglass.catalog.utils.DampedDragAnimation;

public final class BackdropEffectLambda implements Function1 {

   public final int kind;
   public final DampedDragAnimation animation;
   public final Density density;


   public BackdropEffectLambda(DampedDragAnimation animation, Density density, int kind) {
      this.kind = kind;
      this.animation = animation;
      this.density = density;
   }

   @Override
   public final Object invoke(Object p0) {
      Density density = this.density;
      // The cast throws ClassCastException if the function is invoked with anything other than a
      // BackdropEffectScope.
      BackdropEffectScope scope = (BackdropEffectScope)p0;
      switch(this.kind) {
      case 0:
         return LiquidBottomTabsKt.tabsBackdropEffect(this.animation, density, scope);
      default:
         return LiquidBottomTabsKt.indicatorBackdropEffect(this.animation, density, scope);
      }
   }
}
