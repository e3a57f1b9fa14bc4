/*
 * Defers one analytics callback. It holds an event time and an exception, and when ListenerSet
 * invokes it for a listener, it casts that listener to AnalyticsListener and passes all three to
 * one of four static DefaultAnalyticsCollector methods selected by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventAdapter implements ListenerSet.Event {
    /**
     * Selects the target method: 0, 1 and 2 each have their own case, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    public final AnalyticsListener.EventTime time;
    public final Exception exception;

    public AnalyticsEventAdapter(AnalyticsListener.EventTime eventTime, Exception exception, int kind) {
        this.kind = kind;
        this.time = eventTime;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object listenerObject) {
        switch (this.kind) {
            case 0: {
                // A listener that is not an AnalyticsListener makes this cast throw
                // ClassCastException.
                AnalyticsListener analyticsListener = (AnalyticsListener) listenerObject;
                DefaultAnalyticsCollector.k(this.time, this.exception, analyticsListener);
                return;
            }
            case 1: {
                AnalyticsListener analyticsListener = (AnalyticsListener) listenerObject;
                DefaultAnalyticsCollector.d0(this.time, this.exception, analyticsListener);
                return;
            }
            case 2: {
                AnalyticsListener analyticsListener = (AnalyticsListener) listenerObject;
                DefaultAnalyticsCollector.Y(this.time, this.exception, analyticsListener);
                return;
            }
            default: {
                AnalyticsListener analyticsListener = (AnalyticsListener) listenerObject;
                DefaultAnalyticsCollector.l0(this.time, this.exception, analyticsListener);
                return;
            }
        }
    }
}
