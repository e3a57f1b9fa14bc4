/*
 * Nullary function that passes the captured coroutine scope and update callback to a text-field
 * selection helper. Id 0 calls TextFieldSelectionManager_androidKt.g, and every other id calls
 * TextFieldSelectionState_androidKt.f.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlinx.coroutines.CoroutineScope;

public final class TextFieldSelectionLambda implements NullaryFunction {
    public final int $r8$classId;
    public final CoroutineScope $coroutineScope;
    public final Function1 $onUpdate;

    public TextFieldSelectionLambda(CoroutineScope coroutineScope, Function1 onUpdate, int classId) {
        this.$r8$classId = classId;
        this.$coroutineScope = coroutineScope;
        this.$onUpdate = onUpdate;
    }

    @Override
    public final Object invoke() {
        // The two branches call helpers in different classes, so only id 0 reaches the selection
        // manager; any nonzero id goes to the selection state.
        switch (this.$r8$classId) {
            case 0:
                return TextFieldSelectionManager_androidKt.g(this.$coroutineScope, this.$onUpdate);
            default:
                return TextFieldSelectionState_androidKt.f(this.$coroutineScope, this.$onUpdate);
        }
    }
}
