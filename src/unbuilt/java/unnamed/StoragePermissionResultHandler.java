/*
 * Adapts a one-argument callback to a permission result by passing the result map, together with
 * the stored callbacks, dialog state, context and result state, to a StoragePermissionDialogKt
 * handler chosen by kind.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.StoragePermissionDialogKt;

import java.util.Map;

public final class StoragePermissionResultHandler implements Function1 {
    public final int kind;
    public final NullaryFunction onGranted;
    public final NullaryFunction onDismiss;
    public final MutableState dialogState;
    public final Context context;
    public final MutableState resultState;

    public StoragePermissionResultHandler(NullaryFunction onGranted, NullaryFunction onDismiss, MutableState dialogState, Context context, MutableState resultState, int kind) {
        this.kind = kind;
        this.onGranted = onGranted;
        this.onDismiss = onDismiss;
        this.dialogState = dialogState;
        this.context = context;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 uses onPermissionResult and any other kind uses onPermissionResultSecondary. Both
        // cast the argument to Map, so a non-map argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return StoragePermissionDialogKt.onPermissionResult(this.onGranted, this.onDismiss, this.dialogState, this.context, this.resultState, (Map) obj);
            default:
                return StoragePermissionDialogKt.onPermissionResultSecondary(this.onGranted, this.onDismiss, this.dialogState, this.context, this.resultState, (Map) obj);
        }
    }
}
