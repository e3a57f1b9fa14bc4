/*
 * A no-argument function bound to one MutableState, where a kind fixed at construction picks which
 * static function reads that state. There are 30 branches. Kinds 0 to 6 call into
 * SelectionSongsMenuKt. Kinds 7 to 28, and every other value, call into SettingsScreenKt. The
 * chosen function's result is returned unchanged, so one class can serve many call sites, each
 * differing only by its kind number.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.menu.SelectionSongsMenuKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;

public final class SettingsStateGetter implements NullaryFunction {

    /**
     * Compared only in invoke. Reusing a number reuses the same target function.
     */
    public final int kind;
    public final MutableState state;

    public SettingsStateGetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        // The state is passed as the only argument. For example, kind 3 calls
        // SelectionSongsMenuKt.K and kind 7 calls SettingsScreenKt.y0.
        switch (this.kind) {
            case 0:
                return SelectionSongsMenuKt.l(mutableState);
            case 1:
                return SelectionSongsMenuKt.A(mutableState);
            case 2:
                return SelectionSongsMenuKt.B(mutableState);
            case 3:
                return SelectionSongsMenuKt.K(mutableState);
            case 4:
                return SelectionSongsMenuKt.H(mutableState);
            case 5:
                return SelectionSongsMenuKt.q(mutableState);
            case 6:
                return SelectionSongsMenuKt.L(mutableState);
            case 7:
                return SettingsScreenKt.y0(mutableState);
            case 8:
                return SettingsScreenKt.U(mutableState);
            case 9:
                return SettingsScreenKt.C0(mutableState);
            case 10:
                return SettingsScreenKt.I0(mutableState);
            case 11:
                return SettingsScreenKt.d0(mutableState);
            case 12:
                return SettingsScreenKt.A0(mutableState);
            case 13:
                return SettingsScreenKt.I(mutableState);
            case 14:
                return SettingsScreenKt.Q0(mutableState);
            case 15:
                return SettingsScreenKt.b(mutableState);
            case 16:
                return SettingsScreenKt.w(mutableState);
            case 17:
                return SettingsScreenKt.r(mutableState);
            case 18:
                return SettingsScreenKt.b0(mutableState);
            case 19:
                return SettingsScreenKt.p0(mutableState);
            case 20:
                return SettingsScreenKt.B(mutableState);
            case 21:
                return SettingsScreenKt.X(mutableState);
            case 22:
                return SettingsScreenKt.c0(mutableState);
            case 23:
                return SettingsScreenKt.q0(mutableState);
            case 24:
                return SettingsScreenKt.f(mutableState);
            case 25:
                return SettingsScreenKt.R(mutableState);
            case 26:
                return SettingsScreenKt.K(mutableState);
            case 27:
                return SettingsScreenKt.g(mutableState);
            case 28:
                return SettingsScreenKt.i(mutableState);
            // Any kind outside 0 to 28, including negative numbers, falls through to
            // SettingsScreenKt.d.
            default:
                return SettingsScreenKt.d(mutableState);
        }
    }
}
