/*
 * Collects ints in a backing array that grows on demand, and build wraps a copy trimmed to the
 * used size in an IntArrayHolder.
 */
package unnamed;

import java.util.Arrays;

/** Builder for int arrays. */
public final class IntArrayBuilder extends GrowableBuffer {
  public int[] values;
  public int size;

  @Override
  public final Object build() {
    int[] r = Arrays.copyOf(values, size);
    return new IntArrayHolder(r);
  }

  @Override
  public final int getSize() {
    return size;
  }

  @Override
  public final void ensureCapacity(int capacity) {
    if (values.length < capacity) {
      int doubleCapacity = values.length * 2;
      // Grows to the larger of the request and double the current length: length 4 asked for 5
      // gives 8, while asked for 10 gives 10.
      capacity = capacity < doubleCapacity ? doubleCapacity : capacity;
      int[] newValues = Arrays.copyOf(values, capacity);
      values = newValues;
    }
  }
}
