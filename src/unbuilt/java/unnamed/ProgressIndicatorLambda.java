/*
 * Two-argument function that calls one of three ProgressIndicatorKt helpers with seven values
 * captured at construction. It adds the Composer and the changed flags it is given. The three
 * constructors take the same values in different orders, and each fixes its own id. The parameter
 * order a caller uses therefore decides which helper runs.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicatorLambda implements SuspendFunction2 {
    public final int $r8$classId;
    public final int $changed;
    public final long $color;
    public final int $gapSize;
    public final Modifier $modifier;
    public final int $strokeCap;
    public final float $strokeWidth;
    public final long $trackColor;

    public ProgressIndicatorLambda(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int gapSize, int changed) {
        // The (Modifier, long, float, long, ...) order sets id 2, which invoke routes to d.
        this.$r8$classId = 2;
        this.$modifier = modifier;
        this.$color = color;
        this.$strokeWidth = strokeWidth;
        this.$trackColor = trackColor;
        this.$strokeCap = strokeCap;
        this.$gapSize = gapSize;
        this.$changed = changed;
    }

    public ProgressIndicatorLambda(float strokeWidth, Modifier modifier, long color, long trackColor, int strokeCap, int gapSize, int changed) {
        // The (float, Modifier, long, long, ...) order sets id 1, which invoke routes to i.
        this.$r8$classId = 1;
        this.$strokeWidth = strokeWidth;
        this.$modifier = modifier;
        this.$color = color;
        this.$trackColor = trackColor;
        this.$strokeCap = strokeCap;
        this.$gapSize = gapSize;
        this.$changed = changed;
    }

    public ProgressIndicatorLambda(Modifier modifier, long color, long trackColor, int strokeCap, float strokeWidth, int gapSize, int changed) {
        // The (Modifier, long, long, int, float, ...) order sets id 0, which invoke routes to g.
        this.$r8$classId = 0;
        this.$modifier = modifier;
        this.$color = color;
        this.$trackColor = trackColor;
        this.$strokeCap = strokeCap;
        this.$strokeWidth = strokeWidth;
        this.$gapSize = gapSize;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch passes the captured values in one fixed order. The captured $changed goes
        // before the Composer, and the flags passed to invoke come last.
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                return ProgressIndicatorKt.g(this.$strokeWidth, this.$modifier, this.$color, this.$trackColor, this.$strokeCap, this.$gapSize, this.$changed, composer, changedFlags);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                return ProgressIndicatorKt.i(this.$strokeWidth, this.$modifier, this.$color, this.$trackColor, this.$strokeCap, this.$gapSize, this.$changed, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                return ProgressIndicatorKt.d(this.$strokeWidth, this.$modifier, this.$color, this.$trackColor, this.$strokeCap, this.$gapSize, this.$changed, composer, changedFlags);
            }
        }
    }
}
