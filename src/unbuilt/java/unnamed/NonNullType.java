/*
 * Type wrapper that marks an inner type as definitely not null and prints as the inner type
 * followed by " & Any". Copies made by substitution or by swapping the inner type keep the strict
 * flag. makeNullable(true) returns the inner type made nullable rather than a wrapper, while
 * makeNullable(false) returns this.
 */
package unnamed;

public final class NonNullType extends ExpressionBase implements ActionHandler2 {
    public final CapturedTypeBase inner;
    public final boolean strict;

    public NonNullType(CapturedTypeBase capturedTypeBase, boolean z) {
        this.inner = capturedTypeBase;
        this.strict = z;
    }

    @Override
    public final CapturedTypeBase getInner() {
        return this.inner;
    }

    @Override
    public final ExpressionBase withInner(CapturedTypeBase h) {
        return new NonNullType(h, this.strict);
    }

    @Override
    public final boolean isSupported() {
        this.inner.getConstructor();
        // Supported only when the inner type's constructor is declared by a type parameter.
        return this.inner.getConstructor().getDeclaration() instanceof TypeParameterSymbol;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final CapturedTypeBase makeNullable(boolean z) {
        return z ? this.inner.makeNullable(true) : this;
    }

    @Override
    public final ResolvedType resolve(TypeWrapper wrapper) {
        return IntCompare.makeNotNull(wrapper.unwrap(), this.strict);
    }

    @Override
    public final CapturedTypeBase substitute(TypeAttributes attributes) {
        return new NonNullType(this.inner.substitute(attributes), this.strict);
    }

    @Override
    public final String toString() {
        return this.inner + " & Any";
    }
}
