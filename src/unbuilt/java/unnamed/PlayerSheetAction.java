/*
 * No-argument action that binds a coroutine scope, a NavController and a bottom sheet state. On
 * invoke it runs PlayerKt.launchSheetAction when kind is 0, or launchSheetUpdate for any other
 * kind, and returns that call's result.
 */
package unnamed;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.player.PlayerKt;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerSheetAction implements NullaryFunction {
    public final NavController playerState;
    public final CoroutineScope scope;
    public final int kind;
    public final BottomSheetState sheetState;

    /**
     * The field named playerState receives the NavController, which is the second constructor
     * argument after the scope.
     */
    public PlayerSheetAction(CoroutineScope scope, NavController playerState, BottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.playerState = playerState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlayerKt.launchSheetAction(this.scope, this.playerState, this.sheetState);
        }
        return PlayerKt.launchSheetUpdate(this.scope, this.playerState, this.sheetState);
    }
}
