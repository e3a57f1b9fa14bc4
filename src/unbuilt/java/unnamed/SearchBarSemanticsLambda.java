/*
 * Captures a label, a text and an enabled flag, and applies them to a SemanticsPropertyReceiver
 * through one of two SearchBarDefaults functions: caseIndex 0 picks c, any other value picks g.
 */
package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SearchBarSemanticsLambda implements Function1 {
    public final int caseIndex;
    public final String label;
    public final boolean enabled;
    public final String text;

    /**
     * The constructor takes text before enabled, but both functions receive label, enabled and
     * text in that order.
     */
    public SearchBarSemanticsLambda(int caseIndex, String label, String text, boolean enabled) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return SearchBarDefaults.c(this.label, this.enabled, this.text, (SemanticsPropertyReceiver) obj);
            default:
                return SearchBarDefaults.g(this.label, this.enabled, this.text, (SemanticsPropertyReceiver) obj);
        }
    }
}
