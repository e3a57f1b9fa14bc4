/*
 * Zero-argument callback that applies one of thirty player-menu, player-settings or playlist-menu
 * actions to a single captured MutableState, chosen by kind. Most actions come as show and hide
 * pairs on adjacent kinds, so a screen can build both callbacks for one dialog from the same state
 * object. The helper's return value is passed straight back.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.PlaylistMenuKt;
import com.jalvedex.android.ui.screens.settings.PlayerSettingsKt;

public final class MenuStateSupplier3 implements NullaryFunction {
    public final int kind;
    public final MutableState value;

    public MenuStateSupplier3(MutableState value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int category = this.kind;
        switch (category) {
            // Kinds 0 to 9 put show on the even kind and hide on the next odd one; for example, 4
            // shows the tempo and pitch dialog and 5 hides it.
            case 0:
                return PlayerMenuKt.showAddToPlaylistDialog(value);
            case 1:
                return PlayerMenuKt.hideAddToPlaylistDialog(value);
            case 2:
                return PlayerMenuKt.showSleepTimerDialog(value);
            case 3:
                return PlayerMenuKt.hideSleepTimerDialog(value);
            case 4:
                return PlayerMenuKt.showTempoPitchDialog(value);
            case 5:
                return PlayerMenuKt.hideTempoPitchDialog(value);
            case 6:
                return PlayerMenuKt.showDetailsDialog(value);
            case 7:
                return PlayerMenuKt.hideDetailsDialog(value);
            case 8:
                return PlayerMenuKt.showArtistSelectDialog(value);
            case 9:
                return PlayerMenuKt.hideArtistSelectDialog(value);
            case 10:
                // Kind 10 is a lone hide for the share dialog, so from 11 the parity flips and
                // show is odd and hide even up to 26; for example, 21 and 22 act on the
                // seek-increment dialog.
                return PlayerMenuKt.hideShareDialog(value);
            case 11:
                return PlayerSettingsKt.showAudioQualityDialog(value);
            case 12:
                return PlayerSettingsKt.hideAudioQualityDialog(value);
            case 13:
                return PlayerSettingsKt.showHistoryDurationDialog(value);
            case 14:
                return PlayerSettingsKt.hideHistoryDurationDialog(value);
            case 15:
                return PlayerSettingsKt.showSkipSilenceInfo(value);
            case 16:
                return PlayerSettingsKt.hideSkipSilenceInfo(value);
            case 17:
                return PlayerSettingsKt.showNormalizationInfo(value);
            case 18:
                return PlayerSettingsKt.hideNormalizationInfo(value);
            case 19:
                return PlayerSettingsKt.showCrossfadeDialog(value);
            case 20:
                return PlayerSettingsKt.hideCrossfadeDialog(value);
            case 21:
                return PlayerSettingsKt.showSeekIncrementDialog(value);
            case 22:
                return PlayerSettingsKt.hideSeekIncrementDialog(value);
            case 23:
                return PlayerSettingsKt.showPauseOnMuteInfo(value);
            case 24:
                return PlayerSettingsKt.hidePauseOnMuteInfo(value);
            case 25:
                return PlayerSettingsKt.showQueueLimitDialog(value);
            case 26:
                return PlayerSettingsKt.hideQueueLimitDialog(value);
            case 27:
                // Kind 27 is the only toggle and has no pair.
                return PlayerSettingsKt.toggleAutoLoadMore(value);
            case 28:
                return PlaylistMenuKt.showEditDialog(value);
            // The default branch catches 29 and any other value outside 0 to 28, negatives
            // included, and all of them hide the playlist edit dialog that kind 28 shows.
            default:
                return PlaylistMenuKt.hideEditDialog(value);
        }
    }
}
