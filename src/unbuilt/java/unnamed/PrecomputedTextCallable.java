/*
 * Wraps PrecomputedTextCompat.create as a Callable; both public fields must be assigned before
 * call reads them.
 */
package unnamed;

import androidx.core.text.PrecomputedTextCompat;

import java.util.concurrent.Callable;

public final class PrecomputedTextCallable implements Callable {
    public TextMeasureParams params;
    public CharSequence text;

    @Override
    public final Object call() {
        return PrecomputedTextCompat.create(this.text, this.params);
    }
}
