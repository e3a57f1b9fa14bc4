/*
 * Nullary function that calls one of three static AndroidTextContextMenuToolbarProvider helpers
 * with the captured toolbar provider and data provider. Id 0 selects e, id 1 selects d, and any
 * other id selects b.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

public final class TextContextMenuLambda implements NullaryFunction {
    public final int $r8$classId;
    public final TextContextMenuDataProvider $dataProvider;
    public final AndroidTextContextMenuToolbarProvider $toolbarProvider;

    public TextContextMenuLambda(AndroidTextContextMenuToolbarProvider toolbarProvider, TextContextMenuDataProvider dataProvider, int classId) {
        this.$r8$classId = classId;
        this.$toolbarProvider = toolbarProvider;
        this.$dataProvider = dataProvider;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached. Each invoke calls the chosen helper again with the same two captured
        // objects.
        switch (this.$r8$classId) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.e(this.$toolbarProvider, this.$dataProvider);
            case 1:
                return AndroidTextContextMenuToolbarProvider.d(this.$toolbarProvider, this.$dataProvider);
            default:
                return AndroidTextContextMenuToolbarProvider.b(this.$toolbarProvider, this.$dataProvider);
        }
    }
}
