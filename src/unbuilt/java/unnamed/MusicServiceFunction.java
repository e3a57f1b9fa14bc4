/*
 * One-argument function bound to a MusicService: kind 0 passes a stream type to the service's
 * stream-type handler, any other kind passes a MusicDatabase to its database handler, and the
 * handler's result is returned.
 */
package unnamed;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.MusicService;
import com.jalvedex.android.streamingengines.StreamSourceManager;

public final class MusicServiceFunction implements UnaryFunction {
    public final int kind;
    public final MusicService service;

    public MusicServiceFunction(MusicService musicService, int i) {
        this.kind = i;
        this.service = musicService;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MusicService.handleStreamType(this.service, (StreamSourceManager.StreamType) obj);
            default:
                return MusicService.handleDatabase(this.service, (MusicDatabase) obj);
        }
    }
}
