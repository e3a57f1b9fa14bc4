/*
 * Captures a dispatcher, a LoadEventInfo and a MediaLoadData so that a load event can be delivered
 * to a listener later. accept receives the listener and, depending on eventType, hands all four
 * values to EventDispatcher's static e, f or g.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadEventConsumer implements Consumer {
    /**
     * 0 selects e and 1 selects f. Any other value, negatives included, falls through to g.
     */
    public final int eventType;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEventConsumer(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int eventType) {
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * obj is cast to MediaSourceEventListener, so an argument of any other type throws
     * ClassCastException. The captured fields are passed unchanged on every call.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        switch (this.eventType) {
            case 0:
                MediaLoadData mediaLoadData = this.mediaLoadData;
                MediaSourceEventListener.EventDispatcher.e(this.dispatcher, this.loadEventInfo, mediaLoadData, (MediaSourceEventListener) obj);
                return;
            case 1:
                MediaLoadData mediaLoadData2 = this.mediaLoadData;
                MediaSourceEventListener.EventDispatcher.f(this.dispatcher, this.loadEventInfo, mediaLoadData2, (MediaSourceEventListener) obj);
                return;
            default:
                MediaLoadData mediaLoadData3 = this.mediaLoadData;
                MediaSourceEventListener.EventDispatcher.g(this.dispatcher, this.loadEventInfo, mediaLoadData3, (MediaSourceEventListener) obj);
                return;
        }
    }
}
