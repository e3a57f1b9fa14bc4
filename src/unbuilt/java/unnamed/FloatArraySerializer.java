/*
 * Serializes float arrays element by element on top of ArrayStrategy. On encode, writeElements
 * emits each of the first count floats, each preceded by its element index. On decode, toBuilder
 * wraps an existing array in a GrowableBuffer positioned after its contents. readElement then
 * appends each decoded float at that position, after ensureSlot has run.
 */
package unnamed;

public final class FloatArraySerializer extends ArrayStrategy {
    /**
     * Shared instance that uses FloatSerializer.INSTANCE for the elements.
     */
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatSerializer.INSTANCE);

    public FloatArraySerializer(Serializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        float[] arr = (float[]) obj;
        arr.getClass();
        return arr.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        GrowableBuffer builder = (GrowableBuffer) obj;
        builder.getClass();
        float value = compositeDecoder.decodeFloatElement(descriptor, index);
        // This must run before the write, and buffer is read only after it, so the array written
        // to is whatever the builder holds after the call.
        ArrayBuilderSupport.ensureSlot(builder);
        float[] storage = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        storage[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] builder = (float[]) obj;
        builder.getClass();
        GrowableBuffer growableBuffer = new GrowableBuffer();
        growableBuffer.buffer = builder;
        // Setting position to the array length makes decoded elements append after the existing
        // ones instead of overwriting them.
        growableBuffer.position = builder.length;
        growableBuffer.ensureCapacity(10);
        return growableBuffer;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeElements(CompositeEncoder compositeEncoder, Object obj, int count) {
        float[] content = (float[]) obj;
        compositeEncoder.getClass();
        content.getClass();
        // Only the first count elements are written. A count larger than the array throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < count; index++) {
            float f = content[index];
            // This cast requires the encoder to be a BinaryEncoder; any other CompositeEncoder
            // throws ClassCastException.
            BinaryEncoder bufferStrategy = (BinaryEncoder) compositeEncoder;
            ArrayDescriptor descriptor = this.descriptor;
            descriptor.getClass();
            bufferStrategy.encodeElement(descriptor, index);
            bufferStrategy.encodeFloat(f);
        }
    }
}
