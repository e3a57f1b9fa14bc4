/*
 * Converts a lyrics download response to and from the kotlinx.serialization format as a structure
 * with one string element named "content". The static initializer builds the single INSTANCE and
 * the shared descriptor. Both serialize and deserialize hand that descriptor to the encoder or
 * decoder. Decoding gathers the value together with a bit mask of the elements seen, and passes
 * both to the response constructor.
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

import com.jalvedex.kugou.models.DownloadLyricsResponse;

public final class DownloadLyricsResponseSerializer implements GeneratedSerializer {
    /**
     * The one shared instance is also given to the descriptor as its owning serializer, so both
     * are created together in the static block.
     */
    public static final DownloadLyricsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // There is one child serializer for each descriptor element, in element order, so index 0
        // ("content") maps to the plain string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DownloadLyricsResponseSerializer downloadLyricsResponseSerializer = new DownloadLyricsResponseSerializer();
        INSTANCE = downloadLyricsResponseSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.kugou.models.DownloadLyricsResponse", downloadLyricsResponseSerializer, 1);
        // The false argument marks "content" as not optional in the descriptor.
        serialDescriptor.addElement("content", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerialDescriptor typeArgument = descriptor;
        // Element writes must sit between beginStructure and endStructure, and the index 0 used
        // here must match the element added in the static block.
        CompositeEncoder composite = encoder.beginStructure(typeArgument);
        composite.encodeStringElement(typeArgument, 0, ((DownloadLyricsResponse) obj).content);
        composite.endStructure(typeArgument);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeArgument = descriptor;
        CompositeDecoder composite = decoder.beginStructure(typeArgument);
        boolean decoding = true;
        String content = null;
        int seenMask = 0;
        while (decoding) {
            // The decoder reports the next element index, and -1 marks the end of the structure
            // and stops the loop.
            int index = composite.decodeElementIndex(typeArgument);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                // The descriptor has only element 0, so any other index is an unknown field and
                // aborts decoding.
                throw new UnknownFieldException(index);
            } else {
                content = composite.decodeStringElement(typeArgument, 0);
                // Bit 0 records that "content" was read. For an input with no elements, such as
                // {}, the mask stays 0 and content stays null.
                seenMask = 1;
            }
        }
        composite.endStructure(typeArgument);
        // The constructor receives the seen mask and the decoded value together.
        return new DownloadLyricsResponse(seenMask, content);
    }
}
