package com.jalvedex.innertube.models.response;

import com.jalvedex.innertube.models.MusicResponsiveListItemRenderer;
import com.jalvedex.innertube.models.MusicResponsiveListItemRendererSerializer;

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
 * Serializer for MusicShelfContinuation.Content, which has one element,
 * "musicResponsiveListItemRenderer", at index 0.
 */
public final class MusicShelfContentSerializer implements DescriptorSerializer {
    private static final SerialDescriptor descriptor;
    public static final MusicShelfContentSerializer INSTANCE;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{MusicResponsiveListItemRendererSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        MusicResponsiveListItemRenderer renderer = null;
        int decoding = 1;
        // Set to 1 once the renderer key has been read. A missing key leaves 0 and a null renderer
        // for the constructor.
        int seenMask = 0;

        while(decoding != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                // Any index other than 0 is unknown and goes to throwUnknownField.
                if (index != 0) {
                    DispatchAdapter.throwUnknownField(index);
                    return null;
                }

                // Passing the current renderer means a duplicated key is decoded with the earlier
                // value at hand.
                renderer = (MusicResponsiveListItemRenderer)composite.decodeSerializableElement(desc, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, renderer);
                seenMask |= 1;
            } else {
                decoding = 0;
            }
        }

        composite.endStructure(desc);
        return new SearchResponse.ContinuationContents.MusicShelfContinuation.Content(seenMask, renderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchResponse.ContinuationContents.MusicShelfContinuation.Content content = (SearchResponse.ContinuationContents.MusicShelfContinuation.Content)obj;
        SerialDescriptor desc = descriptor;
        // The encoder is cast to BinaryEncoder so the renderer is written through the non-null
        // call.
        CompositeEncoder composite = encoder.beginStructure(desc);
        ((BinaryEncoder)composite).encodeNonNullSerializableElement(desc, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, content.musicResponsiveListItemRenderer);
        composite.endStructure(desc);
    }

    static {
        MusicShelfContentSerializer instance = new MusicShelfContentSerializer();
        INSTANCE = instance;
        // The count 1 must match the single addElement call, whose name is the key used in both
        // directions.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.SearchResponse.ContinuationContents.MusicShelfContinuation.Content", instance, 1);
        generated.addElement("musicResponsiveListItemRenderer", false);
        descriptor = generated;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZER_ARRAY;
    }
}
