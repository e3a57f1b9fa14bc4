/*
 * Holds one required name and prints it in quotes, so the name can serve as a map or set key
 * through equals and hashCode.
 */
package unnamed;

// Value holder for an encoding name; equality and hashing are based on the name.
public final class Encoding {

    public final String name;

    public Encoding(String name) {
        // Rejecting null at construction lets equals, hashCode and toString use name without their
        // own null checks.
        if (name == null) {
            DispatchAdapter.throwNullPointer("name is null");
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding)) return false;
        Encoding other = (Encoding) o;
        return name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        // The XOR with a constant keeps the hash a pure function of the name, so equal names
        // always produce equal hashes.
        return 0xf4243 ^ name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Encoding{");
        builder.append("name=");
        // For a name of utf-8, toString yields Encoding{name="utf-8"}.
        builder.append('"').append(name).append('"');
        builder.append('}');
        return builder.toString();
    }
}
