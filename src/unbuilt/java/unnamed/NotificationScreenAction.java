/*
 * A zero-argument callback bound to a ProfileViewModel that, on invoke, calls one of three
 * NotificationScreenKt functions with it and returns that function's result.
 */
package unnamed;

import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.android.viewmodels.ProfileViewModel;

public final class NotificationScreenAction implements NullaryFunction {

    public final int kind;
    public final ProfileViewModel viewModel;

    public NotificationScreenAction(ProfileViewModel profileViewModel, int kind) {
        this.kind = kind;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 selects refreshActivity, 1 selects reloadNotifications, and any other value selects
        // clearAllNotifications.
        switch (kind) {
            case 0:
                return NotificationScreenKt.refreshActivity(viewModel);
            case 1:
                return NotificationScreenKt.reloadNotifications(viewModel);
            default:
                return NotificationScreenKt.clearAllNotifications(viewModel);
        }
    }
}
