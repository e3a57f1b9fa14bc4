/*
 * Defers a call to one of three player menu functions. All three receive the same stored media
 * metadata, navigation controller, sheet state, Boolean flag, two callbacks and two int masks,
 * followed by the composer and Integer given to invoke, so only kind decides the target.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.menu.PlayerMenuKt;

public final class PlayerMenuLambda3 implements SuspendFunction2 {
    // Selects which player menu function invoke calls.
    public final int kind;
    public final MediaMetadata metadata;
    public final NavController actionHandler;
    public final BottomSheetState sheetState;
    /**
     * A boxed Boolean, so null is not rejected here.
     */
    public final Boolean flag;
    public final NullaryFunction firstAction;
    public final NullaryFunction secondAction;
    public final int changed;
    public final int defaults;

    /**
     * kind is the last parameter; every other argument is stored unchanged.
     */
    public PlayerMenuLambda3(MediaMetadata metadata, NavController actionHandler, BottomSheetState sheetState, Boolean flag, NullaryFunction firstAction, NullaryFunction secondAction, int changed, int defaults, int kind) {
        this.kind = kind;
        this.metadata = metadata;
        this.actionHandler = actionHandler;
        this.sheetState = sheetState;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // kind 0 selects restartPlayerMenu and kind 1 restartPlayerMenuHeader; any other value,
        // including negatives, selects restartPlayerMenuItems.
        switch (this.kind) {
            case 0:
                // Both invoke arguments are cast without checks, so a caller passing other types
                // gets ClassCastException.
                return PlayerMenuKt.restartPlayerMenu(this.metadata, this.actionHandler, this.sheetState, this.flag, this.firstAction, this.secondAction, this.changed, this.defaults, (Composer)composer, (Integer)changedFlags);
            case 1:
                return PlayerMenuKt.restartPlayerMenuHeader(this.metadata, this.actionHandler, this.sheetState, this.flag, this.firstAction, this.secondAction, this.changed, this.defaults, (Composer)composer, (Integer)changedFlags);
            default:
                return PlayerMenuKt.restartPlayerMenuItems(this.metadata, this.actionHandler, this.sheetState, this.flag, this.firstAction, this.secondAction, this.changed, this.defaults, (Composer)composer, (Integer)changedFlags);
        }
    }
}
