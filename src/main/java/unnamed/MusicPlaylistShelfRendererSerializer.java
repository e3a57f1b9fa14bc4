/*
 * Serializes and deserializes MusicPlaylistShelfRenderer with kotlinx.serialization as a structure
 * of three elements: a nullable playlistId string, a contents list and an int collapsedItemCount.
 * A single shared INSTANCE and its descriptor are built once in the static initializer.
 * deserialize and serialize both open and close a structure on that descriptor and address
 * elements by index 0, 1 and 2. The contents serializer is not built here; it is read from the
 * model's lazy childSerializers array at slot 1 on each use.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.jalvedex.innertube.models.MusicPlaylistShelfRenderer;

import java.util.List;

public final class MusicPlaylistShelfRendererSerializer implements GeneratedSerializer {
    public static final MusicPlaylistShelfRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor constructor takes
        // the serializer itself as its second argument.
        MusicPlaylistShelfRendererSerializer musicPlaylistShelfRendererSerializer = new MusicPlaylistShelfRendererSerializer();
        INSTANCE = musicPlaylistShelfRendererSerializer;
        // The element count 3 and the order of the addElement calls below fix indices 0, 1 and 2,
        // which serialize, deserialize and childSerializers all rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicPlaylistShelfRenderer", musicPlaylistShelfRendererSerializer, 3);
        // false marks each element as non-optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("playlistId", false);
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        pluginGeneratedSerialDescriptor.addElement("collapsedItemCount", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValueArr = MusicPlaylistShelfRenderer.childSerializers;
        // The array order must match the element indices: nullable String at 0, the lazily
        // resolved list serializer at 1 and Int at 2.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazyValueArr[1].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyValueArr = MusicPlaylistShelfRenderer.childSerializers;
        // Loop flag: stays 1 until the decoder reports that no elements remain.
        int i = 1;
        String str = null;
        List list = null;
        // Bitmask of the elements seen: 1 for playlistId, 2 for contents and 4 for
        // collapsedItemCount, so input holding all three yields 7 and input holding only contents
        // yields 2.
        int i2 = 0;
        // Stays 0 when collapsedItemCount is absent from the input.
        int i3 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed back as the previous value, so a repeated
                // element is decoded again with it rather than from scratch.
                str = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                list = beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), list);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                i3 = beginStructure.decodeIntElement(serialDescriptor, 2);
                i2 |= 4;
            } else {
                // Any index outside 0 to 2 aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes its arguments in a different order from the elements: seen-mask,
        // collapsedItemCount, playlistId, then contents.
        return new MusicPlaylistShelfRenderer(i2, i3, str, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MusicPlaylistShelfRenderer musicPlaylistShelfRenderer = (MusicPlaylistShelfRenderer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyValueArr = MusicPlaylistShelfRenderer.childSerializers;
        // All three elements are always written, even a null playlistId. The list and int writes
        // require a CompositeEncoder.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, musicPlaylistShelfRenderer.playlistId);
        CompositeEncoder binaryEncoder = beginStructure;
        binaryEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), musicPlaylistShelfRenderer.contents);
        binaryEncoder.encodeIntElement(serialDescriptor, 2, musicPlaylistShelfRenderer.collapsedItemCount);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
