/*
 * Listener event that hands a stored event time and media metadata to each analytics listener it
 * is invoked with. The kind picks which of two static DefaultAnalyticsCollector helpers receives
 * them: kind 0 uses A and any other kind uses n.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MediaMetadataEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MediaMetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsListener.EventTime eventTime = this.eventTime;
                // The listener arrives untyped from the listener set and is cast here, so invoking
                // the event on anything other than an AnalyticsListener throws ClassCastException.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.A(eventTime, this.metadata, analyticsListener);
                return;
            default:
                AnalyticsListener.EventTime eventTime2 = this.eventTime;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.n(eventTime2, this.metadata, analyticsListener2);
                return;
        }
    }
}
