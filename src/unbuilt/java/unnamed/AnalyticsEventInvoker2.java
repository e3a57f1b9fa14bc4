/*
 * Captures the arguments of one analytics callback so it can be replayed later against each
 * listener of a media3 ListenerSet. The constructor only stores its five values. invoke then
 * passes the event time, the name, the two durations and the listener cast to AnalyticsListener to
 * one of two static DefaultAnalyticsCollector methods.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
   public final int eventType;
   public final AnalyticsListener.EventTime eventTime;
   public final String eventName;
   public final long elapsedMs;
   public final long totalMs;

   public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, String eventName, long elapsedMs, long totalMs, int eventType) {
      this.eventType = eventType;
      this.eventTime = eventTime;
      this.eventName = eventName;
      this.elapsedMs = elapsedMs;
      this.totalMs = totalMs;
   }

   @Override
   public final void invoke(Object listener) {
      // Type 0 selects f; every other value selects y.
      switch (this.eventType) {
         case 0:
            DefaultAnalyticsCollector.f(
               this.eventTime, this.eventName, this.elapsedMs, this.totalMs, (AnalyticsListener)listener
            );
            return;
         default:
            DefaultAnalyticsCollector.y(
               this.eventTime, this.eventName, this.elapsedMs, this.totalMs, (AnalyticsListener)listener
            );
      }
   }
}
