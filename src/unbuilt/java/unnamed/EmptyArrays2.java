/*
 * Provides a shared zero-length long array; the GrowableLongList built alongside it is discarded.
 */
package unnamed;

public abstract class EmptyArrays2 {
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        new GrowableLongList(0);
        EMPTY_LONG_ARRAY = new long[0];
    }
}
