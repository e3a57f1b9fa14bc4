/*
 * Collects booleans in an array that grows by doubling, and hands back a copy cut to the filled
 * length.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends GrowableBuffer {
    public boolean[] values;
    public int size;

    @Override // unnamed.GrowableBuffer
    public final Object build() {
        // Copies only the first size entries, so later writes into values do not reach the
        // returned array.
        return Arrays.copyOf(this.values, this.size);
    }

    @Override // unnamed.GrowableBuffer
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.values;
        if (zArr.length < i) {
            // Grows to the larger of twice the current length and the requested capacity: length 4
            // with request 5 gives 8, while request 12 gives 12.
            int length = zArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(zArr, i);
        }
    }

    @Override // unnamed.GrowableBuffer
    public final int getPosition() {
        return this.size;
    }
}
