package unnamed;

/**
 * Holder for an int value.
 */
public final class IntHolder {

    /**
     * Fixed at construction.
     */
    public final int value;

    public IntHolder(final int value) {
        this.value = value;
    }
}
