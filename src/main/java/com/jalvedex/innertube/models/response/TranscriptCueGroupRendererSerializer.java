/*
 * Converts a TranscriptCueGroupRenderer, which holds a list of transcript cues, to and from any
 * kotlinx.serialization format. Its one element, cues at index 0, uses the list serializer held at
 * position 0 of the model's static childSerializers array of Lazy values. The static block creates
 * the singleton and the descriptor. deserialize reads the list, records its presence in bit 0 of a
 * mask and builds the renderer from the mask and the list. serialize writes the list back as a
 * non-null element. CueGroupSerializer delegates to this serializer for its nested element.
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

import java.util.List;


/**
 * KSerializer for TranscriptCueGroupRenderer, whose only element is "cues" at index 0.
 */
public final class TranscriptCueGroupRendererSerializer implements GeneratedSerializer {
    /**
     * Describes the single cues element at index 0.
     */
    private static final SerialDescriptor descriptor;
    public static final TranscriptCueGroupRendererSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // The cues serializer is taken from the model's Lazy array, so both directions use
        // the same list serializer.
        Lazy[] serializers = GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.childSerializers;
        // getValue resolves the Lazy entry. Position 0 must be the serializer for the cues list.
        return new KSerializer[]{(KSerializer)serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The same Lazy array feeds childSerializers and serialize, so all three methods resolve
        // one shared serializer.
        Lazy[] serializers = GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.childSerializers;
        List cues = null;
        int decoding = 1;
        // The mask becomes 1 once cues is read. If the key is absent, the mask stays 0 and cues is
        // null when the renderer is constructed.
        int seenMask = 0;

        while(decoding != 0) {
            // -1 marks the end of the structure. Any value other than -1 or 0 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // The earlier list is passed in as the previous value. A repeated cues key
                // replaces it with the later result.
                cues = composite.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), cues);
                seenMask |= 1;
            } else {
                decoding = 0;
            }
        }

        composite.endStructure(desc);
        // The constructor receives the mask along with the list, so it knows whether cues was
        // present.
        return new GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer(seenMask, cues);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer renderer = (GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer)obj;
        SerialDescriptor desc = descriptor;
        // The composite is cast to CompositeEncoder to write cues through the non-null call, matching
        // the non-nullable decode.
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.childSerializers;
        // Writes the list at index 0 with the same Lazy-resolved serializer that deserialize uses.
        composite.encodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), renderer.cues);
        composite.endStructure(desc);
    }

    static {
        TranscriptCueGroupRendererSerializer instance = new TranscriptCueGroupRendererSerializer();
        INSTANCE = instance;
        // The count 1 must equal the number of addElement calls. INSTANCE is assigned first
        // because the descriptor is given the instance.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer", instance, 1);
        generated.addElement("cues", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TranscriptCueGroupRenderer has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
