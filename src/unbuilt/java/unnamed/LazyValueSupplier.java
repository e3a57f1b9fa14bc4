/*
 * A no-argument function that, when invoked, passes the stored value and size to one of two
 * library helpers. Tag 0 casts the value to a Brush, and any other tag casts it to a String, so a
 * value of the wrong type fails with ClassCastException at invoke time, not at construction.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

public final class LazyValueSupplier implements NullaryFunction {
    public final int tag;
    public final Object value;
    public final long size;

    public LazyValueSupplier(Object value, long size, int tag) {
        this.tag = tag;
        this.value = value;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                return AndroidTextPaint.a((Brush) value, size);
            default:
                return TextFieldStateKt.a((String) value, size);
        }
    }
}
