package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.BloomeeImportDialogKt;
import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.component.ThumbnailCornerRadiusSelectorKt;

/**
 * Dispatches six dialog callbacks through one class using kind. Kinds 0 and 1 go to import, 2 to 4
 * go to download, and any other value goes to the corner-radius apply action.
 */
public final class StateLambda implements NullaryFunction {
    public final int kind;
    public final MutableState primary;
    public final MutableState secondary;
    public final MutableState tertiary;

    public StateLambda(MutableState primary, MutableState secondary,
                       MutableState tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        // Every branch passes the three states in the same order, so the field order must match
        // the parameter order of each target.
        switch (kind) {
            case 0: {
                MutableState state2 = secondary;
                MutableState state3 = tertiary;
                return BloomeeImportDialogKt.onImportDismiss(primary, state2, state3);
            }
            case 1: {
                MutableState state2 = secondary;
                MutableState state3 = tertiary;
                return BloomeeImportDialogKt.onImportConfirm(primary, state2, state3);
            }
            case 2: {
                MutableState state2 = secondary;
                MutableState state3 = tertiary;
                return DownloadDialogKt.onDownloadDismiss(primary, state2, state3);
            }
            case 3: {
                MutableState state2 = secondary;
                MutableState state3 = tertiary;
                return DownloadDialogKt.onDownloadConfirm(primary, state2, state3);
            }
            case 4: {
                MutableState state2 = secondary;
                MutableState state3 = tertiary;
                return DownloadDialogKt.onDownloadCancel(primary, state2, state3);
            }
            default: {
                MutableState state2 = secondary;
                MutableState state3 = tertiary;
                return ThumbnailCornerRadiusSelectorKt.onCornerRadiusApply(primary, state2, state3);
            }
        }
    }
}
