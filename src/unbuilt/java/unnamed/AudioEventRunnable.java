/*
 * Runnable that passes a captured event dispatcher and audio track config to one of two static
 * EventDispatcher routines when run. kind 0 calls i, and every other value of kind calls f.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.config = audioTrackConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind is fixed at construction, so a given instance always takes the same branch,
        // whichever thread runs it.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.i(this.dispatcher, this.config);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.f(this.dispatcher, this.config);
                return;
        }
    }
}
