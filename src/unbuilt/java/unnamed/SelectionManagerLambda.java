/*
 * One NullaryFunction class stands in for several no-argument functions over a captured
 * TextFieldSelectionManager. kind chooses which helper receives the manager. Kinds 0 to 4 call
 * TextFieldSelectionManagerKt helpers, while kinds 5, 6 and any other value call
 * TextFieldSelectionManager_androidKt helpers. The result is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

public final class SelectionManagerLambda implements NullaryFunction {
    public final int kind;
    public final TextFieldSelectionManager manager;

    /**
     * The manager comes first and the kind second, the reverse of the field order.
     */
    public SelectionManagerLambda(TextFieldSelectionManager textFieldSelectionManager, int kind) {
        this.kind = kind;
        this.manager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextFieldSelectionManagerKt.f(this.manager);
            case 1:
                return TextFieldSelectionManagerKt.a(this.manager);
            case 2:
                return TextFieldSelectionManagerKt.e(this.manager);
            case 3:
                return TextFieldSelectionManagerKt.d(this.manager);
            case 4:
                return TextFieldSelectionManagerKt.b(this.manager);
            case 5:
                return TextFieldSelectionManager_androidKt.h(this.manager);
            case 6:
                return TextFieldSelectionManager_androidKt.e(this.manager);
            default:
                return TextFieldSelectionManager_androidKt.b(this.manager);
        }
    }
}
