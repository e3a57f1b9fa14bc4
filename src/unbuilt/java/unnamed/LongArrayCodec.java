/*
 * Array strategy for long arrays held in LongArrayValue. Decoding goes through a LongArrayBuilder:
 * toBuilder seeds it from an existing value, and readElement appends one long for each decoded
 * element. writeContent writes the first i longs by element index through a BinaryEncoder. empty
 * supplies the zero-length starting value.
 */
package unnamed;

public final class LongArrayCodec extends ArrayStrategy {
    public static final LongArrayCodec INSTANCE = new LongArrayCodec(Serializers.LONG);

    @Override
    public final int size(Object obj) {
        return ((LongArrayValue) obj).values.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        longArrayBuilder.getClass();
        // The element index i selects where in the input the long is read from, through this
        // strategy's sink.
        long n = compositeDecoder.getBytes(this.sink, i).readLong();
        GrowableBuffer.checkBuilder(longArrayBuilder);
        long[] jArr = longArrayBuilder.values;
        int i2 = longArrayBuilder.size;
        // The value goes into the slot at the old size, and the size is then incremented. For
        // example, size 3 stores at index 3 and leaves size 4.
        longArrayBuilder.size = i2 + 1;
        jArr[i2] = n;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] jArr = ((LongArrayValue) obj).values;
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        longArrayBuilder.values = jArr;
        // Setting size to the array length makes readElement append after the existing values
        // instead of overwriting them.
        longArrayBuilder.size = jArr.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new LongArrayValue(new long[0]);
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        long[] jArr = ((LongArrayValue) obj).values;
        compositeEncoder.getClass();
        // Only the first i values are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            CharSink charSink = this.sink;
            // The encoder must actually be a BinaryEncoder; any other CompositeEncoder throws
            // ClassCastException.
            BinaryEncoder binaryEncoder = (BinaryEncoder) compositeEncoder;
            binaryEncoder.getElement(charSink, i2).writeLong(jArr[i2]);
        }
    }

    public LongArrayCodec(Serializer serializer) {
        super(serializer);
    }
}
