/*
 * Supplies an inner-shadow value from a fixed radius and elevation: kind 0 builds it through the
 * components helper and any other kind through the modifiers helper. Each invoke calls the helper
 * again, and nothing is cached.
 */
package unnamed;

import com.jalvedex.android.ui.component.liquidglass.LiquidGlassComponentsKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassModifiersKt;

public final class GlassValueSupplier implements NullaryFunction {
    public final float radius;
    public final float elevation;
    public final int kind;

    public GlassValueSupplier(float radius, float elevation, int kind) {
        this.kind = kind;
        this.radius = radius;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LiquidGlassComponentsKt.createInnerShadow(radius, elevation);
            default:
                return LiquidGlassModifiersKt.innerShadow(radius, elevation);
        }
    }
}
