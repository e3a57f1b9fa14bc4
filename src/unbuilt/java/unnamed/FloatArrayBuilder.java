/*
 * Appends floats to an inherited growable buffer and tracks the count in size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends FloatBufferBase {
    public final void add(float f5) {
        int i7 = this.size + 1;
        float[] fArr = this.buffer;
        if (fArr.length < i7) {
            // Grows the array by half: a full length-4 array becomes max(5, 6) = 6 slots.
            this.buffer = Arrays.copyOf(fArr, Math.max(i7, (fArr.length * 3) / 2));
        }
        float[] fArr2 = this.buffer;
        int i10 = this.size;
        fArr2[i10] = f5;
        this.size = i10 + 1;
    }
}
