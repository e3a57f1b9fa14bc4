/*
 * Reads and writes GetTranscriptResponse with kotlinx.serialization as a structure holding one
 * nullable element named "actions". The static block creates the single INSTANCE and a descriptor
 * with one element. childSerializers, deserialize and serialize all fetch that element's
 * serializer lazily from GetTranscriptResponse.childSerializers[0]. deserialize reads element
 * indices until the decoder signals the end, then passes the response constructor a mask of the
 * elements it saw.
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

import com.jalvedex.innertube.models.response.GetTranscriptResponse;

import java.util.List;

public final class GetTranscriptResponseSerializer implements GeneratedSerializer {
    public static final GetTranscriptResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetTranscriptResponseSerializer getTranscriptResponseSerializer = new GetTranscriptResponseSerializer();
        INSTANCE = getTranscriptResponseSerializer;
        // The element count 1 must match the single addElement call that follows, or the
        // descriptor and the element indices disagree.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetTranscriptResponse", getTranscriptResponseSerializer, 1);
        // The second argument false marks "actions" as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("actions", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps the element serializer so that a null actions value can be encoded and
        // decoded.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) GetTranscriptResponse.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializerArr = GetTranscriptResponse.childSerializers;
        // If the input has no actions element, list stays null and seenMask stays 0, so the
        // response is built as (0, null).
        List list = null;
        boolean decoding = true;
        int seenMask = 0;
        while (decoding) {
            // A return of -1 means the decoder has reached the end of the structure; index 0 is
            // the only other value accepted, and any other index throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous value is passed back in so the decoder can combine it with a
                // repeated occurrence of the same element.
                list = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) serializerArr[0].getValue(), list);
                // Bit 0 records that actions was present, so a present element gives the
                // constructor the mask 1.
                seenMask = 1;
            } else {
                decoding = false;
            }
        }
        // endStructure must close the structure opened by beginStructure, after the loop has
        // consumed every element.
        compositeDecoder.endStructure(serialDescriptor);
        return new GetTranscriptResponse(seenMask, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTranscriptResponse getTranscriptResponse = (GetTranscriptResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // actions is always written, including when it is null, because the nullable serializer
        // handles the null case.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) GetTranscriptResponse.childSerializers[0].getValue(), getTranscriptResponse.actions);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
