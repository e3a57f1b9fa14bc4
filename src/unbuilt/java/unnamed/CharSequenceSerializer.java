/*
 * Reads and writes a CharSequence through a Bundle, under the key held by the Bundle-backed
 * decoder or encoder. Any other decoder or encoder is reported through Preconditions2.fail with
 * the descriptor's name.
 */
package unnamed;

import android.os.Bundle;

public final class CharSequenceSerializer implements Serializer {
    public static final CharSequenceSerializer INSTANCE = new CharSequenceSerializer();
    public static final TypeDescriptor DESCRIPTOR;

    static {
        DESCRIPTOR = ComposeFunctions.buildDescriptor("kotlin.CharSequence", new SerialDescriptor[0]);
    }

    /**
     * Reads the value; a null result from the bundle counts as a missing key and is reported with
     * that key.
     */
    public static CharSequence serialize(final Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            final BundleDecoder ext = (BundleDecoder) decoder;
            final CharSequence charSequence = ext.bundle.getCharSequence(ext.key);
            if (charSequence != null) {
                return charSequence;
            }
            EmptyTypeParams.missingKey(ext.key);
            throw null;
        } else {
            Preconditions2.fail(IntCompare.decoderError(DESCRIPTOR.name, decoder));
            return null;
        }
    }

    public static void deserialize(final Encoder encoder, final CharSequence charSequence) {
        // These getClass calls reject a null value or key with NullPointerException before
        // anything is stored.
        charSequence.getClass();
        if (encoder instanceof BundleEncoder) {
            final BundleEncoder ext = (BundleEncoder) encoder;
            final Bundle bundle = ext.bundle;
            String key = ext.key;
            key.getClass();
            bundle.putCharSequence(key, charSequence);
            return;
        }
        Preconditions2.fail(IntCompare.encoderError(DESCRIPTOR.name, encoder));
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // Routes the interface's read to the static reader above.
        return serialize(decoder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CharSequenceSerializer.DESCRIPTOR;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        deserialize(encoder, (CharSequence) value);
    }
}
