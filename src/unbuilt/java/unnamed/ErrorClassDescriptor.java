/*
 * Builds a class descriptor whose constructor, constructor return type and member scopes all come
 * from ErrorTypes factories, and which ignores type substitution. The constructor is fully set up,
 * with parameters initialised and its return type assigned, before initialize receives the scope,
 * a one-element set holding the constructor and the same constructor again.
 */
package unnamed;

public final class ErrorClassDescriptor extends AbstractClassDescriptor {
    public ErrorClassDescriptor(Name errorClassName) {
        super(
                ErrorTypes.UNKNOWN_CLASS_FACTORY,
                errorClassName,
                TypeSubstitution.OPEN,
                ClassKind.CLASS,
                EmptyList2.INSTANCE,
                ScopeProvider.DEFAULT
        );
        ClassConstructorDescriptor constructor = new ClassConstructorDescriptor(this, null, FieldNameGenerator2.EMPTY, true, 1, AnnotationLike.DEFAULT_CONFIG);
        constructor.initConstructor(EmptyList2.INSTANCE, AccessLevel.DEFAULT);
        ErrorScope scope = ErrorTypes.createErrorTypeWithoutFlags(ScopeKind.SCOPE_FOR_ERROR_CLASS, new String[]{constructor.getName().value, ""});
        ErrorClassDescriptorType type = ErrorTypes.createErrorClassDescriptor(ErrorClassKind.ERROR_CLASS, new String[0]);
        constructor.returnType = new ErrorClassScope(
                type, scope,
                ErrorClassKind.ERROR_CLASS,
                EmptyList2.INSTANCE, false, new String[0]
        );
        initialize(scope, FloatMathHelper.setOf(constructor), constructor);
    }

    @Override
    public final ClassDescriptorLike substituteClassifier(Substitutor typeSubstitutor) {
        // getClass() only rejects a null substitutor with NullPointerException; the same instance
        // is returned whatever the substitution.
        typeSubstitutor.getClass();
        return this;
    }

    @Override
    public final DeclarationDescriptor substitute(Substitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        return this;
    }

    @Override
    public final String toString() {
        String str = this.getName().asString();
        str.getClass();
        return str;
    }

    @Override
    public final MemberScope getMemberScope(kotlin.reflect.jvm.internal.impl.types.b kotlinType, TypeSubstitutor typeSubstitution) {
        // Each call creates a new scope whose arguments are the class name and the given type's
        // string form.
        return ErrorTypes.createErrorTypeWithoutFlags(ScopeKind.SCOPE_FOR_ERROR_CLASS, new String[]{this.getName().value, kotlinType.toString()});
    }
}
