/*
 * Substitution that replaces type parameters with type arguments by position, so parameter i maps
 * to typeArguments[i]. The nullability flag given at construction is returned by b().
 */
package unnamed;

public final class ArrayTypeSubstitution extends kotlin.reflect.jvm.internal.impl.types.b {

    /**
     * Parallel to typeArguments: index i of both arrays describes the same parameter.
     */
    public final TypeParameter[] typeParameters;

    public final TypeProjection[] typeArguments;

    public final boolean isMarkedNullable;

    public ArrayTypeSubstitution(TypeParameter[] typeParameters, TypeProjection[] typeArguments, boolean isMarkedNullable) {
        super();

        this.typeParameters = typeParameters;
        this.typeArguments = typeArguments;
        this.isMarkedNullable = isMarkedNullable;
    }

    @Override
    public final boolean b() {
        return this.isMarkedNullable;
    }

    @Override
    public final TypeProjection d(TypeWrapper key) {
        ClassifierDescriptor descriptor = key.getConstructor().getDeclarationDescriptor();
        
        TypeParameter parameter;
        if (descriptor instanceof TypeParameter) parameter = (TypeParameter) descriptor;
        else parameter = null;

        if (parameter != null) {
            int index = parameter.getIndex();
            TypeParameter[] parameters = this.typeParameters;
            // The index picks a slot only if it is in range and the stored parameter has the same
            // type constructor, so a different parameter that shares the index is rejected. Such a
            // mismatch, like a key that is not a type parameter, gives null.
            if (index < parameters.length && BinaryEncoder.areEqual(parameters[index].getTypeConstructor(), parameter.getTypeConstructor())) {
                return this.typeArguments[index];
            }
        }

        return null;
    }

    @Override
    public final boolean e() {
        // True when there are no arguments at all.
        return this.typeArguments.length == 0;
    }
}
