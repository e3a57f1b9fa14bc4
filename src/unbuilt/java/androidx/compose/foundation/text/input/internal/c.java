/*
 * Zero-argument callback that casts its single captured object according to the selector and hands
 * it to a static helper, either for cursor anchor monitoring or for a session built on a
 * TransformedTextFieldState.
 */
package androidx.compose.foundation.text.input.internal;

import unnamed.NullaryFunction;

public final class c implements NullaryFunction {
    public final int a;
    public final Object b;

    public c(final Object receiver, final int n) {
        this.a = n;
        this.b = receiver;
    }

    @Override
    public final Object invoke() {
        // 0 requires b to be a TransformedTextFieldState; any other value requires a
        // CursorAnchorInfoController.
        switch (this.a) {
            default: {
                final CursorAnchorInfoController cursorAnchorInfoController = (CursorAnchorInfoController) this.b;
                return CursorAnchorInfoController$startOrStopMonitoring$1.a(cursorAnchorInfoController);
            }
            case 0: {
                final TransformedTextFieldState transformedTextFieldState = (TransformedTextFieldState) this.b;
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3.b(transformedTextFieldState);
            }
        }
    }
}
