/*
 * Serializes ThumbnailRenderer, a structure with three slots that each hold a nullable renderer.
 * Indices 0 and 2 carry MusicThumbnailRenderer values and share one serializer, and index 1
 * carries the animated renderer handled by MusicAnimatedThumbnailRendererSerializer. deserialize
 * switches on each reported index, decodes that slot through a nullable call and ORs in its
 * presence bit. It then builds the ThumbnailRenderer in index order. serialize writes all three
 * slots every time, with nulls written as null values. The descriptor also attaches an extra name
 * annotation to index 0, so its addElement and pushAnnotation calls must keep their order.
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
 * KSerializer for ThumbnailRenderer; holds three optional renderer slots, one of them animated, all
 * nullable.
 */
public final class ThumbnailRendererSerializer implements GeneratedSerializer {
    public static final ThumbnailRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ThumbnailRendererSerializer instance = new ThumbnailRendererSerializer();
        INSTANCE = instance;
        // The count 3 must equal the three addElement calls. The instance lets the descriptor look
        // up childSerializers.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.ThumbnailRenderer", instance, 3);
        // false marks this slot as not optional. The same flag is used for the other two slots.
        generatedDescriptor.addElement("musicThumbnailRenderer", false);
        // alternative JSON name accepted for the first element
        generatedDescriptor.pushAnnotation(new JsonNamesImpl2(new String[]{"croppedSquareThumbnailRenderer"}));
        generatedDescriptor.addElement("musicAnimatedThumbnailRenderer", false);
        generatedDescriptor.addElement("croppedSquareThumbnailRenderer", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        MusicThumbnailRendererSerializer thumbnailSerializer = MusicThumbnailRendererSerializer.INSTANCE;
        // Positions 0 and 2 wrap the same MusicThumbnailRendererSerializer as nullable, and
        // position 1 wraps the animated serializer, matching the descriptor indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(thumbnailSerializer), BuiltinSerializersKt.getNullable(MusicAnimatedThumbnailRendererSerializer.INSTANCE), BuiltinSerializersKt.getNullable(thumbnailSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = ThumbnailRendererSerializer.descriptor;
        ThumbnailRenderer.MusicAnimatedThumbnailRenderer musicAnimatedThumbnailRenderer = null;
        ThumbnailRenderer.MusicThumbnailRenderer musicThumbnailRenderer = null;
        ThumbnailRenderer.MusicThumbnailRenderer croppedSquareThumbnailRenderer = null;
        // one bit per decoded element
        int seen = 0;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean running = true;
        while(running) {
            int index = compositeDecoder.decodeElementIndex(desc);
            // -1 leaves the loop. Cases 0 to 2 may arrive in any order, and a repeated index
            // overwrites its slot.
            switch(index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    // A null in the input gives a null renderer here but still sets bit 1.
                    musicThumbnailRenderer = compositeDecoder.decodeNullableSerializableElement(desc, 0, MusicThumbnailRendererSerializer.INSTANCE, musicThumbnailRenderer);
                    seen |= 1;
                    break;
                }
                case 1: {
                    musicAnimatedThumbnailRenderer = compositeDecoder.decodeNullableSerializableElement(desc, 1, MusicAnimatedThumbnailRendererSerializer.INSTANCE, musicAnimatedThumbnailRenderer);
                    seen |= 2;
                    break;
                }
                case 2: {
                    // Index 2 reuses the index-0 serializer but fills its own variable, so the two
                    // slots never overwrite each other.
                    croppedSquareThumbnailRenderer = compositeDecoder.decodeNullableSerializableElement(desc, 2, MusicThumbnailRendererSerializer.INSTANCE, croppedSquareThumbnailRenderer);
                    seen |= 4;
                    break;
                }
                default: {
                    // Any index past 2 ends decoding with UnknownFieldException, skipping
                    // endStructure.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(desc);
        // The arguments follow index order 0, 1, 2. Example: input with only the animated slot
        // gives seen = 2 and null for the other two.
        return new ThumbnailRenderer(seen, musicThumbnailRenderer, musicAnimatedThumbnailRenderer, croppedSquareThumbnailRenderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ThumbnailRendererSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ThumbnailRenderer renderer = (ThumbnailRenderer)value;
        SerialDescriptor desc = ThumbnailRendererSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // One serializer instance serves both index 0 and index 2, since both slots hold the same
        // type.
        MusicThumbnailRendererSerializer thumbnailSerializer = MusicThumbnailRendererSerializer.INSTANCE;
        // No shouldEncodeElementDefault check is made here, so every slot is written, including
        // null ones.
        compositeEncoder.encodeNullableSerializableElement(desc, 0, thumbnailSerializer, renderer.musicThumbnailRenderer);
        compositeEncoder.encodeNullableSerializableElement(desc, 1, MusicAnimatedThumbnailRendererSerializer.INSTANCE, renderer.musicAnimatedThumbnailRenderer);
        compositeEncoder.encodeNullableSerializableElement(desc, 2, thumbnailSerializer, renderer.croppedSquareThumbnailRenderer);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
