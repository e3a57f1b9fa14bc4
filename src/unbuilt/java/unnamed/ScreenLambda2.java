/*
 * Zero-argument callback that captures one NullaryFunction and one MutableState. When invoked, it
 * hands both to a dialog, menu or screen helper chosen by kind and returns that helper's result.
 * The constructor's int argument becomes the kind, and each value from 0 to 19 maps to its own
 * helper. Kind 20, and any other value, falls to YouTubePlaylistMenuKt.onPlaylistMenuAction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.BloomeeImportDialogKt;
import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.component.ImportPlaylistDialogKt;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.component.ShareLyricsKt;
import com.jalvedex.android.ui.component.SpotifyImportDialogKt;
import com.jalvedex.android.ui.component.YouTubeLinkDialogKt;
import com.jalvedex.android.ui.menu.AlbumMenuKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.menu.YouTubeAlbumMenuKt;
import com.jalvedex.android.ui.menu.YouTubePlaylistMenuKt;
import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;

public final class ScreenLambda2 implements NullaryFunction {
    public final int kind;

    /**
     * i is not range-checked here. A value outside 0 to 19 does not fail; it selects the default
     * branch in invoke.
     */
    public ScreenLambda2(NullaryFunction function, MutableState mutableState, int i) {
        this.kind = i;
        this.action = function;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Several dialogs share method names; for example, onImportConfirm is called for kinds 1,
        // 4 and 15. The kind, not the method name, decides which dialog's code runs.
        switch (kind) {
            case 0:
                return AlbumMenuKt.onAlbumMenuAction(action, state);
            case 1:
                return BloomeeImportDialogKt.onImportConfirm(action, state);
            case 2:
                return BloomeeImportDialogKt.onImportDismiss(action, state);
            case 3:
                return DownloadDialogKt.onDownloadDismiss(action, state);
            case 4:
                return ImportPlaylistDialogKt.onImportConfirm(action, state);
            case 5:
                return ImportPlaylistDialogKt.onImportDismiss(action, state);
            case 6:
                return ImportPlaylistDialogKt.onImportCancel(action, state);
            case 7:
                return ImportPlaylistDialogKt.onImportFinished(action, state);
            case 8:
                return NotificationScreenKt.dismissDialogAndInvoke(action, state);
            case 9:
                return PlayerMenuKt.onPlayerMenuAction(action, state);
            case 10:
                return SettingsScreenKt.onSettingsConfirm(action, state);
            case 11:
                return SettingsScreenKt.onSettingsDismiss(action, state);
            case 12:
                return ShareLyricsDialogKt.onShareLyricsDismiss(action, state);
            case 13:
                return ShareLyricsKt.onShareLyricsAction(action, state);
            case 14:
                return SongMenuKt.onSongMenuAction(action, state);
            case 15:
                return SpotifyImportDialogKt.onImportConfirm(action, state);
            case 16:
                return SpotifyImportDialogKt.onImportDismiss(action, state);
            case 17:
                return YouTubeAlbumMenuKt.onAlbumMenuAction(action, state);
            case 18:
                return YouTubeLinkDialogKt.onLinkConfirm(action, state);
            case 19:
                return YouTubeLinkDialogKt.onLinkDismiss(action, state);
            default:
                return YouTubePlaylistMenuKt.onPlaylistMenuAction(action, state);
        }
    }
    /**
     * Captured once in the constructor and passed unchanged, in this order, to whichever helper
     * the kind selects.
     */
    public final NullaryFunction action;
    public final MutableState state;
}
