/*
 * Zero-argument callback that captures a ContentScope and passes it to one of two functions chosen
 * by kind.
 */
package unnamed;

import androidx.compose.material3.LabelKt;

import com.jalvedex.android.ui.screens.LoginScreenKt;

public final class SupplierLambda implements NullaryFunction {
    public final int kind;
    public final ContentScope hostState;

    public SupplierLambda(ContentScope contentScope, int kind) {
        this.kind = kind;
        this.hostState = contentScope;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ContentScope contentScope = this.hostState;
        // Kind 0 goes to LabelKt.b and every other value goes to LoginScreenKt.loginScreenAction.
        switch (i) {
            case 0:
                return LabelKt.b(contentScope);
            default:
                return LoginScreenKt.loginScreenAction(contentScope);
        }
    }
}
