/*
 * Wraps a TextForegroundStyle in a no-argument function that returns the result of one of two
 * TextForegroundStyle helpers, chosen by lambdaId.
 */
package unnamed;

import androidx.compose.ui.text.style.TextForegroundStyle;

public final class ForegroundStyleSupplier implements NullaryFunction {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int lambdaId;
    public final TextForegroundStyle style;

    public ForegroundStyleSupplier(TextForegroundStyle textForegroundStyle, int i) {
        this.lambdaId = i;
        this.style = textForegroundStyle;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return TextForegroundStyle.b(this.style);
            // Every id other than 0 falls through to the second helper.
            default:
                return TextForegroundStyle.a(this.style);
        }
    }
}
