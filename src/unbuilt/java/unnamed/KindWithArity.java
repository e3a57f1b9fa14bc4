/*
 * Value pair of a kind and an arity, with equality, hash code and text form all built from both
 * fields.
 */
package unnamed;

public final class KindWithArity {

    public final ClassNameBase kind;
    public final int arity;

    public KindWithArity(ClassNameBase kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KindWithArity) {
                KindWithArity that = (KindWithArity) other;
                // kind is compared with equals, so a null kind throws NullPointerException here
                // and in hashCode.
                if (this.kind.equals(that.kind) && this.arity == that.arity) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is kind's hash times 31 plus arity: a kind hash of 2 and an arity of 5 give
        // 67.
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KindWithArity(kind=" + this.kind + ", arity=" + this.arity + ')';
    }
}
