/*
 * Wraps a FieldFormat and forwards both the format and the parser requests to it. Two wrappers are
 * equal when their delegates are equal, and the hash code is the delegate's, so equals and
 * hashCode stay consistent.
 */
package unnamed;

public final class BasicFormatStructure implements FormatStructure {
    public final FieldFormat delegate;

    public BasicFormatStructure(FieldFormat fieldFormat) {
        this.delegate = fieldFormat;
    }

    @Override
    public final TokenSource getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public final TokenParser parser() {
        return this.delegate.parser();
    }

    @Override
    public final String toString() {
        return "BasicFormatStructure(" + this.delegate + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BasicFormatStructure) {
            return this.delegate.equals(((BasicFormatStructure) other).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
