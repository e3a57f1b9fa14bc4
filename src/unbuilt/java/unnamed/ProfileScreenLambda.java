/*
 * A Compose content callback for profile-related screens. It captures a navigator, the profile
 * view model and two changed-flag words. invoke passes them, followed by the Composer and its
 * changed int, to one of two screen functions. Kind 0 renders the notification screen's activity
 * tab.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.android.ui.screens.UsernameCreationScreenKt;
import com.jalvedex.android.viewmodels.ProfileViewModel;

public final class ProfileScreenLambda implements ComposableFunction {
    public final int kind;
    public final int changed;
    public final int changed1;
    public final ComposeModifier navigator;
    public final ProfileViewModel viewModel;

    public ProfileScreenLambda(ComposeModifier navigator, ProfileViewModel viewModel, int $changed, int $changed1, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.changed = $changed;
        this.changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return NotificationScreenKt.updateActivityTab(this.navigator, this.viewModel, this.changed, this.changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Kind 1 and every other value render the username creation screen content.
            default:
                return UsernameCreationScreenKt.usernameScreenContent(this.navigator, this.viewModel, this.changed, this.changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
