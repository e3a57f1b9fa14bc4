/*
 * Serializes int arrays element by element. writeContent emits each int together with its index.
 * On decoding, an IntArrayBuilder collects the values and each read element is appended at the
 * builder's current position. toBuilder seeds a builder from an existing array, so decoded
 * elements land after its contents.
 */
package unnamed;

/**
 * Serializer for {@code IntArray}.
 */
public final class IntArrayCodec extends ArrayStrategy {
    public static final IntArrayCodec INSTANCE = new IntArrayCodec(IntElementSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object o) {
        int[] array = (int[]) o;
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object o) {
        IntArrayBuilder builder = (IntArrayBuilder) o;
        int value = decoder.decodeIntElement(descriptor, index);
        // Capacity is ensured before the write, because the next line stores at position and then
        // advances it.
        ArrayBuilder.ensureCapacityDefault(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object o) {
        int[] array = (int[]) o;
        IntArrayBuilder builder = new IntArrayBuilder();
        // The given array itself becomes the buffer, with position at its end, and capacity 10 is
        // then requested.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object o, int size) {
        int[] array = (int[]) o;
        for (int i = 0; i < size; i++) {
            int value = array[i];
            ((BinaryEncoder) encoder).encodeIntElement(i, value, descriptor);
        }
    }

    public IntArrayCodec(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
