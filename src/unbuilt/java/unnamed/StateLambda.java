package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import com.jalvedex.android.ui.component.SliderPreferenceKt;
import com.jalvedex.android.ui.screens.settings.PlayerSettingsKt;

/**
 * The type of value depends on kind: a TextLayoutResult for 0, a Boolean for 1, and a Float for
 * any other kind. A wrong type throws ClassCastException.
 */
public final class StateLambda implements Function1 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    /**
     * This constructor always uses kind 0, the clickable-text handler.
     */
    public StateLambda(MutableState mutableState, Function1 function1) {
        this.kind = 0;
        this.state = mutableState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return ClickableTextKt.c(this.state, this.callback, (TextLayoutResult) value);
            case 1:
                return PlayerSettingsKt.onSwitchChange(this.callback, this.state, ((Boolean) value).booleanValue());
            default:
                return SliderPreferenceKt.onSliderValueChange(this.callback, this.state, ((Float) value).floatValue());
        }
    }

    public StateLambda(Function1 function1, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = mutableState;
    }
}
