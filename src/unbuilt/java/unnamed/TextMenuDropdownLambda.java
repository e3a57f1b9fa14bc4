/*
 * Captures two offsets and a flags value for the default text context menu dropdown and replays
 * them as a two-argument composable lambda. invoke casts the first argument to a Composer and
 * unboxes the second as the change mask. Everything is then passed to provider function l when
 * variant is 0, or to function a otherwise.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

public final class TextMenuDropdownLambda implements SuspendFunction2 {
    public final int variant;
    public final int offsetX;
    public final long offsetY;
    public final int flags;

    /**
     * The parameters come in the order offsetX, flags, variant, offsetY, which differs from the
     * field order, so callers must follow this signature.
     */
    public TextMenuDropdownLambda(int offsetX, int flags, int variant, long offsetY) {
        this.variant = variant;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return DefaultTextContextMenuDropdownProvider_androidKt.l(offsetX, offsetY, flags, composer, changed);
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return DefaultTextContextMenuDropdownProvider_androidKt.a(offsetX, offsetY, flags, composer2, changed2);
        }
    }
}
