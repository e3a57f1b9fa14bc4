/*
 * One-argument callback that holds a boolean flag and a kind. invoke casts its argument to the
 * type the chosen function expects, then passes the flag and the argument to one of eight
 * functions. Those are CookieKt.c, four backdrop-effect functions for the bottom sheet, dialog,
 * queue and queue sheet, search bar semantics, settings group drawing, and TimePickerKt.z.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.jalvedex.android.ui.component.SearchBarKt;
import com.jalvedex.android.ui.component.SettingsGroupKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassBottomSheetKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassDialogKt;
import com.jalvedex.android.ui.component.liquidglass.backdrop.BackdropEffectScope;
import com.jalvedex.android.ui.player.QueueKt;

import io.ktor.http.CookieKt;

/** @noinspection unused*/
public final class FlagLambda implements Function1 {
    /**
     * Passed unchanged as the first argument to whichever function kind selects.
     */
    public final boolean flag;
    public final int kind;

    public FlagLambda(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object o) {
        // kind 7, and every value outside 0 to 6, falls to the time picker case; an argument of
        // the wrong type throws ClassCastException.
        switch (kind) {
            case 0: return CookieKt.c(flag, (PairValue)o);
            case 1: return LiquidGlassBottomSheetKt.applyGlassEffects(flag, (BackdropEffectScope)o);
            case 2: return LiquidGlassDialogKt.dialogBackdropEffects(flag, (BackdropEffectScope)o);
            case 3: return QueueKt.queueBackdropEffects(flag, (BackdropEffectScope)o);
            case 4: return QueueKt.queueSheetBackdropEffects(flag, (BackdropEffectScope)o);
            case 5: return SearchBarKt.searchBarSemantics(flag, (SemanticsPropertyReceiver)o);
            case 6: return SettingsGroupKt.drawSettingsGroup(flag, (DrawScope)o);
            default: return TimePickerKt.z(flag, (SemanticsPropertyReceiver)o);
        }
    }
}
