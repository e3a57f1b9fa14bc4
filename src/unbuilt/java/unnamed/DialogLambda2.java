/*
 * Packs a title, a callback and changed flags into a two-argument function. When it is given a
 * composer and an int, it reruns one of five composables, chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.CrashActivityKt;
import com.jalvedex.android.ui.component.ChangelogButtonKt;
import com.jalvedex.android.ui.component.YouTubeLinkDialogKt;
import com.jalvedex.android.ui.screens.LocalMusicScreenKt;

public final class DialogLambda2 implements SuspendFunction2 {
    public final int kind;
    public final int changedFlags;
    public final NullaryFunction content;
    public final String title;

    /**
     * The parameter order differs from the field order: the flags come first, then kind.
     */
    public DialogLambda2(int changedFlags, int kind, NullaryFunction nullaryFunction, String title) {
        this.kind = kind;
        this.title = title;
        this.content = nullaryFunction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Unboxing throws if the second argument is null.
        int changed = (Integer) second;
        int kind = this.kind;
        String title = this.title;
        NullaryFunction nullaryFunction = this.content;
        // The flags fixed at creation are passed alongside the changed value that each call
        // supplies.
        int flags = this.changedFlags;
        // Kinds 0 to 3 each pick one composable; any other value, not only 4, falls through to the
        // link dialog update.
        return switch (kind) {
            case 0 -> ChangelogButtonKt.changelogButtonUpdate(title, nullaryFunction, flags, composer, changed);
            case 1 -> CrashActivityKt.safeCrashScreenUpdate(title, nullaryFunction, flags, composer, changed);
            case 2 -> CrashActivityKt.crashScreenUpdate(title, nullaryFunction, flags, composer, changed);
            case 3 -> LocalMusicScreenKt.emptyStateViewEntry(title, nullaryFunction, flags, composer, changed);
            default -> YouTubeLinkDialogKt.youTubeLinkDialogUpdate(title, nullaryFunction, flags, composer, changed);
        };
    }
}
