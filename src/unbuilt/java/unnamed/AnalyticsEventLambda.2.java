package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Captures one event's values so the same instance can be invoked per listener. caseIndex 0 calls
 * DefaultAnalyticsCollector.c and any other value .q, with identical arguments.
 */
public final class AnalyticsEventLambda implements ListenerSet.Event {
    public final int caseIndex;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final long firstValue;
    public final long secondValue;

    public AnalyticsEventLambda(AnalyticsListener.EventTime eventTime, int i7, long j, long j7, int i10) {
        this.caseIndex = i10;
        this.eventTime = eventTime;
        this.index = i7;
        this.firstValue = j;
        this.secondValue = j7;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                long j7 = this.secondValue;
                DefaultAnalyticsCollector.c(this.eventTime, this.index, this.firstValue, j7, (AnalyticsListener) obj);
                return;
            default:
                long j11 = this.secondValue;
                DefaultAnalyticsCollector.q(this.eventTime, this.index, this.firstValue, j11, (AnalyticsListener) obj);
                return;
        }
    }
}
