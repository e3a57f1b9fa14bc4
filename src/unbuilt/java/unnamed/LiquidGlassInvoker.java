/*
 * One-argument callback that captures tab row glass settings (size, enabled flag, dispersion,
 * refraction, curve, blur) and applies them to the BackdropEffectScope it receives.
 */
package unnamed;

import com.jalvedex.android.ui.component.liquidglass.LiquidGlassComponentsKt;
import com.jalvedex.android.ui.component.liquidglass.backdrop.BackdropEffectScope;

public final class LiquidGlassInvoker implements UnaryFunction {
    public final float width;
    public final float height;
    public final boolean enabled;
    public final float dispersion;
    public final float refraction;
    public final float curve;
    public final float blur;

    /**
     * The constructor takes enabled last, while applyTabRowEffects receives it third, after width
     * and height. Callers must follow the constructor's order.
     */
    public LiquidGlassInvoker(float width, float height, float dispersion, float refraction, float curve, float blur, boolean enabled) {
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.dispersion = dispersion;
        this.refraction = refraction;
        this.curve = curve;
        this.blur = blur;
    }

    @Override
    public final Object invoke(final Object o) {
        return LiquidGlassComponentsKt.applyTabRowEffects(this.width, this.height, this.enabled, this.dispersion, this.refraction, this.curve, this.blur, (BackdropEffectScope)o);
    }
}
