/*
 * Sparse list over a growable array: set writes to any index and grows the array first if needed,
 * while get returns null for indices past the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class ArrayBackedList extends ListBase {
    public Object[] items;
    /**
     * Counts filled slots, not the array length; it goes up only when set writes into a slot that
     * held null.
     */
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void set(int index, Object value) {
        Object[] arr = this.items;
        // Doubles the length until the index fits. Example: length 4 and index 9 give 8, then 16.
        if (arr.length <= index) {
            int length = arr.length;
            do {
                length *= 2;
            } while (length <= index);
            this.items = Arrays.copyOf(this.items, length);
        }
        Object[] array = this.items;
        if (array[index] == null) {
            this.size++;
        }
        array[index] = value;
    }

    @Override
    public final Object get(int index) {
        return ArrayFirstKt.getOrNull(index, this.items);
    }

    @Override
    public final Iterator iterator() {
        return new ArrayListIterator(this);
    }
}
