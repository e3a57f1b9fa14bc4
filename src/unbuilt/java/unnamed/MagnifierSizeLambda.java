package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

/**
 * One-argument function over a magnifier node: kind 0 casts the argument to Density and returns
 * b(node, density), while any other kind casts it to DpSize and returns a(node, size), so an
 * argument of the wrong type throws ClassCastException.
 */
public final class MagnifierSizeLambda implements Function1 {
    public final int kind;
    public final TextFieldMagnifierNodeImpl28 node;

    public MagnifierSizeLambda(TextFieldMagnifierNodeImpl28 node, int n) {
        this.kind = n;
        this.node = node;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return TextFieldMagnifierNodeImpl28.a(this.node, (DpSize)object);
            }
            case 0: 
        }
        return TextFieldMagnifierNodeImpl28.b(this.node, (Density)object);
    }
}
