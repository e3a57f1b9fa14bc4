/*
 * Wraps a navigation controller and a top app bar scroll behavior in a two-argument function that
 * recomposes one of fourteen screens, chosen by kind. Every case passes the same values in the
 * same order: the controller, the scroll behavior, the changed bits fixed at construction, and
 * then the composer and changed value supplied by each call.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.LikedSongsScreenKt;
import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.android.ui.screens.UserPlaylistListScreenKt;
import com.jalvedex.android.ui.screens.settings.AboutScreenKt;
import com.jalvedex.android.ui.screens.settings.AccountSettingsKt;
import com.jalvedex.android.ui.screens.settings.AppearanceSettingsKt;
import com.jalvedex.android.ui.screens.settings.AudioEffectsSettingsKt;
import com.jalvedex.android.ui.screens.settings.CommunitySettingsKt;
import com.jalvedex.android.ui.screens.settings.ContentSettingsKt;
import com.jalvedex.android.ui.screens.settings.DSPSettingsKt;
import com.jalvedex.android.ui.screens.settings.GoogleAccountScreenKt;
import com.jalvedex.android.ui.screens.settings.PlayerSettingsKt;
import com.jalvedex.android.ui.screens.settings.PrivacySettingsKt;

public final class SettingsScreenLambda implements SuspendFunction2 {
    public final int kind;
    public final int changedBits;
    /**
     * Despite its name, this field holds the navigation controller.
     */
    public final NavController state;
    public final TopAppBarScrollBehavior scrollBehavior;

    /**
     * changedBits comes before kind in the parameters, and both are ints, so swapping them
     * compiles but picks a different screen.
     */
    public SettingsScreenLambda(NavController actionHandler, TopAppBarScrollBehavior topAppBarScrollBehavior, int changedBits, int kind) {
        this.kind = kind;
        this.state = actionHandler;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Unboxing throws if the second argument is null.
        int changed = (Integer) second;
        int kind = this.kind;
        NavController actionHandler = this.state;
        TopAppBarScrollBehavior topAppBarScrollBehavior = this.scrollBehavior;
        int bits = this.changedBits;
        // Kinds 0 to 12 each name one screen; every other value, 13 or not, shows the user
        // playlist list screen.
        return switch (kind) {
            case 0 -> AboutScreenKt.rerenderAboutScreen(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            case 1 -> AccountSettingsKt.rerenderAccountSettings(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            case 2 -> AppearanceSettingsKt.rerenderAppearanceSettings(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            case 3 -> AudioEffectsSettingsKt.audioEffectsSettingsContent(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            case 4 -> CommunitySettingsKt.rerenderCommunitySettings(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            case 5 -> ContentSettingsKt.rerenderContentSettings(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            case 6 -> DSPSettingsKt.rerenderDspSettings(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            case 7 -> GoogleAccountScreenKt.rerenderGoogleAccountScreen(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            // Kinds 8 and 9 both go to the liked songs file, one to the screen and one to a
            // section.
            case 8 -> LikedSongsScreenKt.rerenderLikedSongsScreen(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            case 9 -> LikedSongsScreenKt.rerenderLikedSongsSection(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            case 10 -> NotificationScreenKt.updateNotificationScreen(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            case 11 -> PlayerSettingsKt.rerenderPlayerSettings(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            case 12 -> PrivacySettingsKt.rerenderPrivacySettings(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
            default -> UserPlaylistListScreenKt.rerenderUserPlaylistListScreen(actionHandler, topAppBarScrollBehavior, bits, composer, changed);
        };
    }
}
