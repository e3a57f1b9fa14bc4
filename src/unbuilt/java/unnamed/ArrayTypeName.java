/*
 * Value object that pairs an element type with an array nesting depth; equality and hashing use
 * both fields, and toString renders the type as nested kotlin/Array generics.
 */
package unnamed;

public final class ArrayTypeName {
    public final ClassReference elementType;
    public final int dimensions;

    public ArrayTypeName(ClassReference elementType, int dimensions) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once, so the field comparison runs only for distinct
        // objects.
        if (this != other) {
            if (!(other instanceof ArrayTypeName)) {
                return false;
            }
            ArrayTypeName arrayTypeName = (ArrayTypeName) other;
            if (!this.elementType.equals(arrayTypeName.elementType) || this.dimensions != arrayTypeName.dimensions) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, dimensions 2 and an element hash of 10 give 10 * 31 + 2 = 312.
        return Integer.hashCode(this.dimensions) + this.elementType.hashCode() * 31;
    }

    @Override
    public final String toString() {
        int closing = 0;
        StringBuilder builder = new StringBuilder();
        // With dimensions 2 and element X this builds kotlin/Array<kotlin/Array<X>>; a depth of
        // zero or less prints just X.
        for (int opening = 0; opening < this.dimensions; ++opening) {
            builder.append("kotlin/Array<");
        }
        builder.append(this.elementType);
        for (closing = 0; closing < this.dimensions; ++closing) {
            builder.append(">");
        }
        return builder.toString();
    }
}
