/*
 * Keeps longs in a growable array whose first size slots are in use; toArray copies just those
 * slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends GrowableBuffer {

    public long[] values;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int c) {
        long[] current = this.values;
        if (current.length < c) {
            int length = current.length;
            int i = length * 2;
            if (c < i) {
                c = i;
            }
            this.values = Arrays.copyOf(current, c);
        }
    }

    @Override
    public final int getSize() {
        return size;
    }
}
