/*
 * Immutable pair of two nullable objects with value equality. Two pairs are equal when both
 * components match by Objects.equals, and the hash is the XOR of the component hashes. toString
 * writes "Pair{", the first value and a space, then hands the rest to HashMixer.appendAndFinish.
 */
package unnamed;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        // Only Pair2 instances can be equal, and null fails the instanceof test.
        final boolean b = o instanceof Pair2;
        final boolean b2 = false;
        if (!b) {
            return false;
        }
        final Pair2 pair2 = (Pair2)o;
        boolean b3 = b2;
        if (Objects.equals(pair2.first, this.first)) {
            b3 = b2;
            if (Objects.equals(pair2.second, this.second)) {
                b3 = true;
            }
        }
        return b3;
    }

    @Override
    public final int hashCode() {
        final int hashCode;
        if (this.first == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.first.hashCode();
        }
        int hashCode2;
        if (this.second == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.second.hashCode();
        }
        // Because XOR ignores order, swapped pairs such as (a, b) and (b, a) share a hash. Equal
        // components cancel to 0, but equals still tells these pairs apart.
        return hashCode ^ hashCode2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        return HashMixer.appendAndFinish(sb, "}", this.second);
    }
}
