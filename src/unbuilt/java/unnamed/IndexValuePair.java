/*
 * Immutable holder pairing an int index with a long value.
 */
package unnamed;

public final class IndexValuePair {
    public final int index;
    public final long value;
    public IndexValuePair(int index, long value) {
        this.index = index;
        this.value = value;
    }
}
