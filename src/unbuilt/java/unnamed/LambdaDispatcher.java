/*
 * Adapts a stored no-argument action to the callback a screen expects: index picks one of eleven
 * UI helpers that each receive the action. Indexes 0 to 10 map to one helper apiece; any other
 * index runs the action itself and returns UnitValue.INSTANCE.
 */
package unnamed;

import com.jalvedex.android.ui.component.ShareLyricsKt;
import com.jalvedex.android.ui.component.SpotifyImportDialogKt;
import com.jalvedex.android.ui.component.StoragePermissionDialogKt;
import com.jalvedex.android.ui.component.StoryComponentsKt;
import com.jalvedex.android.ui.screens.StoryViewScreenKt;

public final class LambdaDispatcher implements NullaryFunction {
    /**
     * Fixed at construction with no range check, so an unknown value silently takes the default
     * path.
     */
    public final int index;
    public final NullaryFunction action;

    public LambdaDispatcher(int i2, NullaryFunction nullaryFunction) {
        this.index = i2;
        this.action = nullaryFunction;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ShareLyricsKt.onShareClick(this.action);
            case 1:
                return SpotifyImportDialogKt.onDismissRequest(this.action);
            case 2:
                return SpotifyImportDialogKt.onCancel(this.action);
            case 3:
                return SpotifyImportDialogKt.onClose(this.action);
            case 4:
                return SpotifyImportDialogKt.onConfirm(this.action);
            case 5:
                return SpotifyImportDialogKt.onRetry(this.action);
            case 6:
                return SpotifyImportDialogKt.onDone(this.action);
            case 7:
                return StoragePermissionDialogKt.onGrant(this.action);
            case 8:
                return StoragePermissionDialogKt.onDeny(this.action);
            case 9:
                return StoryComponentsKt.onStoryClick(this.action);
            case 10:
                return StoryViewScreenKt.onClose(this.action);
            // Whatever the action returns is dropped; callers always get UnitValue.INSTANCE here.
            default:
                this.action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
