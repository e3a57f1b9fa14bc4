/*
 * Adapts one analytics event to ListenerSet.Event so a listener set can deliver it to each
 * AnalyticsListener. The captured event time and string value are passed, together with the
 * listener, to one of two static DefaultAnalyticsCollector handlers chosen by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int kind;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.value = str;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 calls p0, and every other kind calls e0.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.p0(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.e0(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }

    public final AnalyticsListener.EventTime eventTime;

    public final String value;
}
