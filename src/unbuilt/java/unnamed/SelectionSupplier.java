/*
 * Wraps three no-argument calls on one SelectionController as a NullaryFunction. caseIndex, fixed
 * at construction, picks the static function that receives the controller: 0 picks a, 1 picks c,
 * and any other value picks b.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

public final class SelectionSupplier implements NullaryFunction {
    public final int caseIndex;
    public final SelectionController selectionController;

    public SelectionSupplier(SelectionController controller, int caseIndex) {
        this.caseIndex = caseIndex;
        this.selectionController = controller;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        // Nothing is cached; the chosen function runs again on every invoke.
        switch (this.caseIndex) {
            case 0:
                SelectionController selectionController = this.selectionController;
                return SelectionController.a(selectionController);
            case 1:
                SelectionController selectionController2 = this.selectionController;
                return SelectionController.c(selectionController2);
            default:
                SelectionController selectionController3 = this.selectionController;
                return SelectionController.b(selectionController3);
        }
    }
}
