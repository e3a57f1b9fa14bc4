/*
 * Wraps a composable content block for the playlist-import dialog as a three-argument function
 * over a ColumnScope, a Composer and boxed change flags. The two constructors differ only in
 * parameter order and in the kind they fix, 0 or 1. invoke uses that kind to call
 * importOptionContent0 or importOptionContent1, passing the same captured flag, icon and title in
 * the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.jalvedex.android.ui.component.ImportPlaylistDialogKt;

public final class ImportDialogContentLambda implements ThreeArgFunction {
    public final int kind;

    public ImportDialogContentLambda(boolean flag, ImageVector icon, String title) {
        this.kind = 0;
        this.flag = flag;
        this.icon = icon;
        this.title = title;
    }

    public ImportDialogContentLambda(boolean flag, String title, ImageVector icon) {
        this.kind = 1;
        this.flag = flag;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Only kind 0 has its own case; kind 1, and any other value, reaches the default branch.
        switch (kind) {
            case 0x0 -> {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // flagsArg must be a non-null Integer, because it is unboxed before the call.
                int intValue = (Integer) flagsArg;
                return ImportPlaylistDialogKt.importOptionContent0(flag, icon, title, scope, composer, intValue);
            }
            default -> {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                return ImportPlaylistDialogKt.importOptionContent1(flag, icon, title, scope, composer, intValue);
            }
        }
    }

    public final String title;

    public final boolean flag;

    public final ImageVector icon;
}
