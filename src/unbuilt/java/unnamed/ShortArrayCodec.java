/*
 * Serializes ShortArrayValue wrappers by working on their inner short array. Each element passes
 * through an inline element encoder or decoder for its index. A ShortArrayBuilder collects the
 * decoded values, and empty returns a wrapper around a zero-length array.
 */
package unnamed;

/**
 * Serializer for wrapped short arrays.
 */
public final class ShortArrayCodec extends ArrayStrategy {
    public static final ShortArrayCodec INSTANCE = new ShortArrayCodec(ShortElementSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object o) {
        return ((ShortArrayValue) o).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object o) {
        ShortArrayBuilder builder = (ShortArrayBuilder) o;
        // The element is obtained as an inline decoder for this index and then read as a short,
        // mirroring the inline encoding in writeContent.
        short value = decoder.decodeInlineElement(descriptor, index).decodeShort();
        // Capacity is ensured first because the next line writes at position and then increments
        // it.
        ArrayBuilder.ensureCapacityDefault(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object o) {
        short[] storage = ((ShortArrayValue) o).storage;
        ShortArrayBuilder builder = new ShortArrayBuilder();
        // The wrapper's storage becomes the builder buffer, with position at its end, so later
        // reads append after the existing values.
        builder.buffer = storage;
        builder.position = storage.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        short[] values = new short[0];
        return new ShortArrayValue(values);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object o, int size) {
        short[] storage = ((ShortArrayValue) o).storage;
        // Only the first size elements are written; the caller decides size.
        for (int i = 0; i < size; i++) {
            ArrayDescriptor descriptor = this.descriptor;
            ((BinaryEncoder) encoder).encodeInlineElement(descriptor, i).encodeShort(storage[i]);
        }
    }

    public ShortArrayCodec(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
