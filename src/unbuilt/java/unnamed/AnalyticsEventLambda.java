package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * Delivers one load-data event to each listener in a ListenerSet. Both kinds pass the same event
 * time and media load data. Kind 0 calls one collector routine and every other kind calls the
 * other.
 *
 * The (eventTime, index, long, long, caseIndex) constructor captures one event's values so the same
 * instance can be invoked per listener. caseIndex 0 calls DefaultAnalyticsCollector.c and any other
 * value .q, with identical arguments. caseIndex is -1 for the load-data kinds.
 */
public final class AnalyticsEventLambda implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;
    public final int caseIndex;
    public final int index;
    public final long firstValue;
    public final long secondValue;

    public AnalyticsEventLambda(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
        this.caseIndex = -1;
        this.index = 0;
        this.firstValue = 0;
        this.secondValue = 0;
    }

    public AnalyticsEventLambda(AnalyticsListener.EventTime eventTime, int i7, long j, long j7, int i10) {
        this.kind = 0;
        this.mediaLoadData = null;
        this.caseIndex = i10;
        this.eventTime = eventTime;
        this.index = i7;
        this.firstValue = j;
        this.secondValue = j7;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        if (this.caseIndex >= 0) {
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
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.I(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.q0(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
        }
    }
}
