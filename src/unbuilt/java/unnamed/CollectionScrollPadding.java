/*
 * Value object for a start/end pair of floats, with field-by-field equality, hashing and a
 * data-class style string.
 */
package unnamed;

public final class CollectionScrollPadding {
    public final float start;
    public final float end;

    public CollectionScrollPadding(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionScrollPadding)) {
            return false;
        }
        CollectionScrollPadding padding = (CollectionScrollPadding) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which is consistent with Float.hashCode.
        if (Float.compare(this.start, padding.start) != 0) {
            return false;
        }
        return Float.compare(this.end, padding.end) == 0;
    }

    @Override
    public final int hashCode() {
        // Only start is multiplied by 31, so swapping start and end generally changes the hash,
        // while equal pairs always hash alike.
        return Float.hashCode(this.end) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CollectionScrollPadding(start=");
        builder.append(this.start);
        builder.append(", end=");
        return PathShapes.appendFloatAndChar(builder, this.end, ')');
    }
}
