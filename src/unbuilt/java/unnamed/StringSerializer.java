/*
 * Singleton serializer for strings: it reads and writes through the decoder's and encoder's string
 * methods and reports a primitive descriptor named "kotlin.String".
 */
package unnamed;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object str) {
        String value = (String) str;
        // Forces a NullPointerException on null before anything is encoded.
        value.getClass();
        encoder.encodeString(value);
    }
}
