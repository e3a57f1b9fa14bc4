/*
 * Lets many screens share one class for no-argument navigation callbacks by storing a navigation
 * controller and a selector number. invoke passes the stored controller to the handler picked by
 * that number and returns that handler's result as it is.
 */
package unnamed;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.component.liquidglass.LiquidHeaderKt;
import com.jalvedex.android.ui.screens.NewReleaseScreenKt;
import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.android.ui.screens.PrivacyPolicyScreenKt;
import com.jalvedex.android.ui.screens.StoryEditorScreenKt;
import com.jalvedex.android.ui.screens.UserPlaylistDetailsScreenKt;
import com.jalvedex.android.ui.screens.UserPlaylistListScreenKt;
import com.jalvedex.android.ui.screens.search.OnlineSearchResultKt;
import com.jalvedex.android.ui.screens.search.UserSearchScreenKt;
import com.jalvedex.android.ui.screens.settings.PlayerSettingsKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;
import com.jalvedex.android.ui.screens.settings.UserListScreenKt;

/**
 * Navigation callbacks on one host, chosen by kind from 0 to 28. Any other value runs the user
 * search navigation. If you reorder the cases, every caller's kind number has to change too,
 * because kind is just a position in this switch.
 */
public final class ScreenContentLambda7 implements NullaryFunction {
    /**
     * Set once in the constructor, so each instance runs the same branch on every call; values
     * below 0 or above 28 all land in the default branch.
     */
    public final int kind;
    public final NavController host;

    /**
     * The selector is the last argument, and the controller arrives under the name actionHandler
     * but is stored and used as host.
     */
    public ScreenContentLambda7(NavController actionHandler, int kind) {
        this.kind = kind;
        this.host = actionHandler;
    }

    @Override
    public final Object invoke() {
        // Example: kind 26 calls onUserListNavigate, while kind 29 or kind -1 both fall through to
        // onUserSearchNavigate.
        switch (kind) {
            case 0:
                return LiquidHeaderKt.onBackClick(this.host);
            case 1:
                return NewReleaseScreenKt.onNewReleaseNavigate(this.host);
            case 2:
                // Cases 2 and 25 call functions with the same name from two different screen
                // files, so only the number decides which of them runs.
                return NotificationScreenKt.navigateBack(this.host);
            case 3:
                return OnlineSearchResultKt.onSearchResultNavigate(this.host);
            // Cases 4 to 24 open settings entries in a fixed order; shifting one number sends the
            // click to the wrong entry.
            case 4:
                // Cases 4 and 5 use the player settings file and cases 7 to 24 the general
                // settings file, with case 6 between them going to the privacy policy instead.
                return PlayerSettingsKt.openFirstPlayerSettingsEntry(this.host);
            case 5:
                return PlayerSettingsKt.openSecondPlayerSettingsEntry(this.host);
            case 6:
                return PrivacyPolicyScreenKt.onPrivacyPolicyNavigate(this.host);
            case 7:
                // Entry n of the general settings file is case n + 6, for example the eighteenth
                // entry is case 24.
                return SettingsScreenKt.openFirstSettingsEntry(this.host);
            case 8:
                return SettingsScreenKt.openSecondSettingsEntry(this.host);
            case 9:
                return SettingsScreenKt.openThirdSettingsEntry(this.host);
            case 10:
                return SettingsScreenKt.openFourthSettingsEntry(this.host);
            case 11:
                return SettingsScreenKt.openFifthSettingsEntry(this.host);
            case 12:
                return SettingsScreenKt.openSixthSettingsEntry(this.host);
            case 13:
                return SettingsScreenKt.openSeventhSettingsEntry(this.host);
            case 14:
                return SettingsScreenKt.openEighthSettingsEntry(this.host);
            case 15:
                return SettingsScreenKt.openNinthSettingsEntry(this.host);
            case 16:
                return SettingsScreenKt.openTenthSettingsEntry(this.host);
            case 17:
                return SettingsScreenKt.openEleventhSettingsEntry(this.host);
            case 18:
                return SettingsScreenKt.openTwelfthSettingsEntry(this.host);
            case 19:
                return SettingsScreenKt.openThirteenthSettingsEntry(this.host);
            case 20:
                return SettingsScreenKt.openFourteenthSettingsEntry(this.host);
            case 21:
                return SettingsScreenKt.openFifteenthSettingsEntry(this.host);
            case 22:
                return SettingsScreenKt.openSixteenthSettingsEntry(this.host);
            case 23:
                return SettingsScreenKt.openSeventeenthSettingsEntry(this.host);
            case 24:
                return SettingsScreenKt.openEighteenthSettingsEntry(this.host);
            case 25:
                return StoryEditorScreenKt.navigateBack(this.host);
            case 26:
                return UserListScreenKt.onUserListNavigate(this.host);
            case 27:
                return UserPlaylistDetailsScreenKt.onPlaylistDetailsNavigate(this.host);
            case 28:
                return UserPlaylistListScreenKt.onPlaylistListNavigate(this.host);
            // A new explicit case numbered 29 or above would take that value away from this
            // branch, so callers passing it for user search would change target.
            default:
                return UserSearchScreenKt.onUserSearchNavigate(this.host);
        }
    }
}
