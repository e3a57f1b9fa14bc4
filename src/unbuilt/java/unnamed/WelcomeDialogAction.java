/*
 * Defers a welcome dialog click. Kind 0 calls WelcomeDialogKt.onJoinChannelAlertClick and any
 * other kind calls onJoinChannelLiquidClick, each with the stored context, action and visibility
 * state, and the handler's result is returned.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.WelcomeDialogKt;

public final class WelcomeDialogAction implements NullaryFunction {
    public final int kind;
    public final Context context;
    public final NullaryFunction action;
    public final MutableState visibleState;

    /**
     * kind picks the handler at invoke time; the other three values are passed through as given on
     * every call.
     */
    public WelcomeDialogAction(Context context, NullaryFunction action, MutableState visibleState, int kind) {
        this.kind = kind;
        this.context = context;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:{
                NullaryFunction navigateToChannel = this.action;
                MutableState isVisible = this.visibleState;
                return WelcomeDialogKt.onJoinChannelAlertClick(this.context, navigateToChannel, isVisible);
            }
            default:{
                NullaryFunction navigateToChannel = this.action;
                MutableState isVisible = this.visibleState;
                return WelcomeDialogKt.onJoinChannelLiquidClick(this.context, navigateToChannel, isVisible);
            }
        }
    }
}
