/*
 * Calls one of two playlist-menu helpers with the stored list and the MusicDatabase passed to
 * invoke(). Kind 0 selects the first helper and every other kind the second.
 */
package com.jalvedex.android.ui.menu;

import com.jalvedex.android.db.MusicDatabase;

import java.util.ArrayList;

import unnamed.r91;

public final class PlaylistListAction implements r91 {
    /**
     * The same ArrayList reference is handed to the helper on each call, so changes made to the
     * list after construction are seen by later calls.
     */
    public final ArrayList items;
    // Selects which menu action invoke() runs.
    public final int kind;

    public PlaylistListAction(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return YouTubePlaylistMenuKt$YouTubePlaylistMenu$2$1.a(this.items, (MusicDatabase) obj);
            default:
                return YouTubePlaylistMenuKt$YouTubePlaylistMenu$9$1.a(this.items, (MusicDatabase) obj);
        }
    }
}
