/*
 * Bundles menu and dialog actions into one NullaryFunction, each acting on the MutableState
 * captured at construction. kind picks the action: 0 belongs to the album menu, 1 and 2 to the
 * link dialog, 3 to 9 to the playlist menu, and the rest to the song menu. invoke returns whatever
 * the chosen menu function returns.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.YouTubeLinkDialogKt;
import com.jalvedex.android.ui.menu.YouTubeAlbumMenuKt;
import com.jalvedex.android.ui.menu.YouTubePlaylistMenuKt;
import com.jalvedex.android.ui.menu.YouTubeSongMenuKt;

public final class MenuStateSupplier implements NullaryFunction {
    /**
     * 12 and up, and any negative value, all run the song menu's dismissDetailsDialog.
     */
    public final int kind;
    public final MutableState state;

    public MenuStateSupplier(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return YouTubeAlbumMenuKt.dismissPlaylistDialog(this.state);
            case 1:
                return YouTubeLinkDialogKt.dismissDialog(this.state);
            case 2:
                return YouTubeLinkDialogKt.clearLinkError(this.state);
            case 3:
                // The playlist cases come in show and dismiss pairs for import, download and
                // add-to-playlist, plus a lone dismiss for the remove dialog.
                return YouTubePlaylistMenuKt.showImportDialog(this.state);
            case 4:
                return YouTubePlaylistMenuKt.dismissImportDialog(this.state);
            case 5:
                return YouTubePlaylistMenuKt.showDownloadDialog(this.state);
            case 6:
                return YouTubePlaylistMenuKt.dismissDownloadDialog(this.state);
            case 7:
                return YouTubePlaylistMenuKt.showAddToPlaylistDialog(this.state);
            case 8:
                return YouTubePlaylistMenuKt.dismissAddToPlaylistDialog(this.state);
            case 9:
                return YouTubePlaylistMenuKt.dismissRemoveDialog(this.state);
            case 10:
                return YouTubeSongMenuKt.showAddToPlaylistDialog(this.state);
            case 11:
                return YouTubeSongMenuKt.dismissAddToPlaylistDialog(this.state);
            default:
                return YouTubeSongMenuKt.dismissDetailsDialog(this.state);
        }
    }
}
