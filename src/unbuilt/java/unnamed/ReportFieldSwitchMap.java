/*
 * Builds a table from each ReportField ordinal to a case number, 1 to 3 for three fields and 0 for
 * all others.
 */
package unnamed;

import org.acra.ReportField;

public abstract class ReportFieldSwitchMap {
    // Maps ReportField ordinals to switch case labels
    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        // Each store sits in its own try, so a constant missing at runtime leaves its slot 0
        // instead of failing class setup.
        int[] ordinals = new int[ReportField.values().length];
        try {
            ordinals[ReportField.LOGCAT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[ReportField.EVENTSLOG.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[ReportField.RADIOLOG.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$org$acra$ReportField = ordinals;
    }
}
