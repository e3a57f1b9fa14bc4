/*
 * Runs one of two helpers of the same playlist-menu class against the MusicDatabase passed in and
 * the Playlist stored at construction: b for kind 0 and a for any other kind.
 */
package com.jalvedex.android.ui.menu;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Playlist;

import unnamed.r91;

public final class PlaylistMenuAction implements r91 {
    public final Playlist playlist;
    // Selects which menu action invoke() runs.
    public final int kind;

    public PlaylistMenuAction(Playlist playlist, int i) {
        this.kind = i;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Both helpers take the database first and the playlist second.
                return PlaylistMenuKt$PlaylistMenu$9$2$1$1.b((MusicDatabase) obj, this.playlist);
            default:
                return PlaylistMenuKt$PlaylistMenu$9$2$1$1.a((MusicDatabase) obj, this.playlist);
        }
    }
}
