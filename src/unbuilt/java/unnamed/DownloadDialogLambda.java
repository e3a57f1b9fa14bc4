/*
 * A no-argument callback that passes the stored callback and context to one of two download dialog
 * functions, chosen by the kind given at construction, and returns that function's result.
 */
package unnamed;

import android.content.Context;

import com.jalvedex.android.ui.component.DownloadDialogKt;

public final class DownloadDialogLambda implements NullaryFunction {
    public final int kind;
    public final NullaryFunction callback;
    public final Context context;

    public DownloadDialogLambda(NullaryFunction nullaryFunction, Context context, int i) {
        this.kind = i;
        this.callback = nullaryFunction;
        this.context = context;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DownloadDialogKt.M(this.callback, this.context);
            // Kind 0 selects M; every other kind, not only 1, selects N.
            default:
                return DownloadDialogKt.N(this.callback, this.context);
        }
    }
}
