/*
 * Applies the stored Song to the MusicDatabase given to invoke() through one of two album-menu
 * helpers: one for kind 0 and another for every other kind.
 */
package com.jalvedex.android.ui.menu;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Song;

import unnamed.r91;

public final class SongDatabaseAction implements r91 {
    public final Song song;
    // Selects which menu action invoke() runs.
    public final int kind;

    public SongDatabaseAction(Song song, int i) {
        this.kind = i;
        this.song = song;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return AlbumMenuKt$AlbumMenu$10$1$5$1.a((MusicDatabase) obj, this.song);
            default:
                return YouTubeAlbumMenuKt$YouTubeAlbumMenu$10$1$6$1.a((MusicDatabase) obj, this.song);
        }
    }
}
