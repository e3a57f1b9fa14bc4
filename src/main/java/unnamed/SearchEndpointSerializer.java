/*
 * Converts SearchEndpoint objects to and from a kotlinx.serialization structure with two elements:
 * index 0 "params", a nullable string, and index 1 "query", a non-null string. The static block
 * creates the single INSTANCE and the shared descriptor, and every method passes that descriptor
 * to the encoder or decoder. deserialize reads elements in whatever order the decoder reports them
 * and marks each one in a bit mask. It then hands the mask and the values to the SearchEndpoint
 * constructor. serialize writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.jalvedex.innertube.models.SearchEndpoint;

public final class SearchEndpointSerializer implements GeneratedSerializer {
    public static final SearchEndpointSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(typeDescriptor);
        String params = null;
        boolean reading = true;
        // Bit 0 is set when params is read and bit 1 when query is read; for example, input with
        // only query gives 2, and the mask goes unchanged to the constructor.
        int presentMask = 0;
        String query = null;
        while (reading) {
            int index = structureDecoder.decodeElementIndex(typeDescriptor);
            // A returned index of -1 means the decoder has no more elements, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    query = structureDecoder.decodeStringElement(typeDescriptor, 1);
                    presentMask |= 2;
                    continue;
                }
                // The current params value is passed as the previous value for the nullable
                // element.
                params = structureDecoder.decodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, params);
                presentMask |= 1;
                continue;
            }
            reading = false;
        }
        // endStructure comes only after the loop has consumed every element.
        structureDecoder.endStructure(typeDescriptor);
        return new SearchEndpoint(presentMask, params, query);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SearchEndpoint searchEndpoint = (SearchEndpoint) object;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(typeDescriptor);
        SearchEndpoint.Companion companion = SearchEndpoint.Companion;
        // params may be null, so it goes through the nullable element call; query is always
        // written as a plain string.
        structureEncoder.encodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, searchEndpoint.params);
        String query = searchEndpoint.query;
        structureEncoder.encodeStringElement(typeDescriptor, 1, query);
        structureEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices: a nullable string serializer for params, then
        // a plain one for query.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is created first because the descriptor constructor below takes it.
        INSTANCE = new SearchEndpointSerializer();
        // The element count is 2, and both addElement calls pass false, so neither element is
        // marked optional.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.SearchEndpoint", INSTANCE, 2);
        classDescriptor.addElement("params", false);
        classDescriptor.addElement("query", false);
        descriptor = classDescriptor;
    }
}
