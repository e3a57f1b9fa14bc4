/*
 * Converts CueGroup, the wrapper around one transcriptCueGroupRenderer, to and from any
 * kotlinx.serialization format. A static block builds the singleton and its one-element
 * descriptor. deserialize reads index 0 with TranscriptCueGroupRendererSerializer, records it in a
 * bit mask and passes the mask and the renderer to the model's constructor. serialize writes the
 * renderer back through the same serializer, which in turn handles the cue list beneath it. The
 * element is treated as non-nullable in both directions.
 */
package com.jalvedex.innertube.models.response;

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


public final class CueGroupSerializer implements GeneratedSerializer {
    /**
     * Holds element 0, transcriptCueGroupRenderer. It is shared by childSerializers, deserialize
     * and serialize.
     */
    private static final SerialDescriptor descriptor;
    public static final CueGroupSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // The nested serializer is referenced directly rather than through a Lazy array. It
        // must be the same one used in deserialize and serialize.
        return new KSerializer[]{TranscriptCueGroupRendererSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer renderer = null;
        int decoding = 1;
        // Bit 0 records whether the renderer was read. The mask is 1 if the key appeared and 0 if
        // not; in the second case renderer is still null when it is passed on.
        int seenMask = 0;

        while(decoding != 0) {
            // -1 ends the loop. Any other index except 0 throws UnknownFieldException, so this
            // structure accepts exactly one known element.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // Non-nullable decode, which hands the element to the nested serializer. On a
                // repeated key the earlier renderer is passed in, and the later result is kept.
                renderer = composite.decodeSerializableElement(desc, 0, TranscriptCueGroupRendererSerializer.INSTANCE, renderer);
                seenMask |= 1;
            } else {
                decoding = 0;
            }
        }

        composite.endStructure(desc);
        // The mask travels with the renderer, so the constructor learns whether element 0 was
        // present.
        return new GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup(seenMask, renderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup group = (GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup)obj;
        SerialDescriptor desc = descriptor;
        // The cast to CompositeEncoder gives access to encodeNonNullSerializableElement and throws
        // ClassCastException for any other encoder type.
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Non-null write. Index 0 and this serializer must match the descriptor and
        // childSerializers.
        composite.encodeSerializableElement(desc, 0, TranscriptCueGroupRendererSerializer.INSTANCE, group.transcriptCueGroupRenderer);
        composite.endStructure(desc);
    }

    static {
        CueGroupSerializer instance = new CueGroupSerializer();
        INSTANCE = instance;
        // The count 1 must match the single addElement call. The descriptor is given the instance,
        // so INSTANCE is set before it is built.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup", instance, 1);
        generated.addElement("transcriptCueGroupRenderer", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CueGroup has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
