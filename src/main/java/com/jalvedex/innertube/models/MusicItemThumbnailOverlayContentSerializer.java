/*
 * Serializes the Content nested in the overlay's MusicItemThumbnailOverlayRenderer, which wraps
 * exactly one musicPlayButtonRenderer element. Both directions delegate that element to
 * MusicPlayButtonRendererSerializer, so the button's own nullable endpoint is handled one level
 * down. deserialize collects the element and a one-bit presence mask and passes both to the
 * Content constructor. serialize always writes the element. The descriptor, childSerializers and
 * both methods use index 0 for the single element.
 */
package com.jalvedex.innertube.models;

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
 * KSerializer for the overlay Content, which has one required musicPlayButtonRenderer element.
 */
public final class MusicItemThumbnailOverlayContentSerializer implements GeneratedSerializer {
    public static final MusicItemThumbnailOverlayContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MusicItemThumbnailOverlayContentSerializer instance = new MusicItemThumbnailOverlayContentSerializer();
        INSTANCE = instance;
        // The fully qualified nested name identifies this type in the descriptor. The count 1
        // matches the one addElement call below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content", instance, 1);
        // false marks the element as required.
        generatedDescriptor.addElement("musicPlayButtonRenderer", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This entry pairs with descriptor index 0 and is not a nullable wrapper, unlike the
        // serializer the button uses for its own endpoint.
        return new KSerializer[]{MusicPlayButtonRendererSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = MusicItemThumbnailOverlayContentSerializer.descriptor;
        MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content.MusicPlayButtonRenderer musicPlayButtonRenderer = null;
        int seen = 0;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean running = true;
        while(running) {
            // The loop ends on -1. Index 0 may appear more than once, and the last decoded value
            // wins.
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index == -1) {
                running = false;
            }
            else if(index == 0) {
                // The decoded button replaces the local, and the current value is supplied as the
                // previous value.
                musicPlayButtonRenderer = compositeDecoder.decodeSerializableElement(desc, 0, MusicPlayButtonRendererSerializer.INSTANCE, musicPlayButtonRenderer);
                seen |= 1;
            }
            else {
                // Any index other than 0 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: input containing the button gives seen = 1. Input with no elements gives seen =
        // 0 and a null button.
        return new MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content(seen, musicPlayButtonRenderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusicItemThumbnailOverlayContentSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content content = (MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content)value;
        SerialDescriptor desc = MusicItemThumbnailOverlayContentSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // The button is written as element 0 without checking for null or defaults.
        compositeEncoder.encodeSerializableElement(desc, 0, MusicPlayButtonRendererSerializer.INSTANCE, content.musicPlayButtonRenderer);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Content has no type parameters, so the empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
