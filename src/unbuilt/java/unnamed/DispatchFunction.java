/*
 * Wraps two no-argument functions into a one-argument function whose behaviour is picked by a flag
 * fixed at construction. Flag 0 reads the argument as a checked state for an account screen
 * toggle. Flag 1 reads it as a text context menu session for the selection manager, and every
 * other value reads it as a session for the text field selection manager.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;

public final class DispatchFunction implements UnaryFunction {
    public final NullaryFunction first;
    public final NullaryFunction second;
    public final int flag;
    public DispatchFunction(NullaryFunction nullaryFunction, NullaryFunction nullaryFunction2, int i) {
        this.flag = i;
        this.first = nullaryFunction;
        this.second = nullaryFunction2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.flag) {
            case 0: {
                // Unboxing throws if the argument is null, and the cast throws if it is not a
                // Boolean.
                boolean checked = (Boolean) obj;
                return BeautifulAccountScreenKt.onToggleChanged(this.first, this.second, checked);
            }
            case 1: {
                TextContextMenuSession session = (TextContextMenuSession) obj;
                return SelectionManager_androidKt.k(this.first, this.second, session);
            }
            default: {
                TextContextMenuSession session = (TextContextMenuSession) obj;
                return TextFieldSelectionManager_androidKt.a(this.first, this.second, session);
            }
        }
    }
}
