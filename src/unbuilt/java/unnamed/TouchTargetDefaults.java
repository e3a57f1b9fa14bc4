/*
 * Holds a 48 dp minimum touch size, built once at class initialization.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class TouchTargetDefaults {
    public static final float MinTouchSize;

    static {
        float f = 48;
        MinTouchSize = Dp.constructor_impl(f);
    }
}
