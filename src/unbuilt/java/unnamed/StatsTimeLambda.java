/*
 * Deferred call to one of two stats helpers, each taking the stored time, an int and a
 * LocalDateTime.
 */
package unnamed;

import com.jalvedex.android.ui.screens.StatsScreenKt;

import java.time.LocalDateTime;

public final class StatsTimeLambda implements SuspendFunction2 {
    // Selects which stats function invoke calls.
    public final int kind;
    public final LocalDateTime time;

    public StatsTimeLambda(int kind, LocalDateTime time) {
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Unlike the composable wrappers, the Integer comes first and the LocalDateTime second.
        int intValue = ((Integer) obj).intValue();
        LocalDateTime localDateTime = (LocalDateTime) obj2;
        // kind 0 selects statsTimeLabel; every other value selects statsTimeKey.
        switch (kind) {
            case 0:
                return StatsScreenKt.statsTimeLabel(this.time, intValue, localDateTime);
            default:
                return StatsScreenKt.statsTimeKey(this.time, intValue, localDateTime);
        }
    }
}
