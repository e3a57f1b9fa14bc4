/*
 * Zero-argument function that stores one boolean and one untyped value, then on invoke passes both
 * to the action selected by kind. The three-argument constructor takes kind directly, while the
 * DialogState constructor fixes kind 3. The value's runtime type must match the type that the
 * chosen case casts it to.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.AccountSettingsKt;
import com.jalvedex.android.ui.screens.settings.DSPSettingsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ParamBoundSupplier implements NullaryFunction {
    public final int kind; // selects which action invoke() runs
    public final boolean flag;
    public final Object value;

    public ParamBoundSupplier(boolean flag, Object value, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
    }

    public ParamBoundSupplier(DialogState dialogState, boolean flag) {
        this.kind = 3;
        this.value = dialogState;
        this.flag = flag;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        // Kinds 0 to 4 map to fixed targets; any other kind, including a negative one, runs the
        // playlist launch action and casts value to ActivityLauncher. Case 3 passes value before
        // flag, while every other case passes flag first.
        switch (this.kind) {
            case 0:
                return AccountSettingsKt.accountAction(this.flag, (NavController) this.value);
            case 1:
                return BasicTextFieldKt.j(this.flag, (MutableSharedFlow) this.value);
            case 2:
                return CoreTextFieldKt.c(this.flag, (LegacyPlatformTextInputServiceAdapter) this.value);
            case 3:
                return DSPSettingsKt.dspDialogAction((DialogState) this.value, this.flag);
            case 4:
                return ExposedDropdownMenuKt.b(this.flag, (FocusRequester) this.value);
            default:
                return LocalPlaylistScreenKt.playlistLaunchAction(this.flag, (ActivityLauncher) this.value);
        }
    }
}
