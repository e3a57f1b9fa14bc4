/*
 * Pairs a stored target with the MusicDatabase handed to invoke() and passes both to one of three
 * static helpers chosen by kind. The target must be a SongEntity for kind 0, an EntityWriter for
 * kind 1, and a SongMenuTarget for every other kind.
 */
package com.jalvedex.android.ui.menu;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.SongEntity;

import unnamed.EntityWriter;
import unnamed.SongMenuTarget;
import unnamed.r91;

public final class OnlineMenuActionHandler implements r91 {
    // Selects which menu action invoke() runs.
    public final int kind;
    /**
     * Held as Object so the class serves all three kinds. Only the cast in invoke() checks the
     * target's type.
     */
    public final Object target;

    public OnlineMenuActionHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return OnlinePlaylistAdderKt$OnlinePlaylistAdder$2$1$3$1$1$1$1$2$1$2.a((SongEntity) this.target, (MusicDatabase) obj);
            case 1:
                return YouTubeAlbumMenuKt$YouTubeAlbumMenu$1$1$1.a((EntityWriter) this.target, (MusicDatabase) obj);
            default:
                return YouTubeSongMenuKt$YouTubeSongMenu$1$1.a((SongMenuTarget) this.target, (MusicDatabase) obj);
        }
    }
}
