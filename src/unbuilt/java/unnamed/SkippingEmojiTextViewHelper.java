/*
 * Wraps a per-TextView helper and guards each call with androidx.emoji2.text.a.d(). While that
 * returns false, filters and transformation methods come back unchanged and setAllCaps does
 * nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

// Delegates to the wrapped helper only once emoji support is configured.
public final class SkippingEmojiTextViewHelper extends ClientExtensions
{
    public final androidx.emoji2.viewsintegration.d mHelper;

    public SkippingEmojiTextViewHelper(final TextView textView) {
        this.mHelper = new androidx.emoji2.viewsintegration.d(textView);
    }

    @Override
    public final InputFilter[] applyFilters(final InputFilter[] array) {
        if (!androidx.emoji2.text.a.d()) {
            return array;
        }
        return this.mHelper.N(array);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the helper's h field with no guard, so a value written while the guard is false is
        // reported back.
        return this.mHelper.h;
    }

    @Override
    public final void setAllCaps(final boolean b) {
        if (!androidx.emoji2.text.a.d()) {
            return;
        }
        this.mHelper.J0(b);
    }

    @Override
    public final void setEnabled(final boolean h) {
        final boolean d = androidx.emoji2.text.a.d();
        final androidx.emoji2.viewsintegration.d mHelper = this.mHelper;
        // While the guard is false the flag is still recorded directly on the helper's field, so
        // isEnabled stays in step; otherwise the helper's M0 handles it.
        if (!d) {
            mHelper.h = h;
            return;
        }
        mHelper.M0(h);
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(final TransformationMethod transformationMethod) {
        if (!androidx.emoji2.text.a.d()) {
            return transformationMethod;
        }
        return this.mHelper.W0(transformationMethod);
    }
}
