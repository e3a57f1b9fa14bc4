/*
 * Carries an event time, an integer kind and one boolean so that a single ListenerSet.Event can
 * report any of four analytics callbacks. When the listener set invokes it for a listener, kind
 * picks which DefaultAnalyticsCollector static method receives the event time, the stored boolean
 * and that listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int kind, boolean flag) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 goes to F, 1 to M and 2 to t0, and every other value, negative ones included,
        // falls to U. Each branch casts the listener to AnalyticsListener, so any other listener
        // type throws ClassCastException.
        switch (kind) {
            case 0:
                boolean flag = this.flag;
                AnalyticsListener l = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.F(eventTime, flag, l);
                break;
            case 1:
                boolean loading = this.flag;
                AnalyticsListener consumer = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.M(eventTime, loading, consumer);
                break;
            case 2:
                boolean surfaceSizeChanging = this.flag;
                AnalyticsListener l2 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.t0(eventTime, surfaceSizeChanging, l2);
                break;
            default:
                boolean playWhenReady = this.flag;
                AnalyticsListener l3 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.U(eventTime, playWhenReady, l3);
                break;
        }
    }
}
