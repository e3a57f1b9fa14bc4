/*
 * Single-argument callback that binds one DampedDragAnimation to a layer, draw or backdrop-effect
 * step of the interactive glass surface, slider or toggle. The kind chosen at construction selects
 * the target function. The argument must match that kind: a GraphicsLayerScope for layer steps, a
 * DrawScope for draw steps and a BackdropEffectScope for backdrop steps, otherwise the cast throws
 * ClassCastException. Instances built with the same animation pass that one object to each step.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.jalvedex.android.ui.component.liquidglass.LiquidGlassInteractiveKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidSliderKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidToggleKt;
import com.jalvedex.android.ui.component.liquidglass.backdrop.BackdropEffectScope;
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation;

public final class LiquidGlassLambda implements SingleArgFunction {
    public final int kind;
    public final DampedDragAnimation animation;

    public LiquidGlassLambda(DampedDragAnimation dampedDragAnimation, int i) {
        this.kind = i;
        this.animation = dampedDragAnimation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 5 go to the interactive surface helpers, 6 to 8 to the slider, and 9, 10 and
        // any other value to the toggle; for example, kind 7 calls sliderThumbLayer with a
        // GraphicsLayerScope.
        switch (this.kind) {
            case 0:
                return LiquidGlassInteractiveKt.interactiveLayer(this.animation, (GraphicsLayerScope) obj);
            case 1:
                return LiquidGlassInteractiveKt.drawInteractiveHighlight(this.animation, (DrawScope) obj);
            case 2:
                return LiquidGlassInteractiveKt.interactiveSurfaceLayer(this.animation, (GraphicsLayerScope) obj);
            case 3:
                return LiquidGlassInteractiveKt.drawInteractiveSurface(this.animation, (DrawScope) obj);
            case 4:
                return LiquidGlassInteractiveKt.interactiveBackdropEffects(this.animation, (BackdropEffectScope) obj);
            case 5:
                return LiquidGlassInteractiveKt.interactiveSurfaceBackdropEffects(this.animation, (BackdropEffectScope) obj);
            case 6:
                return LiquidSliderKt.sliderBackdropEffects(this.animation, (BackdropEffectScope) obj);
            case 7:
                return LiquidSliderKt.sliderThumbLayer(this.animation, (GraphicsLayerScope) obj);
            case 8:
                return LiquidSliderKt.drawSliderThumb(this.animation, (DrawScope) obj);
            case 9:
                return LiquidToggleKt.toggleBackdropEffects(this.animation, (BackdropEffectScope) obj);
            case 10:
                return LiquidToggleKt.toggleThumbLayer(this.animation, (GraphicsLayerScope) obj);
            default:
                return LiquidToggleKt.drawToggleThumb(this.animation, (DrawScope) obj);
        }
    }
}
