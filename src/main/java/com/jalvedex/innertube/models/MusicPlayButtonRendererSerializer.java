/*
 * Serializes the overlay's MusicPlayButtonRenderer, whose single element, playNavigationEndpoint,
 * is a NavigationEndpoint that may be null. Decoding and encoding both go through nullable element
 * calls, so a null endpoint round-trips as an explicit null. deserialize tracks presence in a
 * one-bit mask separate from the value. That mask distinguishes an endpoint that was absent from
 * one that was given as null. Content serialization reaches this class through
 * MusicItemThumbnailOverlayContentSerializer.
 */
package com.jalvedex.innertube.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.NavigationEndpointSerializer;

/**
 * KSerializer for MusicPlayButtonRenderer, with a single element, playNavigationEndpoint, that is
 * listed as required but may be null.
 */
public final class MusicPlayButtonRendererSerializer implements GeneratedSerializer {
    public static final MusicPlayButtonRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MusicPlayButtonRendererSerializer instance = new MusicPlayButtonRendererSerializer();
        INSTANCE = instance;
        // The count 1 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content.MusicPlayButtonRenderer", instance, 1);
        // The false flag makes the element required even though its value may be null.
        generatedDescriptor.addElement("playNavigationEndpoint", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps NavigationEndpointSerializer so that the descriptor reports a nullable
        // element at index 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(NavigationEndpointSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = MusicPlayButtonRendererSerializer.descriptor;
        NavigationEndpoint navigationEndpoint = null;
        int seen = 0;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean running = true;
        while(running) {
            // -1 ends decoding, and only index 0 is recognised.
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index == -1) {
                running = false;
            }
            else if(index == 0) {
                // Example: an explicit null yields a null endpoint with seen = 1, while a missing
                // element yields the same null with seen = 0.
                navigationEndpoint = compositeDecoder.decodeNullableSerializableElement(desc, 0, NavigationEndpointSerializer.INSTANCE, navigationEndpoint);
                seen |= 1;
            }
            else {
                // An undeclared index raises UnknownFieldException before endStructure.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        // The mask and the possibly null endpoint go straight to the renderer's constructor.
        return new MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content.MusicPlayButtonRenderer(seen, navigationEndpoint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusicPlayButtonRendererSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content.MusicPlayButtonRenderer renderer = (MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content.MusicPlayButtonRenderer)value;
        SerialDescriptor desc = MusicPlayButtonRendererSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // There is no default check here, so a null endpoint is still written as a null element.
        compositeEncoder.encodeNullableSerializableElement(desc, 0, NavigationEndpointSerializer.INSTANCE, renderer.playNavigationEndpoint);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The button renderer is not generic, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
