/*
 * Decoder over a ValueSource that reports a fixed descriptor key and decodes by reading the value
 * stored in a KeyedValue.
 */
package unnamed;

public final class ValueDecoder extends BaseValueDecoder {
    public final ValueSource source;

    public ValueDecoder(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public final ValueSource getSource() {
        return this.source;
    }

    @Override
    public final ValueKey getDescriptor() {
        return ValueKeys.KEY;
    }

    @Override
    public final Object decode(ValueKey key) {
        // A key that is not a KeyedValue fails the cast.
        return ((KeyedValue) key).getValue();
    }
}
