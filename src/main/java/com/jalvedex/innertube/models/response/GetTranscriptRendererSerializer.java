/*
 * Maps the transcript renderer to a one-element structure whose only child, body at index 0, is
 * handled by TranscriptRendererBodySerializer. Decoding reads body whenever the decoder reports
 * index 0, notes its presence in bit 1, and builds the renderer once the decoder reports the end.
 * Encoding writes body alone. TranscriptRendererBodySerializer in turn hands its child to
 * TranscriptBodyRendererSerializer, so the three serializers nest one inside the next.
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
 * KSerializer for the transcript renderer. Its one element, "body", sits at index 0.
 */
public final class GetTranscriptRendererSerializer implements GeneratedSerializer {
    /**
     * Set before the static block, so the descriptor holds a non-null reference to this
     * serializer.
     */
    public static final GetTranscriptRendererSerializer INSTANCE = new GetTranscriptRendererSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declares exactly one element, which must match the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("body", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * The one entry serves index 0 and is used without a BuiltinSerializersKt.getNullable wrapper.
     */
    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{TranscriptRendererBodySerializer.INSTANCE};
    }

    /**
     * Returns a TranscriptRenderer built from the mask and body. If the input lacks body, the mask
     * is 0 and body is null.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body body = null;
        int presentMask = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Uses the non-nullable decode call. Any earlier body is passed back as the
                // previous value if the key repeats.
                body = beginStructure.decodeSerializableElement(serialDescriptor, 0, TranscriptRendererBodySerializer.INSTANCE, body);
                presentMask |= 1;
            } else {
                // Any index other than -1 or 0 throws UnknownFieldException, and endStructure is skipped.
                throw new UnknownFieldException(index);
            }
        }
        // Runs only after DECODE_DONE has ended the loop, closing the structure before the object
        // is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first in the constructor, then body.
        return new GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer(presentMask, body);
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
     * The cast throws ClassCastException for other types. body is written through the nullable
     * encode path as the only element.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer transcriptRenderer = (GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, TranscriptRendererBodySerializer.INSTANCE, transcriptRenderer.body);
        beginStructure.endStructure(serialDescriptor);
    }
}
