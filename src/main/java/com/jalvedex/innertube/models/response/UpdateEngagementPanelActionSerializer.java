/*
 * Reads and writes GetTranscriptResponse.Action.UpdateEngagementPanelAction as a structure with
 * one non-null element, content. Both reading and writing of content go through
 * UpdateEngagementPanelActionContentSerializer.INSTANCE. The static block builds the descriptor
 * and INSTANCE together. Decoding reads element indices until -1, sets bit 1 once content is read,
 * and builds the action from that mask and the content.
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


public final class UpdateEngagementPanelActionSerializer implements GeneratedSerializer {

    public static final UpdateEngagementPanelActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 here must stay in step with element 0 in the descriptor and in both decode and
        // encode.
        return new KSerializer[] { UpdateEngagementPanelActionContentSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        final SerialDescriptor descriptor = UpdateEngagementPanelActionSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        boolean shouldRead = true;
        // Each bit of seenMask records that the matching element was read.
        int seenMask = 0;
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content content = null;
        while (shouldRead) {
            // Only 0 and -1 are expected, and -1 means the structure is done.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // This is a nested read: the content serializer opens and closes its own
                    // structure inside this one.
                    content = compositeDecoder.decodeSerializableElement(descriptor, 0, UpdateEngagementPanelActionContentSerializer.INSTANCE,
                            content
                    );
                    seenMask = (seenMask | 1);
                    break;
                case -1:
                    shouldRead = false;
                    break;
                default:
                    // Any other index throws UnknownFieldException carrying that index.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);

        // If content never appeared, it is passed as null with seenMask 0.
        return new GetTranscriptResponse.Action.UpdateEngagementPanelAction(seenMask, content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        final GetTranscriptResponse.Action.UpdateEngagementPanelAction action = (GetTranscriptResponse.Action.UpdateEngagementPanelAction) value;
        final SerialDescriptor descriptor = UpdateEngagementPanelActionSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // Content is written with the same nested serializer that deserialize uses to read it.
        compositeEncoder.encodeSerializableElement(descriptor, 0, UpdateEngagementPanelActionContentSerializer.INSTANCE, action.content);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction", INSTANCE = new UpdateEngagementPanelActionSerializer(), 1);
        // The false flag marks content as not optional.
        pluginGeneratedSerialDescriptor.addElement("content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

}
