/*
 * Maps three ACRA ReportField constants to switch indices 1 to 3 by ordinal; every other field
 * keeps 0.
 */
package unnamed;

import org.acra.ReportField;

public abstract class ReportFieldMapping {
    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        // Sized from the enum that is actually loaded, so each ordinal is a valid index.
        int[] switchMap = new int[ReportField.values().length];
        // Constants missing from the loaded ACRA version are skipped
        try {
            switchMap[ReportField.BUILD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ReportField.BUILD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ReportField.ENVIRONMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$acra$ReportField = switchMap;
    }
}
