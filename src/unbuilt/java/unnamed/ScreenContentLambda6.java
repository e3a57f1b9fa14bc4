/*
 * A no-argument callback that passes a captured coroutine scope, context and state to one screen
 * action chosen by kind: the account settings, album menu or downloads action.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.menu.AlbumMenuKt;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;
import com.jalvedex.android.ui.screens.settings.AccountSettingsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda6 implements NullaryFunction {
    public final CoroutineScope scope;
    public final MutableState state;
    public final Context context;
    public final int kind;

    /**
     * The three-argument form always selects the account settings action.
     */
    public ScreenContentLambda6(CoroutineScope scope, Context context, MutableState state) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.context = context;
    }

    /**
     * Both constructors take the same values in the same order, so only kind differs.
     */
    public ScreenContentLambda6(CoroutineScope scope, Context context, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.state = state;
    }


    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return AccountSettingsKt.accountAction(this.scope, this.context, this.state);
            case 1:
                return AlbumMenuKt.albumAction(this.scope, this.context, this.state);
            // Kind 2, and any other value besides 0 and 1, runs the downloads action.
            default:
                return DownloadsScreenKt.downloadsAction(this.scope, this.context, this.state);
        }
    }
}
