/*
 * Binds a SelectionManager to one of nine one-argument callbacks chosen by kind. invoke casts its
 * argument to the type that callback needs and passes it on together with the manager.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class SelectionInvoker implements Function1 {
    public final SelectionManager manager;
    public final int kind;

    public SelectionInvoker(SelectionManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kinds 1 and 2, and any value outside 0 to 7, unbox a Long, so a null or non-Long
        // argument fails there. Kind 0 expects a DisposableEffectScope, 3 and 6 a
        // LayoutCoordinates, 4 a FocusState, 5 a Boolean and 7 a Selection.
        switch(kind) {
            case 0: {
                 return SelectionContainerKt.a(manager, (DisposableEffectScope)p0);
            }
            case 1: {
                 return SelectionManager.e(manager, ((Long)p0).longValue());
            }
            case 2: {
                 return SelectionManager.h(manager, ((Long)p0).longValue());
            }
            case 3: {
                 return SelectionManager.g(manager, (LayoutCoordinates)p0);
            }
            case 4: {
                 return SelectionManager.n(manager, (FocusState)p0);
            }
            case 5: {
                 return SelectionManager.o(manager, ((Boolean)p0).booleanValue());
            }
            case 6: {
                 return SelectionManager.f(manager, (LayoutCoordinates)p0);
            }
            case 7: {
                 return SelectionManager.m(manager, (Selection)p0);
            }
            default: {
                 return SelectionManager.d(manager, ((Long)p0).longValue());
            }
        }
    }

}
