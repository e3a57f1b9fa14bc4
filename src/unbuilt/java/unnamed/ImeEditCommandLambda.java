/*
 * Function over a TextFieldBuffer that forwards the two stored lengths, the scope and the buffer
 * to ImeEditCommand_androidKt: to d when kind is 0 and to c otherwise.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;

public final class ImeEditCommandLambda implements Function1 {
    
    public final int kind;
    public final int beforeLength;
    public final int afterLength;
    public final ImeEditCommandScope scope;
    
    /**
     * The two constructors differ only in parameter order, and that order picks kind: scope first
     * gives 0, the lengths first give 1.
     */
    public ImeEditCommandLambda(final ImeEditCommandScope scope, final int beforeLength, final int afterLength) {
        this.kind = 0;
        this.scope = scope;
        this.beforeLength = beforeLength;
        this.afterLength = afterLength;
    }

    public ImeEditCommandLambda(final int beforeLength, final int afterLength, final ImeEditCommandScope scope) {
        this.kind = 1;
        this.beforeLength = beforeLength;
        this.afterLength = afterLength;
        this.scope = scope;
    }
    
    @Override
    public final Object invoke(final Object o) {
        ImeEditCommandScope scope;
        int before;
        int after;
        
        switch (this.kind) {
            case 0: {
                final TextFieldBuffer textFieldBuffer = (TextFieldBuffer)o;
                // Both branches pass beforeLength, afterLength, scope and buffer in the same
                // order, so only the called function differs. An argument that is not a
                // TextFieldBuffer fails at the cast.
                return ImeEditCommand_androidKt.d(this.beforeLength, this.afterLength, this.scope, textFieldBuffer);
            }

            default: {
                scope = this.scope;
                before = this.beforeLength;
                after = this.afterLength;
                final TextFieldBuffer textFieldBuffer = (TextFieldBuffer)o;
                return ImeEditCommand_androidKt.c(before, after, scope, textFieldBuffer);
            }
        }
    }
}
