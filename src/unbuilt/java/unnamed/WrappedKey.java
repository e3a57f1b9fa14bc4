/*
 * Wraps a ClassIdentifier as a ParameterLike that resolves to null for any identifier and has no
 * annotations. Equality and hashing depend on the key alone.
 */
package unnamed;

import java.util.Collection;

public final class WrappedKey extends ClientExtensions implements ParameterLike {
    public final ClassIdentifier key;

    public WrappedKey(ClassIdentifier classIdentifier) {
        super();
        this.key = classIdentifier;
    }

    @Override
    public final AnnotationWrapper resolveFor(ClassIdentifier classIdentifier) {
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof WrappedKey) {
            return Position2d.areEqual(this.key, ((WrappedKey) obj).key);
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList2.INSTANCE;
    }

    public final int hashCode() {
        // key must be non-null here, although equals compares it through Position2d.areEqual.
        return this.key.hashCode();
    }

    public final String toString() {
        return WrappedKey.class.getName() + ": " + this.key;
    }
}
