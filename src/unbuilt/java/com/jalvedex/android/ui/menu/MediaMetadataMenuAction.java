/*
 * Applies one of three menu helpers to a MusicDatabase passed to invoke() and the MediaMetadata
 * stored at construction. Kind selects the player-menu helper for 0, a song-menu helper for 1, and
 * a playlist-menu helper otherwise.
 */
package com.jalvedex.android.ui.menu;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.models.MediaMetadata;

import unnamed.r91;

public final class MediaMetadataMenuAction implements r91 {
    // Selects which menu action invoke() runs.
    public final int kind;
    public final MediaMetadata metadata;

    public MediaMetadataMenuAction(MediaMetadata mediaMetadata, int i) {
        this.kind = i;
        this.metadata = mediaMetadata;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The database arrives as the call argument while the metadata is captured, so the
                // same instance works against whichever database the caller supplies.
                return PlayerMenuKt$PlayerMenu$2$1.a((MusicDatabase) obj, this.metadata);
            case 1:
                return SaavnSongMenuKt$SaavnSongMenu$1$1.a((MusicDatabase) obj, this.metadata);
            default:
                return YouTubePlaylistMenuKt$YouTubePlaylistMenu$13$1$8$1.a((MusicDatabase) obj, this.metadata);
        }
    }
}
