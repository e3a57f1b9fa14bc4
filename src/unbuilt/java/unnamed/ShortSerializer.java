/*
 * Stateless singleton serializer for 16-bit values, described by the primitive descriptor named
 * kotlin.Short. serialize narrows any Number with shortValue(), so an Integer of 70000 is written
 * as 4464.
 */
package unnamed;

public final class ShortSerializer implements Serializer {
    public static final ShortSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        ShortSerializer serializer = new ShortSerializer();
        INSTANCE = serializer;
        descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKind.SHORT);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        short by = ((Number) value).shortValue();
        encoder.encodeShort(by);
    }
}
