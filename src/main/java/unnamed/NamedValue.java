/*
 * Wraps one string so it compares, hashes and prints as that string. Two instances are equal when
 * Intrinsics.areEqual finds their strings equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class NamedValue {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NamedValue) {
            String str = ((NamedValue) obj).value;
            if (Intrinsics.areEqual(this.value, str)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null value makes this throw NullPointerException, while equals above accepts null on
        // both sides.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
