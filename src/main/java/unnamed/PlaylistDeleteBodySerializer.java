/*
 * Converts PlaylistDeleteBody to and from kotlinx.serialization encoders and decoders as a
 * structure of two elements. A single shared instance builds the descriptor once in the static
 * block, and both directions use that descriptor with the same indices: 0 is the context and 1 is
 * the playlist id. Deserializing records which indices arrived in a bitmask and hands it to the
 * PlaylistDeleteBody constructor along with the values. Serializing always writes both elements in
 * index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.jalvedex.innertube.models.Context;
import com.jalvedex.innertube.models.ContextSerializer;
import com.jalvedex.innertube.models.body.PlaylistDeleteBody;

/**
 * KSerializer for PlaylistDeleteBody with two required fields, context at index 0 and playlistId at
 * index 1.
 */
public final class PlaylistDeleteBodySerializer implements GeneratedSerializer {
    public static final PlaylistDeleteBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaylistDeleteBodySerializer playlistDeleteBodySerializer = new PlaylistDeleteBodySerializer();
        INSTANCE = playlistDeleteBodySerializer;
        // The element count of 2 must match the addElement calls below and the indices used in
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.PlaylistDeleteBody", playlistDeleteBodySerializer, 2);
        // Passing false marks the element as not optional, so it has no default to fall back on.
        pluginGeneratedSerialDescriptor.addElement("context", false);
        pluginGeneratedSerialDescriptor.addElement("playlistId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order of this array follows the element indices: ContextSerializer for 0 and
        // StringSerializer for 1.
        return new KSerializer[]{ContextSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Context context = null;
        boolean reading = true;
        String playlistId = null;
        // Bit 0 is set when context is read and bit 1 when playlistId is read, so a complete input
        // yields 3.
        int seenFields = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // Minus one is the decoder's end-of-structure signal, which stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Passing the previous context as the old value lets a repeated key be merged with
                // or replace the earlier one.
                context = beginStructure.decodeSerializableElement(serialDescriptor, 0, ContextSerializer.INSTANCE, context);
                seenFields |= 1;
            } else if (index != 1) {
                // Any index other than 0 or 1 is rejected instead of being skipped.
                throw new UnknownFieldException(index);
            } else {
                playlistId = beginStructure.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new PlaylistDeleteBody(seenFields, context, playlistId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaylistDeleteBody body = (PlaylistDeleteBody) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        CompositeEncoder elementEncoder = beginStructure;
        // Elements are written in descriptor order, context first, so the output matches what
        // deserialize reads by index.
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, ContextSerializer.INSTANCE, body.context);
        elementEncoder.encodeStringElement(serialDescriptor, 1, body.playlistId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The body has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
