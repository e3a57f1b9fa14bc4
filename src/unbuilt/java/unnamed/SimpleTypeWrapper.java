/*
 * An immutable simple type that holds a constructor, an argument list, a nullability flag, a
 * member scope and a refiner function. Changing nullability or annotations returns this when
 * nothing changes, and otherwise wraps this in a new object. Refinement asks the refiner and falls
 * back to this when the refiner yields null.
 */
package unnamed;

import java.util.List;

public final class SimpleTypeWrapper extends CapturedTypeBase {
    public final List arguments;
    public final boolean nullable;
    public final MemberScope memberScope;
    public final ClassifierDescriptor2 typeConstructor;
    public final Function1 refiner;

    public SimpleTypeWrapper(ClassifierDescriptor2 constructor, List arguments, boolean nullable, MemberScope memberScope, Function1 refiner) {
        // The constructor, arguments and memberScope are null-checked through getClass. The
        // refiner is stored unchecked, so the refine methods throw NullPointerException if it is
        // null.
        constructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        this.typeConstructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.memberScope = memberScope;
        this.refiner = refiner;
        // A member scope that is a SimpleTypeBase but not an ErrorType is rejected with
        // IllegalStateException. An ErrorType, or any scope outside SimpleTypeBase, is accepted.
        if (memberScope instanceof SimpleTypeBase) {
            if (!(memberScope instanceof ErrorType)) {
                throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + memberScope + "\n" + constructor);
            }
            return;
        }
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final TypeAttributes getAnnotations() {
        // This object never carries annotations itself. Non-empty ones go into a DelegatingWrapper
        // through withAnnotations.
        TypeAttributes.CACHE.getClass();
        return TypeAttributes.EMPTY;
    }

    @Override
    public final ClassifierDescriptor2 getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final TypeWrapper refineType(TypeSubstitutor typeSubstitutor) {
        CapturedTypeBase capturedTypeBase;
        typeSubstitutor.getClass();
        TypeWrapper typeWrapper = (TypeWrapper) this.refiner.invoke(typeSubstitutor);
        // When the refiner returns null, this type is returned unchanged. Any other result is cast
        // to CapturedTypeBase and throws ClassCastException if it is not one.
        return (typeWrapper == null || (capturedTypeBase = (CapturedTypeBase) typeWrapper) == null) ? this : capturedTypeBase;
    }

    @Override
    public final ConfigBuilder refineEnhancedType(TypeSubstitutor typeSubstitutor) {
        CapturedTypeBase capturedTypeBase;
        typeSubstitutor.getClass();
        ConfigBuilder configBuilder = (ConfigBuilder) this.refiner.invoke(typeSubstitutor);
        return (configBuilder == null || (capturedTypeBase = (CapturedTypeBase) configBuilder) == null) ? this : capturedTypeBase;
    }

    @Override
    public final CapturedTypeBase withNullability(boolean z) {
        // Example: with nullable false, z true gives FlagStateCopy(this, 1). From a nullable type,
        // z false gives FlagStateCopy(this, 0). A matching flag returns this.
        return z == this.nullable ? this : z ? new FlagStateCopy(this, 1) : new FlagStateCopy(this, 0);
    }

    @Override
    public final CapturedTypeBase withAnnotations(TypeAttributes typeAttributes) {
        typeAttributes.getClass();
        return typeAttributes.isEmpty() ? this : new DelegatingWrapper(this, typeAttributes);
    }

    @Override
    public final MemberScope getMemberScope() {
        return this.memberScope;
    }
}
