/*
 * Type substitution that replaces nothing: d returns null for every key, and toString labels it as
 * empty.
 */
package unnamed;

public final class EmptyTypeSubstitution extends kotlin.reflect.jvm.internal.impl.types.b {

    @Override // kotlin.reflect.jvm.internal.impl.types.b
    public final TypeProjection d(TypeWrapper key) {
        return null;
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.b
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
