/*
 * Binds a Painter to one of four BackupAndRestoreKt content functions and exposes the pairing as a
 * two-argument lambda that takes a Composer and a change mask. invoke unboxes the mask from an
 * Integer and forwards all three values. Indexes 0 to 2 pick specific functions, and any other
 * value picks painterButtonContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import com.jalvedex.android.ui.screens.settings.BackupAndRestoreKt;

public final class PainterComposableLambda implements SuspendFunction2 {
    public final int index;
    public final Painter painter;

    public PainterComposableLambda(Painter painter, int index) {
        this.index = index;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        // A non-Integer second argument throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        int changed = ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                return BackupAndRestoreKt.painterContent(painter, composer, changed);
            case 1:
                return BackupAndRestoreKt.painterIconContent(painter, composer, changed);
            case 2:
                return BackupAndRestoreKt.painterImageContent(painter, composer, changed);
            default:
                return BackupAndRestoreKt.painterButtonContent(painter, composer, changed);
        }
    }
}
