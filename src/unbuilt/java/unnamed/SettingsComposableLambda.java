/*
 * Wraps one of thirty members of the settings screen's composable singletons in a two-argument
 * function object, with index choosing the member. invoke casts p1 to Composer and unboxes p2 as
 * an int, then forwards both and returns that member's result. Indexes 0 to 28 each map to one
 * named member, and every other index, including negative ones, goes to L.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.screens.settings.ComposableSingletons$SettingsScreenKt;

public final class SettingsComposableLambda implements SuspendFunction2 {
    /**
     * Fixed at construction, so each instance always calls the same member.
     */
    public final int index;

    public SettingsComposableLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer: null fails with NullPointerException when unboxed, and
        // another type fails with ClassCastException, before any member runs.
        switch (index) {
            case 0:
                return ComposableSingletons$SettingsScreenKt.h((Composer) p1, ((Integer) p2).intValue());
            case 1:
                return ComposableSingletons$SettingsScreenKt.v((Composer) p1, ((Integer) p2).intValue());
            case 2:
                return ComposableSingletons$SettingsScreenKt.x((Composer) p1, ((Integer) p2).intValue());
            case 3:
                return ComposableSingletons$SettingsScreenKt.F0((Composer) p1, ((Integer) p2).intValue());
            case 4:
                return ComposableSingletons$SettingsScreenKt.r((Composer) p1, ((Integer) p2).intValue());
            case 5:
                return ComposableSingletons$SettingsScreenKt.D((Composer) p1, ((Integer) p2).intValue());
            case 6:
                return ComposableSingletons$SettingsScreenKt.y((Composer) p1, ((Integer) p2).intValue());
            case 7:
                return ComposableSingletons$SettingsScreenKt.w0((Composer) p1, ((Integer) p2).intValue());
            case 8:
                return ComposableSingletons$SettingsScreenKt.e0((Composer) p1, ((Integer) p2).intValue());
            case 9:
                return ComposableSingletons$SettingsScreenKt.B((Composer) p1, ((Integer) p2).intValue());
            case 10:
                return ComposableSingletons$SettingsScreenKt.u((Composer) p1, ((Integer) p2).intValue());
            case 11:
                return ComposableSingletons$SettingsScreenKt.s0((Composer) p1, ((Integer) p2).intValue());
            case 12:
                return ComposableSingletons$SettingsScreenKt.A0((Composer) p1, ((Integer) p2).intValue());
            case 13:
                return ComposableSingletons$SettingsScreenKt.K((Composer) p1, ((Integer) p2).intValue());
            case 14:
                return ComposableSingletons$SettingsScreenKt.T((Composer) p1, ((Integer) p2).intValue());
            case 15:
                return ComposableSingletons$SettingsScreenKt.J((Composer) p1, ((Integer) p2).intValue());
            case 16:
                return ComposableSingletons$SettingsScreenKt.G0((Composer) p1, ((Integer) p2).intValue());
            case 17:
                return ComposableSingletons$SettingsScreenKt.o0((Composer) p1, ((Integer) p2).intValue());
            case 18:
                return ComposableSingletons$SettingsScreenKt.F((Composer) p1, ((Integer) p2).intValue());
            case 19:
                return ComposableSingletons$SettingsScreenKt.O((Composer) p1, ((Integer) p2).intValue());
            case 20:
                return ComposableSingletons$SettingsScreenKt.c((Composer) p1, ((Integer) p2).intValue());
            case 21:
                return ComposableSingletons$SettingsScreenKt.q((Composer) p1, ((Integer) p2).intValue());
            case 22:
                return ComposableSingletons$SettingsScreenKt.i0((Composer) p1, ((Integer) p2).intValue());
            case 23:
                return ComposableSingletons$SettingsScreenKt.R((Composer) p1, ((Integer) p2).intValue());
            case 24:
                return ComposableSingletons$SettingsScreenKt.f((Composer) p1, ((Integer) p2).intValue());
            case 25:
                return ComposableSingletons$SettingsScreenKt.P((Composer) p1, ((Integer) p2).intValue());
            case 26:
                return ComposableSingletons$SettingsScreenKt.U((Composer) p1, ((Integer) p2).intValue());
            case 27:
                return ComposableSingletons$SettingsScreenKt.C0((Composer) p1, ((Integer) p2).intValue());
            case 28:
                return ComposableSingletons$SettingsScreenKt.A((Composer) p1, ((Integer) p2).intValue());
            // Catches every index outside 0 to 28.
            default:
                return ComposableSingletons$SettingsScreenKt.L((Composer) p1, ((Integer) p2).intValue());
        }
    }
}
