/*
 * Growable list of primitive ints, kept in the content array and size count inherited from
 * IntListBase; only the first size slots of content hold elements. The index-taking mutators check
 * bounds through Preconditions2 and, after a reported failure, return without changing the list.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList extends IntListBase {
    public IntArrayList(int initialCapacity) {
        // A capacity of 0 shares EmptyIntArrays.EMPTY instead of allocating; the first add then
        // grows it.
        this.content = initialCapacity == 0 ? EmptyIntArrays.EMPTY : new int[initialCapacity];
    }

    // Inserts a zero at index 0, shifting the existing elements right.
    public final void addFirst() {
        int size = this.size;
        if (size >= 0) {
            ensureCapacity(size + 1);
            int[] values = this.content;
            int currentSize = this.size;
            if (currentSize != 0) {
                ArrayFirstKt.copyRange(1, 0, currentSize, values, values);
            }
            values[0] = 0;
            this.size++;
            return;
        }
        Preconditions2.fail("Index must be between 0 and size");
    }

    public final void add(int element) {
        ensureCapacity(this.size + 1);
        int[] values = this.content;
        int size = this.size;
        values[size] = element;
        this.size = size + 1;
    }

    /**
     * Grows to the larger of the request and 1.5 times the current length: 16 slots needing 17
     * become 24, while a zero-length array needing 1 becomes exactly 1.
     */
    public final void ensureCapacity(int capacity) {
        int[] values = this.content;
        if (values.length < capacity) {
            this.content = Arrays.copyOf(values, Math.max(capacity, (values.length * 3) / 2));
        }
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            Preconditions2.fail("Index must be between 0 and size");
            return;
        }
        int[] values = this.content;
        int removed = values[index];
        int size = this.size;
        // Removing the last element needs no shift; otherwise the elements after index move left
        // by one over it.
        if (index != size - 1) {
            ArrayFirstKt.copyRange(index, index + 1, size, values, values);
        }
        this.size--;
    }

    public final void removeRange(int start, int end) {
        if (start < 0 || start > this.size || end < 0 || end > this.size) {
            Preconditions2.fail("Index must be between 0 and size");
            return;
        }
        // Both bounds must lie in 0..size and end may not be below start. An empty range changes
        // nothing, and when end equals size only size shrinks: size 10 with range 6..10 leaves 6.
        if (end < start) {
            Preconditions2.failOrder("The end index must be < start index");
            return;
        }
        if (end != start) {
            int size = this.size;
            if (end < size) {
                int[] values = this.content;
                ArrayFirstKt.copyRange(start, end, size, values, values);
            }
            this.size -= end - start;
        }
    }

    public final void set(int index, int element) {
        if (index < 0 || index >= this.size) {
            Preconditions2.fail("Index must be between 0 and size");
            return;
        }
        int[] values = this.content;
        int previous = values[index];
        values[index] = element;
    }

    public IntArrayList() {
        this(16);
    }
}
