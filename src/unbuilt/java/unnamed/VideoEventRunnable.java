/*
 * Packages an event dispatcher with decoder counters so that running it later passes both to one
 * of two static EventDispatcher methods, chosen by kind.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
     public final VideoRendererEventListener.EventDispatcher dispatcher;
     public final DecoderCounters counters;
     public final int kind;

     public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters counters, int kind) {
         this.kind = kind;
         this.dispatcher = eventDispatcher;
         this.counters = counters;
     }

     @Override
     public final void run() {
         // Kind 0 calls e; every other value, negatives included, calls d. Each call gets the
         // stored dispatcher and counters.
         switch (kind) {
             case 0:
                 VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                 DecoderCounters decoderCounters = this.counters;
                 VideoRendererEventListener.EventDispatcher.e(eventDispatcher, decoderCounters);
                 break;
             
             default:
                 VideoRendererEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                 DecoderCounters decoderCounters2 = this.counters;
                 VideoRendererEventListener.EventDispatcher.d(eventDispatcher2, decoderCounters2);
                 break;
         }
     }
 }
