/*
 * Converts a list of CharSequence values to and from an Android Bundle entry, working only with
 * the Bundle-backed encoder and decoder. Each side reads or writes the bundle under the key that
 * the encoder or decoder carries. Any other encoder or decoder is sent to a failure call whose
 * message uses this type's serial name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CharSequenceListSerializer implements Serializer {
    public static final CharSequenceListSerializer INSTANCE = new CharSequenceListSerializer();
    /**
     * Serial name kotlin.collections.List<kotlin.CharSequence> with no element descriptors; the
     * same name also feeds both unsupported-encoder and unsupported-decoder messages.
     */
    public static final TypeDescriptor DESCRIPTOR = ComposeFunctions.buildDescriptor("kotlin.collections.List<kotlin.CharSequence>", new SerialDescriptor[0]);

    @Override // unnamed.Serializer
    public final ArrayList deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            String key = bundleDecoder.key;
            // Bundle returns null both when the key is absent and when it maps to a value of
            // another type, so both cases reach missingKey.
            ArrayList<CharSequence> charSequenceArrayList = bundleDecoder.bundle.getCharSequenceArrayList(key);
            if (charSequenceArrayList != null) {
                return charSequenceArrayList;
            }
            EmptyTypeParams.missingKey(key);
            throw null;
        }
        Preconditions2.fail(IntCompare.unsupportedDecoderMessage(DESCRIPTOR.serialName, decoder));
        return null;
    }

    @Override // unnamed.Serializer
    public final void serialize(Encoder encoder, Object obj) {
        serializeList(encoder, (List) obj);
    }

    public final void serializeList(Encoder encoder, List list) {
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            // serialize casts its argument to List first, so a non-List value throws
            // ClassCastException; the list then goes through EmptyArrays.toArrayList to get the
            // ArrayList the Bundle put method takes.
            bundleEncoder.bundle.putCharSequenceArrayList(bundleEncoder.key, EmptyArrays.toArrayList(list));
        } else {
            Preconditions2.fail(IntCompare.unsupportedEncoderMessage(DESCRIPTOR.serialName, encoder));
        }
    }

    @Override // unnamed.Serializer
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
