package unnamed;

import java.util.Arrays;

public final class LongList {
    public int size;
    public long[] values;

    /**
     * A capacity of zero reuses the shared empty array instead of allocating one.
     */
    public LongList(int initialCapacity) {
        this.values = initialCapacity == 0 ? EmptyArrays2.EMPTY_LONG_ARRAY : new long[initialCapacity];
    }

    public final void add(long element) {
        int i = this.size + 1;
        // Grows to the larger of the needed size and 1.5 times the current length: a full array of
        // 4 grows to 6, an empty one to exactly 1.
        if (this.values.length < i) {
            this.values = Arrays.copyOf(this.values, Math.max(i, (this.values.length * 3) / 2));
        }
        long[] jArr = this.values;
        int i2 = this.size;
        jArr[i2] = element;
        this.size = i2 + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LongList)) {
            return false;
        }
        LongList longList = (LongList) other;
        if (longList.size != this.size) {
            return false;
        }
        long[] jArr = this.values;
        long[] jArr2 = longList.values;
        tk1 range = FloatMathHelper.l0(0, this.size);
        int first = range.a;
        int last = range.b;
        // An empty index range leaves nothing to compare, so two lists of equal size count as
        // equal.
        if (first > last) {
            return true;
        }
        while (jArr[first] == jArr2[first]) {
            if (first == last) {
                return true;
            }
            first++;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] jArr = this.values;
        int size = this.size;
        int i = 0;
        // Adds each element's hash times 31, so [1, 2] gives 31 + 62 = 93, and swapping elements
        // gives the same result.
        for (int index = 0; index < size; index++) {
            i += Long.hashCode(jArr[index]) * 31;
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long[] jArr = this.values;
        int size = this.size;
        int i = 0;
        while (true) {
            if (i < size) {
                long j = jArr[i];
                if (i != -1) {
                    if (i != 0) {
                        sb.append(", ");
                    }
                    sb.append(j);
                    i++;
                    continue;
                }
                sb.append("...");
            } else {
                sb.append("]");
            }
            return sb.toString();
        }
    }
}
