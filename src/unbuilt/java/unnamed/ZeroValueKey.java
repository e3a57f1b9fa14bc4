/*
 * Key whose equality and hash depend only on its zero magnitude. Every instance sets it to
 * Magnitude.ZERO, and equals compares it by identity, so any two instances are equal.
 */
package unnamed;

public final class ZeroValueKey extends TypedKey {
    public final Magnitude zero;

    public ZeroValueKey() {
        super(DateTimeFieldDefaults.standard, 2, null);
        zero = Magnitude.ZERO;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ZeroValueKey) {
            Magnitude otherZero = ((ZeroValueKey) other).zero;
            return zero == otherZero;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return zero.hashCode();
    }
}
