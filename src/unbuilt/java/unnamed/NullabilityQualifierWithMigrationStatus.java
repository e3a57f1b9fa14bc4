/*
 * Immutable value that pairs a NullabilityQualifier with a warning-only flag and gives data-class
 * style copy, equality, hashing and text output. The one-argument constructor fixes the flag to
 * false.
 */
package unnamed;

public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier) {
        this.qualifier = qualifier;
        this.isForWarningOnly = false;
    }

    /**
     * Bit 1 of i keeps the original qualifier and bit 2 keeps the original flag in place of the
     * passed arguments. For example, i = 1 with value true returns the same qualifier with the
     * flag set to true.
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus, NullabilityQualifier nullabilityQualifier, boolean value, int i) {
        if ((i & 1) != 0) {
            nullabilityQualifier = nullabilityQualifierWithMigrationStatus.qualifier;
        }
        if ((i & 2) != 0) {
            value = nullabilityQualifierWithMigrationStatus.isForWarningOnly;
        }
        return new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus = (NullabilityQualifierWithMigrationStatus) other;
        // Qualifiers are compared by identity, so equal instances need the very same qualifier
        // object and the same flag.
        if (this.qualifier != nullabilityQualifierWithMigrationStatus.qualifier) {
            return false;
        }
        if (this.isForWarningOnly != nullabilityQualifierWithMigrationStatus.isForWarningOnly) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The qualifier's hash times 31 plus the flag's hash gives instances that are equal here
        // the same hash code.
        int hashCode = this.qualifier.hashCode() * 31;
        return Boolean.hashCode(this.isForWarningOnly) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NullabilityQualifierWithMigrationStatus(qualifier=");
        sb.append(this.qualifier);
        sb.append(", isForWarningOnly=");
        return StringConcat.appendAndClose(sb, this.isForWarningOnly, ')');
    }

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly) {
        this.qualifier = nullabilityQualifier;
        this.isForWarningOnly = isForWarningOnly;
    }
}
