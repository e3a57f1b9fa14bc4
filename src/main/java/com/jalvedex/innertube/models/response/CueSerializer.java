/*
 * Converts Cue, a wrapper around a single transcriptCueRenderer, to and from any
 * kotlinx.serialization format. The static block creates the singleton and a descriptor with one
 * non-optional element. deserialize loops over the indices the decoder reports, reads index 0 with
 * TranscriptCueRendererSerializer and sets bit 0 of a mask, then builds the Cue from the mask and
 * the renderer. serialize writes that one field back with the same serializer, treating it as
 * non-null.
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
 * KSerializer for Cue, which wraps one "transcriptCueRenderer" at index 0.
 */
public final class CueSerializer implements GeneratedSerializer {
    /**
     * Holds one element at index 0, transcriptCueRenderer. It is read by every method here.
     */
    private static final SerialDescriptor descriptor;
    public static final CueSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0's serializer. It must be the same one that deserialize and serialize use, or
        // the descriptor's view and the actual encoding would disagree.
        return new KSerializer[]{TranscriptCueRendererSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.Cue.TranscriptCueRenderer renderer = null;
        int decoding = 1;
        // Stays 0 unless the renderer key is read, in which case it becomes 1. The renderer stays
        // null when the key is missing.
        int seenMask = 0;

        while(decoding != 0) {
            // -1 signals that no elements remain. Any other value besides 0 is rejected with
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // The previous renderer is passed in. A repeated key is decoded again, and the new
                // result replaces the old one.
                renderer = composite.decodeSerializableElement(desc, 0, TranscriptCueRendererSerializer.INSTANCE, renderer);
                seenMask |= 1;
            } else {
                decoding = 0;
            }
        }

        composite.endStructure(desc);
        // The mask and the renderer are passed together, so the constructor sees whether the
        // element was present.
        return new GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.Cue(seenMask, renderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.Cue cue = (GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.Cue)obj;
        SerialDescriptor desc = descriptor;
        // The composite must be a CompositeEncoder for the non-null write of transcriptCueRenderer,
        // otherwise the cast throws ClassCastException.
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The index and the serializer here mirror the descriptor entry and childSerializers.
        composite.encodeSerializableElement(desc, 0, TranscriptCueRendererSerializer.INSTANCE, cue.transcriptCueRenderer);
        composite.endStructure(desc);
    }

    static {
        CueSerializer instance = new CueSerializer();
        INSTANCE = instance;
        // The count 1 matches the one addElement call. INSTANCE is assigned first because the
        // descriptor takes the instance.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.Cue", instance, 1);
        generated.addElement("transcriptCueRenderer", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Cue has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
