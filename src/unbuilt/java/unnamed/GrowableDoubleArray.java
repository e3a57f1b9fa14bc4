/*
 * A buffer of doubles whose first size slots of values are in use.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableDoubleArray extends GrowableBuffer {

    public double[] values;
    public int size;

    @Override
    public final Object toDoubleArray() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int n) {
        int oldCap = values.length;
        if (oldCap < n) {
            // grow to at least twice the old capacity
            int newCap = oldCap * 2;
            // With capacity 4, n = 5 gives newCap 8, so the array grows to 8. With n = 20 it grows
            // to 20.
            values = Arrays.copyOf(values, n < newCap ? newCap : n);
        }
    }

    @Override
    public final int count() {
        return size;
    }
}
