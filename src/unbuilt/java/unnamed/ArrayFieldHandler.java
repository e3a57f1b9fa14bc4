/*
 * Extends MethodCallerBase so that writing an array can add a step chosen by variant. Variant 1
 * rejects a null array, runs the inherited write, then passes the array's first element to
 * checkInstance; every other variant only delegates.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ArrayFieldHandler extends MethodCallerBase
{
    public final int variant;

    public ArrayFieldHandler(final Field field, final boolean b, final boolean b2, final int variant) {
        this.variant = variant;
        super(field, b, b2);
    }

    @Override
    public void writeValues(final Object[] array) {
        final int variant = this.variant;
        if (variant != 0) {
            if (variant == 1) {
                array.getClass();
                super.writeValues(array);
                final Object element = ArrayFirstKt.firstElement(array);
                this.checkInstance(element);
                return;
            }
            super.writeValues(array);
        }
        else {
            super.writeValues(array);
        }
    }
}
