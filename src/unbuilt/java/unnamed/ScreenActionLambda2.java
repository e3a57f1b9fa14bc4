/*
 * A zero-argument callback that captures two MutableState objects and a variant index. invoke
 * selects one of 28 screen or dialog helpers by the index and calls it with both states in the
 * same order. The constructor accepts any int. Indexes 0 to 26 each map to one helper, and every
 * other value, negatives included, runs cancelSpotifyImport.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.ui.component.CustomAvatarSelectorKt;
import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.component.ImportPlaylistDialogKt;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.SpotifyImportDialogKt;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;
import com.jalvedex.android.ui.screens.HistoryScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryPlaylistsScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;

public final class ScreenActionLambda2 implements NullaryFunction {

    // Selects which screen action invoke runs.
    public final int variant;

    /**
     * Always passed as the first argument to every target.
     */
    public final MutableState firstState;

    /**
     * Always passed as the second argument to every target.
     */
    public final MutableState secondState;

    public ScreenActionLambda2(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Case 0 is the only avatar-selector action.
                return CustomAvatarSelectorKt.closeAvatarSelector(this.firstState, this.secondState);
            case 1:
                return DownloadDialogKt.dismissDownloadDialog(this.firstState, this.secondState);
            case 2:
                return DownloadsScreenKt.dismissDownloadsDialog(this.firstState, this.secondState);
            case 3:
                return HistoryScreenKt.dismissHistoryDialog(this.firstState, this.secondState);
            case 4:
                // Cases 4 to 9 all go to ImportPlaylistDialogKt, covering dismiss, confirm,
                // cancel, reset and opening or closing the picker.
                return ImportPlaylistDialogKt.dismissImportDialog(this.firstState, this.secondState);
            case 5:
                return ImportPlaylistDialogKt.confirmImportDialog(this.firstState, this.secondState);
            case 6:
                return ImportPlaylistDialogKt.cancelImport(this.firstState, this.secondState);
            case 7:
                return ImportPlaylistDialogKt.resetImportState(this.firstState, this.secondState);
            case 8:
                return ImportPlaylistDialogKt.openImportPicker(this.firstState, this.secondState);
            case 9:
                return ImportPlaylistDialogKt.closeImportPicker(this.firstState, this.secondState);
            case 10:
                // Cases 10 to 18 all go to LibraryPlaylistsScreenKt: show and hide pairs for the
                // create dialog, sort menu, import dialog and Spotify import, then toggleViewType.
                return LibraryPlaylistsScreenKt.showCreatePlaylistDialog(this.firstState, this.secondState);
            case 11:
                return LibraryPlaylistsScreenKt.hideCreatePlaylistDialog(this.firstState, this.secondState);
            case 12:
                return LibraryPlaylistsScreenKt.showSortMenu(this.firstState, this.secondState);
            case 13:
                return LibraryPlaylistsScreenKt.hideSortMenu(this.firstState, this.secondState);
            case 14:
                return LibraryPlaylistsScreenKt.showImportDialog(this.firstState, this.secondState);
            case 15:
                return LibraryPlaylistsScreenKt.hideImportDialog(this.firstState, this.secondState);
            case 16:
                return LibraryPlaylistsScreenKt.showSpotifyImport(this.firstState, this.secondState);
            case 17:
                return LibraryPlaylistsScreenKt.hideSpotifyImport(this.firstState, this.secondState);
            case 18:
                return LibraryPlaylistsScreenKt.toggleViewType(this.firstState, this.secondState);
            case 19:
                // Cases 19 to 22 each reach a different screen's dialog or lyrics helper.
                return LocalPlaylistScreenKt.dismissPlaylistDialog(this.firstState, this.secondState);
            case 20:
                return LyricsKt.toggleLyricsState(this.firstState, this.secondState);
            case 21:
                return MainActivity.dismissMainDialog(this.firstState, this.secondState);
            case 22:
                return OnlinePlaylistScreenKt.dismissOnlinePlaylistDialog(this.firstState, this.secondState);
            case 23:
                return SettingsScreenKt.dismissSettingsDialog(this.firstState, this.secondState);
            case 24:
                // Cases 23 and 24 share the settings screen: 23 dismisses and 24 confirms.
                return SettingsScreenKt.confirmSettingsDialog(this.firstState, this.secondState);
            case 25:
                return SpotifyImportDialogKt.dismissSpotifyDialog(this.firstState, this.secondState);
            case 26:
                return SpotifyImportDialogKt.startSpotifyImport(this.firstState, this.secondState);
            // Covers variant 27 and any value outside 0–26.
            default:
                return SpotifyImportDialogKt.cancelSpotifyImport(this.firstState, this.secondState);
        }
    }
}
