/*
 * Accumulates bytes in a growable array and builds a ByteArrayValue holding only the first size
 * bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ExpandingByteBuffer extends GrowableBuffer {
    public byte[] buffer;
    public int size;

    @Override
    public final Object build() {
        // Copies the used bytes, so later writes to buffer do not change a value that was already
        // built.
        return new ByteArrayValue(Arrays.copyOf(this.buffer, this.size));
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        byte[] current = this.buffer;
        if (current.length < requiredCapacity) {
            int length = current.length * 2;
            if (requiredCapacity >= length) {
                length = requiredCapacity;
            }
            this.buffer = Arrays.copyOf(current, length);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
