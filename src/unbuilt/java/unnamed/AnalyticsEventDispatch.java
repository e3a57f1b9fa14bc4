/*
 * Packs an analytics event time and one long value into a listener-set event, and on each invoke
 * passes both, with the listener, to one of four DefaultAnalyticsCollector static methods picked
 * by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
   public final int kind;
   public final AnalyticsListener.EventTime eventTime;
   public final long value;

   public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, long value, int kind) {
      this.kind = kind;
      this.eventTime = eventTime;
      this.value = value;
   }

   /**
    * Kind 0 goes to W, 1 to x, 2 to j, and every other value to i; the listener is cast to
    * AnalyticsListener, so a listener of another type throws ClassCastException.
    */
   @Override
   public final void invoke(Object listener) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               DefaultAnalyticsCollector.i(this.eventTime, this.value, (AnalyticsListener)listener);
            } else {
               DefaultAnalyticsCollector.j(this.eventTime, this.value, (AnalyticsListener)listener);
            }
         } else {
            DefaultAnalyticsCollector.x(this.eventTime, this.value, (AnalyticsListener)listener);
         }
      } else {
         DefaultAnalyticsCollector.W(this.eventTime, this.value, (AnalyticsListener)listener);
      }
   }
}
