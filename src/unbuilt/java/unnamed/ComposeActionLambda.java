/*
 * One Function1 class stands for three different callbacks. Each constructor stores its captured
 * values in the shared Object fields and fixes switchId. invoke uses switchId to cast those fields
 * back and forwards them, with the single call argument, to one target function. The field names
 * do not match what each case stores, so a field's type depends on which constructor built the
 * object.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.jalvedex.android.constants.HapticFeedbackIntensity;
import com.jalvedex.android.ui.screens.settings.DSPSettingsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeActionLambda implements Function1 {
    /**
     * Holds 0, 1 or 2 and is set only by the constructors. Any value other than 0 or 1 reaches the
     * default branch.
     */
    public final int switchId;
    public final Object scopeArg;
    public final Object stateArg;
    public final boolean flag;
    public final Object stateHolder;
    public final Object extraArg;

    public ComposeActionLambda(boolean flag, MutableTransitionState scopeArg, MutableState stateHolder, State stateArg, State extraArg) {
        this.switchId = 1;
        this.flag = flag;
        this.scopeArg = scopeArg;
        this.stateHolder = stateHolder;
        this.stateArg = stateArg;
        this.extraArg = extraArg;
    }

    public ComposeActionLambda(TimeStamp $this$isSelectionHandle, TimeStamp area, Handle endHandle, TextFieldSelectionState state, boolean maxOffset) {
        this.switchId = 2;
        this.scopeArg = $this$isSelectionHandle;
        this.stateArg = state;
        this.flag = maxOffset;
        this.stateHolder = endHandle;
        this.extraArg = area;
    }

    public ComposeActionLambda(Function1 onRemove, HapticFeedbackIntensity onDrag, boolean clickMode, CoroutineScope coroutine, MutableState state) {
        this.switchId = 0;
        this.flag = clickMode;
        this.scopeArg = coroutine;
        this.stateArg = onRemove;
        this.stateHolder = state;
        this.extraArg = onDrag;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each cast only holds for the field contents that the matching constructor stored. For
        // example, switchId 1 expects a MutableTransitionState in scopeArg and a
        // GraphicsLayerScope as arg.
        switch (this.switchId) {
            case 0:
                return DSPSettingsKt.settingsListContent(this.flag, (CoroutineScope) this.scopeArg, (Function1) this.stateArg, (MutableState) this.stateHolder, (HapticFeedbackIntensity) this.extraArg, (LazyListScope) arg);
            case 1:
                // stateHolder is passed before stateArg here, so the MutableState goes third and
                // the two State values follow it.
                return MenuKt.c(this.flag, (MutableTransitionState) this.scopeArg, (MutableState) this.stateHolder, (State) this.stateArg, (State) this.extraArg, (GraphicsLayerScope) arg);
            default:
                return TextFieldSelectionState.j((TimeStamp) this.scopeArg, (TextFieldSelectionState) this.stateArg, this.flag, (Handle) this.stateHolder, (TimeStamp) this.extraArg, (Offset) arg);
        }
    }
}
