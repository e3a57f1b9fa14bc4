/*
 * Equality depends only on zeroValue. Every instance sets it to ZERO, so any two instances are
 * equal and have the same hash code.
 */
package unnamed;

public final class ZeroValueEquality extends EquatableBase {
    public final ZeroKind zeroValue = ZeroKind.ZERO;

    public ZeroValueEquality() {
        super(Defaults.DEFAULT, 2, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns false for null and for any other type, because instanceof fails for them.
        if (obj instanceof ZeroValueEquality) {
            ZeroKind zeroKind = ((ZeroValueEquality) obj).zeroValue;
            ZeroKind zeroKind2 = this.zeroValue;
            if (zeroKind2 == zeroKind) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use the same single field.
        return this.zeroValue.hashCode();
    }
}
