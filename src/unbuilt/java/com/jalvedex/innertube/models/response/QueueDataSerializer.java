package com.jalvedex.innertube.models.response;

import com.jalvedex.innertube.models.PlaylistPanelRenderer;

import com.jalvedex.innertube.models.PlaylistPanelContentSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.DispatchAdapter;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.BinaryEncoder;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;

/**
 * Serializer for GetQueueResponse.QueueData with the single non-null element "content".
 */
public final class QueueDataSerializer implements DescriptorSerializer {
    public static final QueueDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        QueueDataSerializer instance = new QueueDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetQueueResponse.QueueData", instance, 1);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The content serializer comes from the models package; it is not wrapped as nullable.
        return new Serializer[]{PlaylistPanelContentSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        PlaylistPanelRenderer.Content content = null;
        // one bit per field that was read
        int mask = 0;
        boolean hasMore = true;
        while (hasMore) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means there are no more elements.
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // A repeated "content" decodes with the previous value passed in; the last one
                // read is kept.
                content = (PlaylistPanelRenderer.Content) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlaylistPanelContentSerializer.INSTANCE, content);
                mask |= 1;
            } else {
                // Unknown indices throw; the return after the throw is not reached.
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If "content" never appeared, mask is 0 and content is null when passed to the
        // constructor.
        return new GetQueueResponse.QueueData(mask, content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetQueueResponse.QueueData queueData = (GetQueueResponse.QueueData) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ((BinaryEncoder) compositeEncoder).encodeSerializableElement(serialDescriptor, 0, PlaylistPanelContentSerializer.INSTANCE, queueData.content);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZER_ARRAY;
    }
}
