/*
 * Reads and writes the Content nested in GetTranscriptResponse.Action.UpdateEngagementPanelAction,
 * handing its one element to GetTranscriptRendererSerializer. The static block creates the
 * descriptor and INSTANCE together. deserialize loops over element indices until the decoder
 * reports -1. serialize writes the single element between beginStructure and endStructure.
 * UpdateEngagementPanelActionSerializer uses INSTANCE for its own element 0, which places this
 * class between the action and the transcript renderer.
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


/**
 * KSerializer for the Content nested in UpdateEngagementPanelAction, holding a single
 * "transcriptRenderer" element at index 0.
 */
public final class UpdateEngagementPanelActionContentSerializer implements GeneratedSerializer {

    public static final UpdateEngagementPanelActionContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The serializer is not wrapped with getNullable, matching the non-null decode and encode
        // calls used for element 0.
        return new KSerializer[] { GetTranscriptRendererSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        final SerialDescriptor descriptor = UpdateEngagementPanelActionContentSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        boolean shouldRead = true;
        // Each bit of seenMask records that the matching element was read.
        int seenMask = 0;
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer transcriptRenderer = null;
        while (shouldRead) {
            // -1 ends the loop. Only index 0 is otherwise valid, because the descriptor declares a
            // single element.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // The earlier transcriptRenderer is handed back as the previous value, so a
                    // repeated key reaches the decoder with it.
                    transcriptRenderer =
                            compositeDecoder.decodeSerializableElement(
                            descriptor, 0, GetTranscriptRendererSerializer.INSTANCE,
                            transcriptRenderer
                    );
                    seenMask = (seenMask | 1);
                    break;
                case -1:
                    shouldRead = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);

        // seenMask is 1 when transcriptRenderer was read. It is 0 when the input had no such
        // element, and in that case transcriptRenderer is still null.
        return new GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content(seenMask, transcriptRenderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        final GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content content = (GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content) value;
        final SerialDescriptor descriptor = UpdateEngagementPanelActionContentSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // encodeSerializableElement is used here, not the nullable variant, so this path writes
        // content.transcriptRenderer as a value and never as null.
        compositeEncoder.encodeSerializableElement(descriptor, 0, GetTranscriptRendererSerializer.INSTANCE, content.transcriptRenderer);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content", INSTANCE = new UpdateEngagementPanelActionContentSerializer(), 1);
        // The false flag marks transcriptRenderer as not optional.
        pluginGeneratedSerialDescriptor.addElement("transcriptRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
