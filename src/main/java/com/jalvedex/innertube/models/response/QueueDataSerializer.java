/*
 * Maps the queue data of a queue response to and from kotlinx.serialization's structured form. Its
 * one element, content, is a PlaylistPanelRenderer.Content handled by
 * PlaylistPanelContentSerializer from the models package. A shared INSTANCE and static descriptor
 * serve all calls. deserialize returns the value together with a one-bit presence mask, and
 * serialize writes it back inside one structure.
 */
package com.jalvedex.innertube.models.response;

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

import com.jalvedex.innertube.models.PlaylistPanelRenderer;

import com.jalvedex.innertube.models.PlaylistPanelContentSerializer;

/**
 * KSerializer for GetQueueResponse.QueueData with the single non-null element "content".
 */
public final class QueueDataSerializer implements GeneratedSerializer {
    public static final QueueDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Assigned before the descriptor is built because the descriptor receives this instance to
        // reach childSerializers().
        QueueDataSerializer instance = new QueueDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetQueueResponse.QueueData", instance, 1);
        // Required element "content" at index 0.
        pluginGeneratedSerialDescriptor.addElement("content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is no getNullable wrapper, so index 0 expects a content object to be present.
        return new KSerializer[]{PlaylistPanelContentSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Stays null and leaves the mask at 0 if no content key is reported.
        PlaylistPanelRenderer.Content content = null;
        // one bit per field that was read
        int mask = 0;
        boolean hasMore = true;
        while (hasMore) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // The current value is passed as the previous one, so a repeated key overwrites
                // it.
                content = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlaylistPanelContentSerializer.INSTANCE, content);
                mask |= 1;
            } else {
                // Unknown indices abort decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A queue entry with content yields mask 1; an empty object yields mask 0 with content
        // null.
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
        // Non-null encode path, matching the child serializer listed for index 0.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PlaylistPanelContentSerializer.INSTANCE, queueData.content);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
