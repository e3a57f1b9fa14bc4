/*
 * Converts a MusicShelfContinuation.Content, one search result row holding a
 * musicResponsiveListItemRenderer, to and from any kotlinx.serialization format. The static block
 * creates the singleton and its one-element descriptor. deserialize reads index 0 with
 * MusicResponsiveListItemRendererSerializer, tracks its presence in bit 0 of a mask and passes the
 * mask and the value to the model's constructor. serialize writes the same field back as a
 * non-null element.
 */
package com.jalvedex.innertube.models.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.jalvedex.innertube.models.MusicResponsiveListItemRenderer;
import com.jalvedex.innertube.models.MusicResponsiveListItemRendererSerializer;


/**
 * KSerializer for MusicShelfContinuation.Content, which has one element,
 * "musicResponsiveListItemRenderer", at index 0.
 */
public final class MusicShelfContentSerializer implements GeneratedSerializer {
    /**
     * Names element 0. deserialize and serialize both depend on this index.
     */
    private static final SerialDescriptor descriptor;
    public static final MusicShelfContentSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // Must be the same serializer that deserialize and serialize use for index 0.
        return new KSerializer[]{MusicResponsiveListItemRendererSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        MusicResponsiveListItemRenderer renderer = null;
        int decoding = 1;
        // Bit 0 is set when the renderer is read, giving 1. Otherwise the mask stays 0 and the
        // renderer stays null.
        int seenMask = 0;

        while(decoding != 0) {
            // -1 stops the loop. Any other value except 0 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // On a repeated key, the earlier renderer is passed in and the result of the later
                // read is kept.
                renderer = composite.decodeSerializableElement(desc, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, renderer);
                seenMask |= 1;
            } else {
                decoding = 0;
            }
        }

        composite.endStructure(desc);
        // The constructor receives the mask with the renderer, so it knows whether the element was
        // read.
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
        // The encoder is cast to CompositeEncoder so the renderer is written through the non-null
        // call.
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Index 0 and the serializer must stay aligned with the descriptor and childSerializers.
        composite.encodeSerializableElement(desc, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, content.musicResponsiveListItemRenderer);
        composite.endStructure(desc);
    }

    static {
        MusicShelfContentSerializer instance = new MusicShelfContentSerializer();
        INSTANCE = instance;
        // The count 1 matches the single addElement call. INSTANCE is assigned first because the
        // descriptor is handed the instance.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.SearchResponse.ContinuationContents.MusicShelfContinuation.Content", instance, 1);
        generated.addElement("musicResponsiveListItemRenderer", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Content has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
