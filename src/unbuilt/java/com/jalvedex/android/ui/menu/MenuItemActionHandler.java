/*
 * Runs one of four database actions on a MusicDatabase passed to invoke(), combining it with the
 * stored LocalItem and an extra object whose types both depend on kind. Kinds 0 and 1 need a
 * Playlist item, with a List or a MutableState as extra. Kind 2 needs an Album with an
 * EntityWriter, and any other kind needs a Song with a SongMenuTarget.
 */
package com.jalvedex.android.ui.menu;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.db.entities.LocalItem;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.db.entities.Song;

import java.util.List;

import unnamed.EntityWriter;
import unnamed.SongMenuTarget;
import unnamed.r91;

public final class MenuItemActionHandler implements r91 {
    /**
     * Declared as LocalItem but narrowed to Playlist, Album or Song by the cast in each branch.
     */
    public final LocalItem item;
    // Selects which menu action invoke() runs.
    public final int kind;
    /**
     * Untyped because its class varies with kind, so mismatches surface as ClassCastException only
     * when invoke() runs.
     */
    public final Object extra;

    public MenuItemActionHandler(LocalItem localItem, Object extra, int i) {
        this.kind = i;
        this.item = localItem;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return AddToPlaylistDialogKt$AddToPlaylistDialog$6$1$1$1.a((Playlist) this.item, (List) this.extra, (MusicDatabase) obj);
            case 1:
                return AddToPlaylistDialogKt$AddToPlaylistDialog$6$2$1$1.a((Playlist) this.item, (MutableState) this.extra, (MusicDatabase) obj);
            case 2:
                return AlbumMenuKt$AlbumMenu$10$1$8$1.a((Album) this.item, (EntityWriter) this.extra, (MusicDatabase) obj);
            default:
                return SongMenuKt$SongMenu$14$1$10$1$1$1.a((Song) this.item, (SongMenuTarget) this.extra, (MusicDatabase) obj);
        }
    }
}
