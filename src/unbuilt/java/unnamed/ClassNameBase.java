/*
 * Pairs a ClassIdentifier with a name prefix and builds numbered names by appending an integer to
 * that prefix.
 */
package unnamed;

public abstract class ClassNameBase {

    public final ClassIdentifier classIdentifier;
    public final String prefix;

    public ClassNameBase(ClassIdentifier classIdentifier, String str) {
        // Throws NullPointerException at construction if classIdentifier is null.
        classIdentifier.getClass();
        this.classIdentifier = classIdentifier;
        this.prefix = str;
    }

    public final Name numberedName(int i) {
        // For prefix "p" and i = 2, this yields the identifier "p2".
        return Name.identifier(this.prefix + i);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.classIdentifier);
        sb.append('.');
        return BitUtils.appendToString(sb, this.prefix, 'N');
    }
}
