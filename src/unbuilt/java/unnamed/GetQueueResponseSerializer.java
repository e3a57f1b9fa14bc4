package unnamed;

import com.jalvedex.innertube.models.response.GetQueueResponse;

import java.util.List;

/**
 * Serializer for GetQueueResponse, which has a single element "queueDatas" at index 0. Its child
 * serializer is read from GetQueueResponse.childSerializers[0] on each use.
 */
public final class GetQueueResponseSerializer
implements DescriptorSerializer {
    public static final GetQueueResponseSerializer INSTANCE = new GetQueueResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetQueueResponse", INSTANCE, 1);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("queueDatas", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) GetQueueResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetQueueResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginComposite(descriptor);
        LazyValue[] childSerializers = GetQueueResponse.childSerializers;
        List queueDatas = null;
        boolean reading = true;
        // Bit mask handed to the GetQueueResponse constructor. Bit 1 means queueDatas was present
        // in the input, and 0 means it never appeared.
        int seenFields = 0;
        while (reading) {
            int index = compositeDecoder.nextElementIndex(descriptor);
            // -1 is the decoder's end-of-object marker.
            if (index == -1) {
                reading = false;
                continue;
            }
            if (index == 0) {
                // Passing the earlier value means a repeated element receives the previous result
                // as its old value.
                queueDatas = (List) compositeDecoder.readSerializableElement(descriptor, 0, (Serializer) childSerializers[0].getValue(), queueDatas);
                seenFields = 1;
                continue;
            }
            // Any index other than 0 is reported as unknown. On this path endComposite is not
            // called.
            DispatchAdapter.throwUnknownFieldIndex(index);
            return null;
        }
        compositeDecoder.endComposite(descriptor);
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
        CompositeEncoder compositeEncoder = encoder.beginComposite(descriptor);
        // Element 0 is always written; nothing checks for a default value first.
        Serializer serializer = (Serializer) GetQueueResponse.childSerializers[0].getValue();
        List queueDatas = getQueueResponse.queueDatas;
        ((BinaryEncoder) compositeEncoder).writeSerializableElement(descriptor, 0, serializer, queueDatas);
        compositeEncoder.endComposite(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }
}
