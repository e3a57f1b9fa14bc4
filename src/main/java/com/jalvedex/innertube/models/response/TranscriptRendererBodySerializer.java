/*
 * Handles the transcript Body as a structure with one child, transcriptBodyRenderer at index 0,
 * which is handed to TranscriptBodyRendererSerializer. Decoding stores the child whenever index 0
 * is reported, sets bit 1 of a mask, and builds Body from the mask and the child once the decoder
 * signals the end. Encoding writes the child alone. GetTranscriptRendererSerializer uses this
 * class for its body element.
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
 * KSerializer for the transcript Body. Its one element, "transcriptBodyRenderer", sits at index 0.
 */
public final class TranscriptRendererBodySerializer implements GeneratedSerializer {
    /**
     * Initialized ahead of the static block, so the descriptor receives the assigned INSTANCE.
     */
    public static final TranscriptRendererBodySerializer INSTANCE = new TranscriptRendererBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 matches the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("transcriptBodyRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The single entry matches index 0 and is not wrapped by BuiltinSerializersKt.getNullable.
        return new KSerializer[]{TranscriptBodyRendererSerializer.INSTANCE};
    }

    /**
     * Returns a Body whose child is null and mask is 0 when the input has no
     * transcriptBodyRenderer.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer transcriptBodyRenderer = null;
        int presentMask = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Non-nullable decode call, matching the unwrapped childSerializers entry. The
                // child read so far is passed back on a repeated key.
                transcriptBodyRenderer = beginStructure.decodeSerializableElement(serialDescriptor, 0, TranscriptBodyRendererSerializer.INSTANCE, transcriptBodyRenderer);
                presentMask |= 1;
            } else {
                // Any index other than -1 or 0 throws UnknownFieldException, and endStructure is not called.
                throw new UnknownFieldException(index);
            }
        }
        // Called once the loop has ended on DECODE_DONE, before Body is constructed.
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes the mask first and the child second.
        return new GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body(presentMask, transcriptBodyRenderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The cast throws ClassCastException for any other type. The child is written at index 0
     * through the nullable encode call.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body body = (GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, TranscriptBodyRendererSerializer.INSTANCE, body.transcriptBodyRenderer);
        beginStructure.endStructure(serialDescriptor);
    }
}
