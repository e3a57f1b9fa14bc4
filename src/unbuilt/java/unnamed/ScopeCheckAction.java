/*
 * Defers one Boolean query on a TextLinkScope: kind 0 calls BasicTextKt.e, kind 1 calls
 * BasicTextKt.k and any other kind calls TextLinkScope.l, with each result boxed.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

public final class ScopeCheckAction implements NullaryFunction {
    public final int kind;
    public final TextLinkScope scope;

    public ScopeCheckAction(TextLinkScope textLinkScope, int kind) {
        this.kind = kind;
        this.scope = textLinkScope;
    }

    /**
     * Runs the query afresh on every invoke; no result is cached.
     */
    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0: {
                return Boolean.valueOf(BasicTextKt.e(this.scope));
            }
            case 1:
                return Boolean.valueOf(BasicTextKt.k(this.scope));
            default:{
                return Boolean.valueOf(TextLinkScope.l(this.scope));
            }
        }
    }
}
