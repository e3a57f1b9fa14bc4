/*
 * Growable buffer of longs: values provides the capacity, size counts the used slots, and build
 * copies only the first size values into a WrappedLongArray.
 */
package unnamed;

import java.util.Arrays;

public final class WrappedLongArrayBuilder extends GrowableBuffer {
    public int size;
    public long[] values;

    @Override
    public final Object build() {
        return new WrappedLongArray(Arrays.copyOf(this.values, this.size));
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] current = this.values;
        if (current.length < i) {
            // Capacity at least doubles. With length 4, a request for 5 grows to 8, and a request
            // for 20 grows to 20.
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
