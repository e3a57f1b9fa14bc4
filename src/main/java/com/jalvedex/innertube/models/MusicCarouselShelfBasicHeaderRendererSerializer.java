/*
 * Reads and writes the basic header renderer of a music carousel shelf as a four-element
 * structure: an optional strapline, a required title, an optional thumbnail and an optional
 * more-content button. deserialize collects whichever indices the decoder reports into locals and
 * a bitmask, then builds the renderer in one constructor call. serialize writes all four indices
 * in order. RunsSerializer serves both the strapline and the title; the strapline is wrapped as
 * nullable and the title is not. The descriptor built in the static block fixes the names and
 * indices that both directions rely on.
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

import unnamed.RunsSerializer;

/**
 * KSerializer for MusicCarouselShelfBasicHeaderRenderer: strapline (0), title (1), thumbnail (2)
 * and moreContentButton (3). Only title is non-nullable.
 */
public final class MusicCarouselShelfBasicHeaderRendererSerializer implements GeneratedSerializer {
    public static final MusicCarouselShelfBasicHeaderRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public MusicCarouselShelfBasicHeaderRendererSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same RunsSerializer instance backs indices 0 and 1. Only index 0 is wrapped with
        // getNullable.
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(runsSerializer),
                runsSerializer,
                BuiltinSerializersKt.getNullable(ThumbnailRendererSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ButtonSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MusicCarouselShelfBasicHeaderRendererSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int mask = 0;
        Runs strapline = null;
        Runs title = null;
        ThumbnailRenderer thumbnail = null;
        Button moreContentButton = null;
        boolean decoding = true;

        // The nested index checks map 0 to strapline, 1 to title, 2 to thumbnail and 3 to
        // moreContentButton. Any other non-negative index throws UnknownFieldException.
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }

                        moreContentButton = composite.decodeNullableSerializableElement(descriptor, 3, ButtonSerializer.INSTANCE, moreContentButton);
                        // Each element sets its own bit, 1 << index, so the mask records exactly
                        // which keys appeared.
                        mask |= 8;
                    } else {
                        thumbnail = composite.decodeNullableSerializableElement(descriptor, 2, ThumbnailRendererSerializer.INSTANCE, thumbnail);
                        mask |= 4;
                    }
                } else {
                    // Title is read with decodeSerializableElement rather than the nullable
                    // variant, matching the non-nullable serializer listed at index 1.
                    title = composite.decodeSerializableElement(descriptor, 1, RunsSerializer.INSTANCE, title);
                    mask |= 2;
                }
            } else {
                strapline = composite.decodeNullableSerializableElement(descriptor, 0, RunsSerializer.INSTANCE, strapline);
                mask |= 1;
            }
        }

        composite.endStructure(descriptor);
        // Example: input holding only title and thumbnail gives mask 2 | 4 = 6, with strapline and
        // moreContentButton left null.
        return new MusicCarouselShelfRenderer.Header.MusicCarouselShelfBasicHeaderRenderer(mask, strapline, title, thumbnail, moreContentButton);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MusicCarouselShelfRenderer.Header.MusicCarouselShelfBasicHeaderRenderer renderer = (MusicCarouselShelfRenderer.Header.MusicCarouselShelfBasicHeaderRenderer) value;
        SerialDescriptor descriptor = MusicCarouselShelfBasicHeaderRendererSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        // Strapline is written even when null, with no default check, so its key is always present
        // in the output.
        composite.encodeNullableSerializableElement(descriptor, 0, runsSerializer, renderer.strapline);
        Runs title = renderer.title;
        // Only title goes through this cast, which throws ClassCastException if the composite is
        // not an CompositeEncoder.
        CompositeEncoder output = composite;
        output.encodeSerializableElement(descriptor, 1, runsSerializer, title);
        // Thumbnail and moreContentButton follow in index order and are also written when null.
        composite.encodeNullableSerializableElement(descriptor, 2, ThumbnailRendererSerializer.INSTANCE, renderer.thumbnail);
        composite.encodeNullableSerializableElement(descriptor, 3, ButtonSerializer.INSTANCE, renderer.moreContentButton);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        MusicCarouselShelfBasicHeaderRendererSerializer instance = new MusicCarouselShelfBasicHeaderRendererSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor holder = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicCarouselShelfRenderer.Header.MusicCarouselShelfBasicHeaderRenderer", instance, 4);
        // Every element is added with isOptional false. Names must stay in the same order as the
        // indices used above.
        holder.addElement("strapline", false);
        holder.addElement("title", false);
        holder.addElement("thumbnail", false);
        holder.addElement("moreContentButton", false);
        descriptor = holder;
    }
}
