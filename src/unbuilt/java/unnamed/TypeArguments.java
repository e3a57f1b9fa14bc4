/*
 * Represents a list of type arguments as a Type whose equality compares array contents. The hash
 * is computed once at construction. getTypeName and toString both come from joinToString over the
 * array.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;

public final class TypeArguments implements Type {
    public final Type[] typeArguments;
    public final int homogeneousProductHash;

    public TypeArguments(Type[] typeArr) {
        this.typeArguments = typeArr;
        // The array is kept by reference and hashed once, so it must not change after construction
        // or hashCode would stop agreeing with equals.
        this.homogeneousProductHash = Arrays.hashCode(typeArr);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof TypeArguments) && Arrays.equals(this.typeArguments, ((TypeArguments) obj).typeArguments);
    }

    @Override // java.lang.reflect.Type
    public final String getTypeName() {
        // Passes ", " then "[" then "]", plus 56 as is, to joinToString.
        return ArrayFirstKt.joinToString(this.typeArguments, ", ", "[", "]", null, 56);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.homogeneousProductHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return getTypeName();
    }
}
