/*
 * Maps each LayoutDirection ordinal to a case number, Ltr to 1 and Rtl to 2, for use as a switch
 * table; slots left unset stay 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] values = new int[LayoutDirection.values().length];
        // Each slot has its own guard, so a missing enum constant leaves only that slot at 0.
        try {
            values[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = values;
    }
}
