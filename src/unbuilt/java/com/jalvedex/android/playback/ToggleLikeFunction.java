/*
 * Function1 that applies a like change for one captured song to the MusicDatabase passed to
 * invoke, choosing between two static updates by selector.
 */
package com.jalvedex.android.playback;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Song;

import unnamed.Function1;

public final class ToggleLikeFunction implements Function1 {
    public final int selector;
    public final Song          song;

    public ToggleLikeFunction(Song song, int selector) {
        this.selector = selector;
        this.song = song;
    }

    @Override
    public final Object invoke(Object arg) {
        // 0 calls applyLikeChange; any other selector calls applyLikeChangeLocally.
        switch (selector) {
            case 0:
                return MusicService$toggleLike$1.applyLikeChange((MusicDatabase)arg, this.song);
            default:
                return MusicService$toggleLike$1.applyLikeChangeLocally((MusicDatabase)arg, this.song);
        }
    }
}
