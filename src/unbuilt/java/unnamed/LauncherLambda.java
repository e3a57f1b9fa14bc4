/*
 * Captures a Context and four MutableState holders for a no-argument callback; invoke passes all
 * five to one handler chosen by kind: DownloadDialogKt.onDownloadStart for 0, onDownloadOpen for
 * 1, and ImportPlaylistDialogKt.onPlaylistImport otherwise.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.component.ImportPlaylistDialogKt;

public final class LauncherLambda implements NullaryFunction {
    /**
     * Values other than 0 and 1 all fall to the playlist import branch, so kind 2 and kind 9 act
     * alike.
     */
    public final int kind;
    public final Context context;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    /**
     * Every handler receives the states positionally in this same order, so callers must match
     * each handler's expected order.
     */
    public LauncherLambda(Context context, MutableState first,
                          MutableState second, MutableState third, MutableState fourth, int kind) {
        this.kind = kind;
        this.context = context;
        this.firstState = first;
        this.secondState = second;
        this.thirdState = third;
        this.fourthState = fourth;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState third = this.thirdState;
                MutableState fourth = this.fourthState;
                return DownloadDialogKt.onDownloadStart(context, firstState, secondState, third, fourth);
            }
            case 1: {
                MutableState third2 = this.thirdState;
                MutableState fourth2 = this.fourthState;
                return DownloadDialogKt.onDownloadOpen(context, firstState, secondState, third2, fourth2);
            }
            default: {
                MutableState third3 = this.thirdState;
                MutableState fourth3 = this.fourthState;
                return ImportPlaylistDialogKt.onPlaylistImport(context, firstState, secondState, third3, fourth3);
            }
        }
    }
}
