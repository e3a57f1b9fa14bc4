/*
 * Maps each ReportField ordinal to a small int: 1 for INITIAL_CONFIGURATION, 2 for
 * CRASH_CONFIGURATION and 0 for all others.
 */
package unnamed;

import org.acra.ReportField;

// Switch lookup table indexed by ReportField ordinal.
public abstract class ReportFieldOrdinalMap {
    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        int[] map = new int[ReportField.values().length];
        try {
            map[ReportField.INITIAL_CONFIGURATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportField.CRASH_CONFIGURATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$acra$ReportField = map;
    }
}
