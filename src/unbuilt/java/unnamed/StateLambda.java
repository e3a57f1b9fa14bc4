/*
 * Lets one class stand in for both a one-argument and a no-argument function over Compose state.
 * The constructors fill disjoint fields: (callback, state, kind) serves invoke(Object), while
 * (primary, secondary, tertiary, kind) serves invoke(). Calling the other invoke passes null
 * fields on. The same kind number selects different targets in the two methods.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import com.jalvedex.android.ui.component.BloomeeImportDialogKt;
import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.component.SliderPreferenceKt;
import com.jalvedex.android.ui.component.ThumbnailCornerRadiusSelectorKt;
import com.jalvedex.android.ui.screens.settings.PlayerSettingsKt;

/**
 * The type of value depends on kind: a TextLayoutResult for 0, a Boolean for 1, and a Float for
 * any other kind. A wrong type throws ClassCastException.
 *
 * Built with three states, it dispatches six dialog callbacks through one class using kind (as a
 * no-argument function). Kinds 0 and 1 go to import, 2 to 4 go to download, and any other value goes
 * to the corner-radius apply action.
 */
public final class StateLambda implements Function1, NullaryFunction {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;
    public final MutableState primary;
    public final MutableState secondary;
    public final MutableState tertiary;

    /**
     * Defaults kind to 0, so invoke(Object) goes to ClickableTextKt.c.
     */
    public StateLambda(MutableState mutableState, Function1 function1) {
        this(function1, mutableState, 0);
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 1 goes to the switch handler; kind 2 and above, or any negative value, reach the
        // slider handler.
        switch (kind) {
            case 0:
                return ClickableTextKt.c(this.state, this.callback, (TextLayoutResult) value);
            case 1:
                return PlayerSettingsKt.onSwitchChange(this.callback, this.state, ((Boolean) value).booleanValue());
            default:
                return SliderPreferenceKt.onSliderValueChange(this.callback, this.state, ((Float) value).floatValue());
        }
    }

    /**
     * Leaves the three dialog states null, so only invoke(Object) has usable fields.
     */
    public StateLambda(Function1 function1, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = mutableState;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * Leaves state and callback null, so an invoke(Object) call with this object would hand nulls
     * to its targets.
     */
    public StateLambda(MutableState primary, MutableState secondary,
                       MutableState tertiary, int kind) {
        this.kind = kind;
        this.state = null;
        this.callback = null;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        // Every case passes primary, secondary and tertiary in that order; only the target
        // function differs.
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
