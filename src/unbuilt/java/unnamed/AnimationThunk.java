/*
 * Zero-argument function that passes its stored DampedDragAnimation to one of eight computations,
 * picked by kind, and returns that computation's result.
 */
package unnamed;

import com.jalvedex.android.ui.component.liquidglass.LiquidGlassInteractiveKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidSliderKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidToggleKt;
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation;

public final class AnimationThunk implements NullaryFunction {
    public final int kind;
    public final DampedDragAnimation animation;

    /**
     * The animation comes first and the kind second here, the reverse of the field order.
     */
    public AnimationThunk(DampedDragAnimation dampedDragAnimation, int i) {
        this.kind = i;
        this.animation = dampedDragAnimation;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 use LiquidGlassInteractiveKt, 4 and 5 use LiquidSliderKt and 6 uses
        // LiquidToggleKt. Every other value, including negatives, falls through to toggleScaleY,
        // so an out-of-range kind never throws here.
        switch (this.kind) {
            case 0:
                return LiquidGlassInteractiveKt.dragScaleX(this.animation);
            case 1:
                return LiquidGlassInteractiveKt.dragScaleY(this.animation);
            case 2:
                return LiquidGlassInteractiveKt.dragOffset(this.animation);
            case 3:
                return LiquidGlassInteractiveKt.dragProgress(this.animation);
            case 4:
                return LiquidSliderKt.sliderScaleX(this.animation);
            case 5:
                return LiquidSliderKt.sliderScaleY(this.animation);
            case 6:
                return LiquidToggleKt.toggleScaleX(this.animation);
            default:
                return LiquidToggleKt.toggleScaleY(this.animation);
        }
    }
}
