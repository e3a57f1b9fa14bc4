/*
 * Packs two activity launchers, two callbacks and a dialog's mutable state into a no-argument
 * function. It forwards all five to a StoragePermissionDialogKt helper, so the same captured
 * values can drive either the permission request or the click handler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.StoragePermissionDialogKt;

public final class StoragePermissionDialogAction implements NullaryFunction {
    public final int variant;
    public final ActivityLauncher firstLauncher;
    public final ActivityLauncher secondLauncher;
    public final NullaryFunction firstAction;
    public final NullaryFunction secondAction;
    public final MutableState dialogState;

    public StoragePermissionDialogAction(ActivityLauncher firstLauncher, ActivityLauncher secondLauncher, NullaryFunction firstAction, NullaryFunction secondAction, MutableState dialogState, int variant) {
        this.variant = variant;
        this.firstLauncher = firstLauncher;
        this.secondLauncher = secondLauncher;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        NullaryFunction secondAction = this.secondAction;
        MutableState dialogState = this.dialogState;
        // Variant 0 calls requestStoragePermissions, and every other value calls
        // requestPermissionsOnClick. Both get the five values in the same order, and the helper's
        // result is returned.
        switch (variant) {
            case 0:
                return StoragePermissionDialogKt.requestStoragePermissions(this.firstLauncher, this.secondLauncher, this.firstAction, secondAction, dialogState);
            default:
                return StoragePermissionDialogKt.requestPermissionsOnClick(this.firstLauncher, this.secondLauncher, this.firstAction, secondAction, dialogState);
        }
    }
}
