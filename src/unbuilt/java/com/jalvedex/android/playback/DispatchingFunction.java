/*
 * Packs two artist-name lookups into one Function1, chosen by selector.
 */
package com.jalvedex.android.playback;

import com.jalvedex.android.db.entities.ArtistEntity;
import com.jalvedex.android.models.MediaMetadata;

import unnamed.Function1;

public final class DispatchingFunction implements Function1 {
    public final int selector;

    public DispatchingFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selector 0 treats the argument as an ArtistEntity. Any other value treats it as a
        // MediaMetadata.Artist, and a mismatched argument throws ClassCastException.
        switch (selector) {
            case 0:
                return MediaLibrarySessionCallback$onGetChildren$1.artistName((ArtistEntity) arg);
            default:
                return MusicService$onMediaItemTransition$5$1.artistName((MediaMetadata.Artist) arg);
        }
    }
}
