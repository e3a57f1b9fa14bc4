/*
 * Wraps the basic header renderer in a one-element structure for the carousel shelf header. Both
 * directions pass the nested value to MusicCarouselShelfBasicHeaderRendererSerializer at index 0.
 * deserialize records presence in a bitmask before constructing the Header, and serialize writes
 * the element every time. The static block sets up the single shared descriptor.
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
 * KSerializer for MusicCarouselShelfRenderer.Header, which has a single non-nullable element,
 * musicCarouselShelfBasicHeaderRenderer.
 */
public final class MusicCarouselShelfHeaderSerializer implements GeneratedSerializer {
    public static final MusicCarouselShelfHeaderSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public MusicCarouselShelfHeaderSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child is listed without getNullable, matching the non-nullable decode and encode of
        // index 0.
        return new KSerializer[]{MusicCarouselShelfBasicHeaderRendererSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MusicCarouselShelfHeaderSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        MusicCarouselShelfRenderer.Header.MusicCarouselShelfBasicHeaderRenderer renderer = null;
        boolean decoding = true;
        int mask = 0;

        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    // Only index 0 is known; any other index from the decoder aborts decoding
                    // here.
                    throw new UnknownFieldException(index);
                }

                // The whole nested object is handed to the inner serializer, and its result
                // replaces any earlier value if the key repeats.
                renderer = composite.decodeSerializableElement(descriptor, 0, MusicCarouselShelfBasicHeaderRendererSerializer.INSTANCE, renderer);
                mask = 1;
            }
        }

        composite.endStructure(descriptor);
        // If the key is absent, the constructor receives mask 0 and a null renderer.
        return new MusicCarouselShelfRenderer.Header(mask, renderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MusicCarouselShelfRenderer.Header header = (MusicCarouselShelfRenderer.Header) value;
        SerialDescriptor descriptor = MusicCarouselShelfHeaderSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The inner serializer is the same singleton that childSerializers reports for index 0.
        MusicCarouselShelfBasicHeaderRendererSerializer rendererSerializer = MusicCarouselShelfBasicHeaderRendererSerializer.INSTANCE;
        MusicCarouselShelfRenderer.Header.MusicCarouselShelfBasicHeaderRenderer renderer = header.musicCarouselShelfBasicHeaderRenderer;
        CompositeEncoder output = composite;
        // The renderer is written on every call with no shouldEncode check. The cast throws
        // ClassCastException if the composite is not an CompositeEncoder.
        output.encodeSerializableElement(descriptor, 0, rendererSerializer, renderer);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        MusicCarouselShelfHeaderSerializer instance = new MusicCarouselShelfHeaderSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor holder = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicCarouselShelfRenderer.Header", instance, 1);
        // isOptional is false, so the element is described as required.
        holder.addElement("musicCarouselShelfBasicHeaderRenderer", false);
        descriptor = holder;
    }
}
