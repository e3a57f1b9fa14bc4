/*
 * Wraps a type together with an enhancement type used for warnings, and keeps the two attached as
 * the wrapped type is transformed. Each transformation rebuilds the pair, either through
 * FloatMathHelper.withEnhancement or as a new instance.
 */
package unnamed;

import java.util.Objects;

public final class EnhancedWarningType extends DelegatingType implements EnhancementCarrier {
    public final CapturedTypeBase delegate;
    public final TypeWrapper annotations;

    public EnhancedWarningType(CapturedTypeBase delegate, TypeWrapper annotations) {
        super();
        this.delegate = delegate;
        this.annotations = annotations;
    }

    @Override
    public final ConfigBuilder getOrigin() {
        return this.delegate;
    }

    @Override
    public final ConfigBuilder setSource(TypeSubstitutor newConstructor) {
        return refine(newConstructor);
    }

    @Override
    public final TypeWrapper getEnhancement() {
        return this.annotations;
    }

    @Override
    public final CapturedTypeBase withNullability(boolean nullable) {
        // Nullability goes to both the delegate and the unwrapped enhancement so they stay in
        // step, whereas withAttributes below changes only the delegate.
        ConfigBuilder repository = FloatMathHelper.withEnhancement(this.delegate.withNullability(nullable), this.annotations.unwrap().makeNullableAs(nullable));
        repository.getClass();
        return (CapturedTypeBase) repository;
    }

    @Override
    public final CapturedTypeBase withAttributes(TypeAttributes attributes) {
        attributes.getClass();
        ConfigBuilder repository = FloatMathHelper.withEnhancement(this.delegate.withAttributes(attributes), this.annotations);
        repository.getClass();
        return (CapturedTypeBase) repository;
    }

    @Override
    public final CapturedTypeBase refineType(TypeSubstitutor newConstructor) {
        return refine(newConstructor);
    }

    @Override
    public final DelegatingType replaceDelegate(CapturedTypeBase delegate) {
        return new EnhancedWarningType(delegate, this.annotations);
    }

    @Override
    public final CapturedTypeBase getDelegate() {
        return this.delegate;
    }

    @Override
    public final EnhancedWarningType refine(TypeSubstitutor newConstructor) {
        newConstructor.getClass();
        // The substitutor is only null-checked. The result is a new instance over the same
        // delegate and enhancement, and a null field throws NullPointerException; setSource and
        // refineType both route here.
        return new EnhancedWarningType((CapturedTypeBase) Objects.requireNonNull(this.delegate), (TypeWrapper) Objects.requireNonNull(this.annotations));
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the enhancement as an annotation-like prefix before the delegate.
        return "[@EnhancedForWarnings(" + this.annotations + ")] " + this.delegate;
    }
}
