/*
 * Serializes and deserializes GetQueueResponse through kotlinx.serialization as a structure with
 * one non-optional element, queueDatas, at index 0. A single shared INSTANCE owns a static
 * descriptor that is built once. deserialize loops over the element indexes the decoder reports,
 * and serialize writes the one element every time. Both directions fetch the list serializer from
 * GetQueueResponse.childSerializers[0] on each call, so the element's type is defined there, not
 * here.
 */
package unnamed;

import kotlin.Lazy;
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

import com.jalvedex.innertube.models.response.GetQueueResponse;

import java.util.List;

/**
 * KSerializer for GetQueueResponse, which has a single element "queueDatas" at index 0. Its child
 * serializer is read from GetQueueResponse.childSerializers[0] on each use.
 */
public final class GetQueueResponseSerializer
implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already non-null when it is handed to the
     * descriptor constructor; moving it below that block would pass null.
     */
    public static final GetQueueResponseSerializer INSTANCE = new GetQueueResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetQueueResponse", INSTANCE, 1);
        // The false flag marks queueDatas as not optional, and it gets index 0 because it is the
        // first element added.
        pluginGeneratedSerialDescriptor.addElement("queueDatas", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetQueueResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetQueueResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = GetQueueResponse.childSerializers;
        List queueDatas = null;
        boolean reading = true;
        // Bitmask of the elements actually read, which is passed to the constructor; with one
        // element it ends as 0 if the key never appeared and 1 otherwise.
        int seenFields = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                reading = false;
                continue;
            }
            if (index == 0) {
                // The current value is passed as the previous value, so a repeated key is decoded
                // again with the earlier list available to the serializer.
                queueDatas = compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), queueDatas);
                seenFields = 1;
                continue;
            }
            // Any index other than 0 or -1 aborts decoding.
            throw new UnknownFieldException(index);
        }
        compositeDecoder.endStructure(descriptor);
        return new GetQueueResponse(seenFields, queueDatas);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        GetQueueResponse getQueueResponse = (GetQueueResponse) object;
        SerialDescriptor descriptor = GetQueueResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        KSerializer serializer = (KSerializer) GetQueueResponse.childSerializers[0].getValue();
        List queueDatas = getQueueResponse.queueDatas;
        compositeEncoder.encodeSerializableElement(descriptor, 0, serializer, queueDatas);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
