/*
 * Packages a navigation controller, track metadata, bottom sheet state and a follow-up callback so
 * that a player menu click can run later with no arguments. invoke hands all four values unchanged
 * to one of two click handlers and returns its result.
 */
package unnamed;

import androidx.navigation.NavController;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.menu.PlayerMenuKt;

/**
 * Player menu clicks: kind 0 is the primary click, and any other value is the secondary click.
 */
public final class PlayerMenuLambda2 implements NullaryFunction {
    public final int kind;
    public final NavController host;
    public final MediaMetadata metadata;
    public final BottomSheetState sheetState;
    public final NullaryFunction onAction;

    public PlayerMenuLambda2(NavController actionHandler, MediaMetadata mediaMetadata, BottomSheetState bottomSheetState, NullaryFunction nullaryFunction, int kind) {
        this.kind = kind;
        this.host = actionHandler;
        this.metadata = mediaMetadata;
        this.sheetState = bottomSheetState;
        this.onAction = nullaryFunction;
    }

    @Override
    public final Object invoke() {
        // kind is final, so an instance always reaches the same handler; negative values also take
        // the secondary branch.
        switch (kind) {
            case 0:
                return PlayerMenuKt.onPlayerMenuPrimaryClick(this.host, this.metadata, this.sheetState, this.onAction);
            default:
                return PlayerMenuKt.onPlayerMenuSecondaryClick(this.host, this.metadata, this.sheetState, this.onAction);
        }
    }
}
