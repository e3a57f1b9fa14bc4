/*
 * Lambda taking a Composer that captures a modifier, a content lambda and flags. On invoke it
 * forwards everything, with the Composer and the unboxed change flags, to
 * DefaultTextContextMenuDropdownProvider_androidKt.i when kind is 0, or to
 * PlatformDefaultTextContextMenuProviders_androidKt.a for any other kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextContextMenuContent implements SuspendFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final SuspendFunction2 content;
    public final int flags;

    public TextContextMenuContent(Modifier modifier, SuspendFunction2 content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxed once before the switch, so a null or non-Integer changed fails here for both
        // kinds.
        int changedFlags = ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                return DefaultTextContextMenuDropdownProvider_androidKt.i(this.modifier, this.content, this.flags, (Composer) composer, changedFlags);
            default:
                return PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, this.flags, (Composer) composer, changedFlags);
        }
    }
}
