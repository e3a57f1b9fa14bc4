/*
 * Serializes double arrays on top of ArrayStrategy. writeContent emits each value after its
 * element index. Decoding starts from an array that toBuilder turns into a growable builder, and
 * readElement appends each decoded value to it. The single INSTANCE wraps DoubleSerializer.
 */
package unnamed;

public final class DoubleArraySerializer extends ArrayStrategy {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    @Override
    public final Object newEmptyArray() {
        return new double[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        // Only the first size entries are written. A size larger than the array length makes the
        // array read throw out of bounds.
        for (int index = 0; index < size; index++) {
            // The encoder is cast on every pass, so an encoder that is not an ObjectUtils fails
            // with ClassCastException on the first element.
            ObjectUtils objectUtils = (ObjectUtils) encoder;
            objectUtils.encodeElement(this.descriptor, index);
            objectUtils.encodeDouble(((double[]) obj)[index]);
        }
    }

    @Override
    public final int getSize(Object obj) {
        return ((double[]) obj).length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        GrowableDoubleArray growableDoubleArray = (GrowableDoubleArray) obj;
        double d = compositeDecoder.decodeDoubleElement(super.descriptor, index);
        // Capacity is grown before the write so that index position is inside the buffer when size
        // is bumped.
        GrowableBuffer.ensureExtraCapacity(growableDoubleArray);
        double[] buffer = growableDoubleArray.values;
        int position = growableDoubleArray.size;
        growableDoubleArray.size = position + 1;
        buffer[position] = d;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] array = (double[]) obj;
        GrowableDoubleArray growableDoubleArray = new GrowableDoubleArray();
        growableDoubleArray.values = array;
        growableDoubleArray.size = array.length;
        // The builder starts with the given array and its full length as size, and
        // ensureCapacity(10) runs before any element is appended.
        growableDoubleArray.ensureCapacity(10);
        return growableDoubleArray;
    }

    public DoubleArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
