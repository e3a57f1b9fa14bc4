/*
 * Adapts a captured ThreeArgFunction into a two-argument callback that receives a Composer and a
 * boxed Integer. It forwards all three values to one of fifteen functions across settings,
 * download-dialog, flow-layout and queue code. kind, fixed at construction, selects the target,
 * and the argument order is the same in every branch: captured function, composer, integer.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.player.QueueKt;
import com.jalvedex.android.ui.screens.settings.AppearanceSettingsKt;
import com.jalvedex.android.ui.screens.settings.GoogleAccountScreenKt;
import com.jalvedex.android.ui.screens.settings.PlayerSettingsKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;

public final class ScreenContentLambda5 implements BinaryFunction {
    public final int kind;
    public final ThreeArgFunction state;

    /**
     * The int comes second in the constructor but acts as the selector; the ThreeArgFunction is
     * stored unchanged as state.
     */
    public ScreenContentLambda5(ThreeArgFunction threeArgFunction, int i) {
        this.kind = i;
        this.state = threeArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both casts and the unboxing run before the switch, so a wrong type or a null Integer
        // fails before any target is called, whatever the kind.
        Composer composer = (Composer) obj;
        int value = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AppearanceSettingsKt.appearanceSettingsContent(this.state, composer, value);
            case 1:
                return DownloadDialogKt.downloadDialogBody(this.state, composer, value);
            case 2:
                return DownloadDialogKt.downloadDialogHeader(this.state, composer, value);
            case 3:
                return DownloadDialogKt.downloadDialogFooter(this.state, composer, value);
            case 4:
                return FlowLayoutKt.b(this.state, composer, value);
            case 5:
                return FlowLayoutKt.a(this.state, composer, value);
            case 6:
                return GoogleAccountScreenKt.googleAccountContent(this.state, composer, value);
            case 7:
                return PlayerSettingsKt.playerSettingsContent(this.state, composer, value);
            case 8:
                return PlayerSettingsKt.playerSettingsItem(this.state, composer, value);
            case 9:
                return PlayerSettingsKt.playerSettingsGroup(this.state, composer, value);
            case 10:
                return PlayerSettingsKt.playerSettingsFooter(this.state, composer, value);
            case 11:
                return QueueKt.queueHeaderContent(this.state, composer, value);
            case 12:
                return QueueKt.queueFooterContent(this.state, composer, value);
            case 13:
                return SettingsScreenKt.settingsScreenContent(this.state, composer, value);
            // Kinds 14 and above, and negative kinds, all reach settingsItemContent.
            default:
                return SettingsScreenKt.settingsItemContent(this.state, composer, value);
        }
    }
}
