/*
 * A three-argument composable callback bound to a menu state. It casts its arguments to a scope, a
 * Composer and an Integer, then passes them with the state to one of two bottom sheet menu
 * functions and returns that function's result.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.BottomSheetMenuKt;
import com.jalvedex.android.ui.component.MenuState;

public final class MenuContentLambda2 implements ThreeArgFunction {
    public final int kind;
    public final MenuState menuState;

    public MenuContentLambda2(MenuState menuState, int i) {
        this.kind = i;
        this.menuState = menuState;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 expects a ColumnScope first argument and calls e. Every other kind expects an
        // AnimatedVisibilityScope and calls a. An argument of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                return BottomSheetMenuKt.e(this.menuState, columnScope, composer, intValue);
            default:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                return BottomSheetMenuKt.a(this.menuState, animatedVisibilityScope, composer2, intValue2);
        }
    }
}
