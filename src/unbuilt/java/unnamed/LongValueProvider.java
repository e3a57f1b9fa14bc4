/*
 * Captures a long and, on invoke, passes it to ContextMenuPopupPositionProvider.a when caseIndex
 * is 0, or to Time.a for any other value, returning that call's result.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;

import coil.util.Time;

public final class LongValueProvider implements NullaryFunction {
    public final int caseIndex;
    public final long value;

    public LongValueProvider(long value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return ContextMenuPopupPositionProvider.a(value);
            default:
                return Time.a(value);
        }
    }
}
