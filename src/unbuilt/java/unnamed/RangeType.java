/*
 * Type made of a lower and an upper captured bound, kept by AbstractTypeAlias as firstBound and
 * secondBound. setEnabled and setTarget rebuild the range by applying the same change to both
 * bounds, while refine and setSource copy it unchanged. getDelegate exposes the lower bound, and
 * toString and plain rendering both print the type as (lower..upper).
 */
package unnamed;

import java.util.Objects;

public final class RangeType extends AbstractTypeAlias implements ApproximableType {
    public RangeType(CapturedTypeBase lower, CapturedTypeBase upper) {
        super(lower, upper);
    }

    @Override
    public final ConfigBuilder approximateWith(TypeWrapper type) {
        ConfigBuilder unwrapped = type.self();

        ConfigBuilder result;
        // A type that is already an AbstractTypeAlias is kept as is; a captured type becomes a
        // range from itself to its copy with the flag set; anything else calls
        // ComposeRuntime.unreachable and returns null.
        if (unwrapped instanceof AbstractTypeAlias) {
            result = unwrapped;
        } else {
            if (!(unwrapped instanceof CapturedTypeBase)) {
                ComposeRuntime.unreachable();
                return null;
            }
            CapturedTypeBase captured = (CapturedTypeBase) unwrapped;
            result = EmptyTypeParams.rangeOf(captured, captured.copyWithFlag(true));
        }
        return FloatMathHelper.attachOrigin(result, unwrapped);
    }

    @Override
    public final TypeWrapper refine(TypeRefinement type) {
        // requireNonNull makes a missing bound fail here with NullPointerException; the refinement
        // argument is not used.
        return new RangeType(Objects.requireNonNull(this.firstBound), Objects.requireNonNull(this.secondBound));
    }

    @Override
    public final ConfigBuilder setEnabled(boolean flag) {
        return EmptyTypeParams.rangeOf(this.firstBound.copyWithFlag(flag), this.secondBound.copyWithFlag(flag));
    }

    @Override
    public final ConfigBuilder setSource(TypeRefinement type) {
        return new RangeType(Objects.requireNonNull(this.firstBound), Objects.requireNonNull(this.secondBound));
    }

    @Override
    public final ConfigBuilder setTarget(TypeAttributeSet newAttributes) {
        return EmptyTypeParams.rangeOf(this.firstBound.copyWithAttributes(newAttributes), this.secondBound.copyWithAttributes(newAttributes));
    }

    @Override
    public final CapturedTypeBase getDelegate() {
        return this.firstBound;
    }

    @Override
    public final boolean isSafeRange() {
        // True only when the lower bound's constructor declares a TypeParameterMarker and both
        // bounds have equal constructors.
        return this.firstBound.typeConstructor().declaration() instanceof TypeParameterMarker && BinaryEncoder.areEqual(this.firstBound.typeConstructor(), this.secondBound.typeConstructor());
    }

    @Override
    public final String renderType(TypeRenderer renderer, TypeRenderer options) {
        // With plainBounds set, bounds A and B render as (A..B); otherwise renderBounds combines
        // the two rendered strings with a context built from this type.
        return (options.settings.plainBounds()) ? "(" + renderer.render(this.firstBound) + ".." + renderer.render(this.secondBound) + ")" : renderer.renderBounds(renderer.render(this.firstBound), renderer.render(this.secondBound), EmptyArrays.contextOf(this));
    }

    @Override
    public final String toString() {
        return "(" + this.firstBound + ".." + this.secondBound + ")";
    }
}
