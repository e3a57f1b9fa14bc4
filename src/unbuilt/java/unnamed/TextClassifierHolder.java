/*
 * Mutable holder that pairs a TextClassifier with a TextView; both fields start null.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {
    public TextClassifier classifier;
    public TextView textView;
}
