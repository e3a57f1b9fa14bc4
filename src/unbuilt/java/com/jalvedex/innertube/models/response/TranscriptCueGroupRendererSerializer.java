package com.jalvedex.innertube.models.response;

import java.util.List;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.DispatchAdapter;
import unnamed.LazyValue;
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
 * Serializer for TranscriptCueGroupRenderer, whose only element is "cues" at index 0.
 */
public final class TranscriptCueGroupRendererSerializer implements DescriptorSerializer {
    private static final SerialDescriptor descriptor;
    public static final TranscriptCueGroupRendererSerializer INSTANCE;

    @Override
    public final Serializer[] childSerializers() {
        // The cues serializer is taken from the model's LazyValue array, so both directions use
        // the same list serializer.
        LazyValue[] serializers = GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.childSerializers;
        return new Serializer[]{(Serializer)serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The array is read again here, and index 0 must stay the cues serializer for the decode
        // below to match.
        LazyValue[] serializers = GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.childSerializers;
        List cues = null;
        int decoding = 1;
        // Bit 0 is set when "cues" was read. Without it the mask is 0 and cues stays null.
        int seenMask = 0;

        while(decoding != 0) {
            int index = composite.decodeElementIndex(desc);
            // -1 signals the end of the object. Any other index but 0 is unknown.
            if (index != -1) {
                if (index != 0) {
                    // The null return keeps an unknown index from reaching the cues decode.
                    DispatchAdapter.throwUnknownField(index);
                    return null;
                }

                // Passing the current list means a repeated "cues" key is decoded with the earlier
                // list at hand.
                cues = (List)composite.decodeSerializableElement(desc, 0, (Serializer)serializers[0].getValue(), cues);
                seenMask |= 1;
            } else {
                decoding = 0;
            }
        }

        composite.endStructure(desc);
        // The mask comes first in the constructor, before the cues list.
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
        // The composite is cast to BinaryEncoder to write cues through the non-null call, matching
        // the non-nullable decode.
        CompositeEncoder composite = encoder.beginStructure(desc);
        LazyValue[] serializers = GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.childSerializers;
        ((BinaryEncoder)composite).encodeNonNullSerializableElement(desc, 0, (Serializer)serializers[0].getValue(), renderer.cues);
        composite.endStructure(desc);
    }

    static {
        TranscriptCueGroupRendererSerializer instance = new TranscriptCueGroupRendererSerializer();
        INSTANCE = instance;
        // INSTANCE is assigned before the descriptor, which is built around it. The count 1
        // matches one addElement.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer", instance, 1);
        generated.addElement("cues", false);
        descriptor = generated;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZER_ARRAY;
    }
}
