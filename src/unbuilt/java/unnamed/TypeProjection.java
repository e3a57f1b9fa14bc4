/*
 * Base class for a type projection described by a variance, a type and a star flag. Equality,
 * hashing and printing are all built from those three abstract accessors.
 */
package unnamed;

public abstract class TypeProjection {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeProjection)) {
            return false;
        }
        TypeProjection that = (TypeProjection) other;
        // Two projections are equal only when all three parts agree.
        return isStarProjection() == that.isStarProjection() && getVariance() == that.getVariance() && getType().equals(that.getType());
    }

    public abstract Variance getVariance();

    public abstract TypeWrapper getType();

    public abstract boolean isStarProjection();

    public abstract TypeProjection refine(TypeSubstitutor typeSubstitutor);

    @Override
    public final int hashCode() {
        // The hash is variance times 31, plus 19 for special types, 17 for star projections, or
        // otherwise the type's own hash.
        int hashCode = getVariance().hashCode() * 31;
        if (!TypeChecks.isSpecialType(getType())) {
            return hashCode + (isStarProjection() ? 17 : getType().hashCode());
        }
        return hashCode + 19;
    }

    @Override
    public final String toString() {
        // Prints * for a star projection, the bare type when the variance is invariant, and
        // otherwise the variance and the type separated by a space.
        if (isStarProjection()) {
            return "*";
        }
        if (getVariance() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getVariance() + " " + getType();
    }
}
