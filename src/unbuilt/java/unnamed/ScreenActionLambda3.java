/*
 * Zero-argument function holding one MutableState. kind chooses among thirty static routines and
 * passes that state to the chosen one. Kinds 0 to 28 each have their own routine, and every other
 * value falls through to the download dialog's dismiss routine. The instance carries no other
 * data, so the routine decides what to do with the state.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.ChangelogButtonKt;
import com.jalvedex.android.ui.component.CustomAvatarSelectorKt;
import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.player.layouts.BloomePlayerLayoutKt;
import com.jalvedex.android.ui.screens.library.CachePlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.BackupAndRestoreKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;
import com.jalvedex.android.ui.screens.settings.DSPSettingsKt;

public final class ScreenActionLambda3 implements NullaryFunction {
    public final int kind;
    public final MutableState state;

    public ScreenActionLambda3(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 open and close the automatic playlist screen's menu.
            case 0:
                return AutoPlaylistScreenKt.showMenu(this.state);
            case 1:
                return AutoPlaylistScreenKt.dismissMenu(this.state);
            // Kinds 2 to 6 drive the backup and restore settings: backup dialog, restore dialog
            // and the advanced options toggle.
            case 2:
                return BackupAndRestoreKt.showBackupDialog(this.state);
            case 3:
                return BackupAndRestoreKt.dismissBackupDialog(this.state);
            case 4:
                return BackupAndRestoreKt.showRestoreDialog(this.state);
            case 5:
                return BackupAndRestoreKt.dismissRestoreDialog(this.state);
            case 6:
                return BackupAndRestoreKt.toggleAdvancedOptions(this.state);
            case 7:
                // Kinds 7 and 8 forward the state to text foundation routines.
                return BasicTextContextMenuProviderKt.d(this.state);
            case 8:
                return BasicTextKt.p(this.state);
            // Kinds 9 to 13 cover the account screen's logout dialog, edit-name dialog and menu
            // toggle.
            case 9:
                return BeautifulAccountScreenKt.showLogoutDialog(this.state);
            case 10:
                return BeautifulAccountScreenKt.dismissLogoutDialog(this.state);
            case 11:
                return BeautifulAccountScreenKt.showEditNameDialog(this.state);
            case 12:
                return BeautifulAccountScreenKt.dismissEditNameDialog(this.state);
            case 13:
                return BeautifulAccountScreenKt.toggleMenu(this.state);
            // Kinds 14 to 16 switch the player layout between its cover and lyrics tabs, or react
            // to the cover page being selected.
            case 14:
                return BloomePlayerLayoutKt.selectCoverTab(this.state);
            case 15:
                return BloomePlayerLayoutKt.selectLyricsTab(this.state);
            case 16:
                return BloomePlayerLayoutKt.onCoverPageSelected(this.state);
            // Kinds 17 and 18 open and close the cached playlist screen's menu.
            case 17:
                return CachePlaylistScreenKt.showMenu(this.state);
            case 18:
                return CachePlaylistScreenKt.dismissMenu(this.state);
            // Kinds 19 to 21 control the changelog button's dialog and its expanded state.
            case 19:
                return ChangelogButtonKt.showChangelog(this.state);
            case 20:
                return ChangelogButtonKt.dismissChangelog(this.state);
            case 21:
                return ChangelogButtonKt.toggleExpanded(this.state);
            // Kinds 22 to 25 show and dismiss the avatar picker and its preview.
            case 22:
                return CustomAvatarSelectorKt.showPicker(this.state);
            case 23:
                return CustomAvatarSelectorKt.dismissPicker(this.state);
            case 24:
                return CustomAvatarSelectorKt.showPreview(this.state);
            case 25:
                return CustomAvatarSelectorKt.dismissPreview(this.state);
            // Kind 26 toggles the sound processing setting; kind 27 forwards the state to a date
            // picker routine.
            case 26:
                return DSPSettingsKt.toggleEnabled(this.state);
            case 27:
                return DatePickerKt.x(this.state);
            // Kind 28 shows the download dialog.
            case 28:
                return DownloadDialogKt.showDialog(this.state);
            // Reached for every kind other than 0 to 28, including negative values. For example,
            // kind 29 or -1 dismisses the download dialog.
            default:
                return DownloadDialogKt.dismissDialog(this.state);
        }
    }
}
