/*
 * Zero-argument function that captures a media item, a NavController, a bottom sheet state, a
 * dismiss callback and a MutableState, then hands all five to one of two PlayerMenuKt handlers.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.navigation.NavController;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.menu.PlayerMenuKt;

public final class PlayerMenuSupplier implements NullaryFunction
{
    public PlayerMenuSupplier(final MediaMetadata mediaMetadata, final NavController actionHandler, final BottomSheetState bottomSheetState, final NullaryFunction onDismiss, final MutableState mutableState, final int kind)
    {
        this.kind = kind;
        this.metadata = mediaMetadata;
        this.actions = actionHandler;
        this.sheetState = bottomSheetState;
        this.onDismiss = onDismiss;
        this.expanded = mutableState;
    }

    @Override
    public Object invoke()
    {
        // Kind 0 picks onMenuAction and any other kind picks onMenuItemAction. Both receive the
        // same five values in the same order, and the handler's result is returned unchanged.
        switch(this.kind) {
            case 0:
                return PlayerMenuKt.onMenuAction(this.metadata, this.actions, this.sheetState, this.onDismiss, this.expanded);
            default:
                return PlayerMenuKt.onMenuItemAction(this.metadata, this.actions, this.sheetState, this.onDismiss, this.expanded);
        }
    }

    public final MediaMetadata metadata;public final int kind;
    public final NavController actions;
    public final BottomSheetState sheetState;
    public final NullaryFunction onDismiss;
    public final MutableState expanded;
}
