/*
 * Builds ordinal-to-case tables for switching on Orientation: Vertical maps to 1, Horizontal to 2,
 * and any other ordinal stays 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMaps {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

    static {
        int[] arr = new int[Orientation.values().length];
        // Each NoSuchFieldError is swallowed, so an enum without that constant still leaves a
        // usable table.
        try {
            arr[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$foundation$gestures$Orientation = arr;

        int[] modeMap = new int[SecondaryMode.values().length];
        try {
            // Indexes positions 0 and 1 directly, not through enum ordinals.
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
