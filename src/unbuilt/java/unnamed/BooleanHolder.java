/*
 * Immutable holder for a nullable Boolean, stored as passed.
 */
package unnamed;

public final class BooleanHolder {
    public final Boolean value;

    public BooleanHolder(final Boolean value) {
        this.value = value;
    }
}
