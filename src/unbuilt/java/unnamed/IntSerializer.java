/*
 * Converts Int values to and from an encoder or decoder, through one shared INSTANCE and a
 * primitive descriptor named kotlin.Int.
 */
package unnamed;

public final class IntSerializer implements Serializer {

    public static final IntSerializer INSTANCE = new IntSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT);

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed by intValue().
        encoder.encodeInt(((Number) value).intValue());
    }
}
