/*
 * Wraps a member signature string as a value: equality and hashing use only that string, and
 * toString prints it as MemberSignature(signature=...).
 */
package unnamed;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same object; otherwise only another MemberSignature with an
        // equal string matches, and null gives false.
        if (this != other) {
            return (other instanceof MemberSignature) && this.signature.equals(((MemberSignature) other).signature);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("MemberSignature(signature="), this.signature, ')');
    }
}
