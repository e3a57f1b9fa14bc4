/*
 * Maps the content entry of a music carousel shelf, which holds up to three renderer variants, to
 * and from a three-element structure. Each variant has its own nullable child serializer at a
 * fixed index. deserialize fills any that appear and records them in a bitmask, and serialize
 * writes all three in index order. The descriptor from the static block supplies the element names
 * for both directions.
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


/**
 * KSerializer for MusicCarouselShelfRenderer.Content. Its three renderer elements are all nullable,
 * and any combination of them may be present.
 */
public final class MusicCarouselShelfContentSerializer implements GeneratedSerializer {
    public static final MusicCarouselShelfContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public MusicCarouselShelfContentSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order here must match the descriptor's indices: two-row item at 0, responsive list
        // item at 1, navigation button at 2.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(MusicTwoRowItemRendererSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(MusicResponsiveListItemRendererSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(MusicNavigationButtonRendererSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MusicCarouselShelfContentSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        MusicTwoRowItemRenderer twoRowItemRenderer = null;
        boolean decoding = true;
        int mask = 0;
        MusicResponsiveListItemRenderer responsiveListItemRenderer = null;
        MusicNavigationButtonRenderer navigationButtonRenderer = null;

        // The loop places no limit on how many variants appear. Two or three may be decoded from
        // one object, and each simply fills its own local.
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }

                    navigationButtonRenderer = composite.decodeNullableSerializableElement(descriptor, 2, MusicNavigationButtonRendererSerializer.INSTANCE, navigationButtonRenderer);
                    // Bit 4 stands for index 2, bit 2 for index 1 and bit 1 for index 0.
                    mask |= 4;
                } else {
                    responsiveListItemRenderer = composite.decodeNullableSerializableElement(descriptor, 1, MusicResponsiveListItemRendererSerializer.INSTANCE, responsiveListItemRenderer);
                    mask |= 2;
                }
            } else {
                twoRowItemRenderer = composite.decodeNullableSerializableElement(descriptor, 0, MusicTwoRowItemRendererSerializer.INSTANCE, twoRowItemRenderer);
                // If a key repeats, the earlier value is passed as previousValue and the later
                // decode replaces it.
                mask |= 1;
            }
        }

        composite.endStructure(descriptor);
        // Example: an object with only musicTwoRowItemRenderer gives mask 1, and the other two
        // renderers stay null.
        return new MusicCarouselShelfRenderer.Content(mask, twoRowItemRenderer, responsiveListItemRenderer, navigationButtonRenderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MusicCarouselShelfRenderer.Content content = (MusicCarouselShelfRenderer.Content) value;
        SerialDescriptor descriptor = MusicCarouselShelfContentSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Each of the three elements is written even when null, so the output always carries all
        // three keys.
        composite.encodeNullableSerializableElement(descriptor, 0, MusicTwoRowItemRendererSerializer.INSTANCE, content.musicTwoRowItemRenderer);
        composite.encodeNullableSerializableElement(descriptor, 1, MusicResponsiveListItemRendererSerializer.INSTANCE, content.musicResponsiveListItemRenderer);
        composite.encodeNullableSerializableElement(descriptor, 2, MusicNavigationButtonRendererSerializer.INSTANCE, content.musicNavigationButtonRenderer);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        MusicCarouselShelfContentSerializer instance = new MusicCarouselShelfContentSerializer();
        INSTANCE = instance;
        // The element count of 3 must equal the number of addElement calls below. None of them is
        // marked optional.
        PluginGeneratedSerialDescriptor holder = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicCarouselShelfRenderer.Content", instance, 3);
        holder.addElement("musicTwoRowItemRenderer", false);
        holder.addElement("musicResponsiveListItemRenderer", false);
        holder.addElement("musicNavigationButtonRenderer", false);
        descriptor = holder;
    }
}
