/*
 * Converts GetSearchSuggestionsResponse to and from a kotlinx.serialization structure with one
 * element, contents, which is a nullable list read and written through the response class's first
 * lazily resolved child serializer. The descriptor is built once in the static block and shared by
 * every call. deserialize and serialize each open a structure on it, work element 0 only, and then
 * close it. Decoding also records whether contents was seen and passes that bit to the response
 * constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.jalvedex.innertube.models.response.GetSearchSuggestionsResponse;

import java.util.List;

public final class GetSearchSuggestionsResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so it is already set when it is passed to the descriptor,
     * because static initializers run in textual order.
     */
    public static final GetSearchSuggestionsResponseSerializer INSTANCE = new GetSearchSuggestionsResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetSearchSuggestionsResponse", INSTANCE, 1);
        // The false argument marks contents as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps the element serializer so that a null contents list can be written and
        // read.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) GetSearchSuggestionsResponse.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = GetSearchSuggestionsResponse.childSerializers;
        int decoding = 1;
        int seenMask = 0;
        List list2 = null;
        while (decoding != 0) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain, and it ends the loop.
            if (index == -1) {
                decoding = 0;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // The earlier value is passed back in, so if contents appears twice the decoder
                // starts from the first result.
                list2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), list2);
                seenMask = 1;
            }
        }
        list = list2;
        beginStructure.endStructure(serialDescriptor);
        // Input with contents set to null gives mask 1 and a null list. Input with no contents
        // gives mask 0 and a null list, so only the mask tells the two cases apart.
        return new GetSearchSuggestionsResponse(seenMask, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetSearchSuggestionsResponse getSearchSuggestionsResponse = (GetSearchSuggestionsResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // contents is always written, even when it is null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) GetSearchSuggestionsResponse.childSerializers[0].getValue(), getSearchSuggestionsResponse.contents);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
