/*
 * Plugs short[] into the ArrayStrategy base. Reading grows a ShortArrayBuilder one element at a
 * time, and writing emits each element index followed by its value. The shared INSTANCE is built
 * on ShortSerializer.
 */
package unnamed;

/**
 * A serializer for [ShortArray]s. [ShortArray]s are serialized into [Short]s.
 */
public final class ShortArrayCodec2 extends ArrayStrategy {
    public static final ShortArrayCodec2 INSTANCE = new ShortArrayCodec2(ShortSerializer.INSTANCE);

    @Override
    public final int getSize(Object collection) {
        short[] collection2 = (short[]) collection;
        return collection2.length;
    }

    @Override
    public final void readInto(CompositeDecoder decoder, int i, Object builder) {
        ShortArrayBuilder builder2 = (ShortArrayBuilder) builder;
        // Capacity is ensured after the read and before the store, so the slot at position always
        // exists when written.
        short element = decoder.getShort(descriptor, i);
        GrowableBuffer.ensureCapacityDefault(builder2);
        short[] bufferWithData = builder2.buffer;
        int position = builder2.position;

        // The saved old position is the store index. Example: a position of 3 stores at index 3
        // and leaves position at 4.
        builder2.position = position + 1;
        bufferWithData[position] = element;
    }

    @Override
    public final Object toBuilder(Object collection) {
        short[] collection2 = (short[]) collection;
        ShortArrayBuilder builder = new ShortArrayBuilder();
        // The buffer starts as the given array with position at its length, so later reads append
        // after the existing elements.
        builder.buffer = collection2;
        builder.position = collection2.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmptyArray() {
        return new short[0];
    }

    @Override
    public final void writeContents(CompositeEncoder encoder, Object content, int size) {
        short[] content2 = (short[]) content;
        // Only the first size elements are written; a size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            short element = content2[index];
            // The encoder must be a BinaryEncoder; any other CompositeEncoder throws
            // ClassCastException on the first element.
            BinaryEncoder binaryEncoder = (BinaryEncoder) encoder;
            CharSink descriptor = this.descriptor;
            binaryEncoder.encodeElement(descriptor, index);
            binaryEncoder.encodeShort(element);
        }
    }
    public ShortArrayCodec2(Serializer serializer) {
        super(serializer);
    }
}
