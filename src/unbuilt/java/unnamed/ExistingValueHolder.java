/*
 * Wraps one value, returning it from getValue and building describe's overwrite message from it
 * followed by a closing quote.
 */
package unnamed;

public final class ExistingValueHolder implements ValueSource, ConflictMessage {
    public final Object value;

    public ExistingValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String describe() {
        return HashMixer.appendObjectAndChar(new StringBuilder("attempted to overwrite the existing value '"), this.value, '\'');
    }
}
