package unnamed;

/**
 * Represents a pair of longs.
 */
public final class LongPair {
    /**
     * Both values are final and set only in the constructor.
     */
    public final long first;
    public final long second;

    /**
     * Creates a LongPair.
     *
     * @param first  the first value
     * @param second the second value
     */
    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
