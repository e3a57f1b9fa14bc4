/*
 * Serializes ThumbnailRenderer.MusicAnimatedThumbnailRenderer, a two-element structure holding an
 * animated Thumbnails value and a MusicThumbnailRenderer backup. deserialize reads the elements in
 * whatever order the decoder reports them, delegating to ThumbnailsSerializer and
 * MusicThumbnailRendererSerializer. It records a presence bit per element and constructs the
 * renderer from the mask and both values. serialize emits both elements unconditionally in index
 * order. ThumbnailRendererSerializer uses this serializer for its animated slot, so this type is
 * decoded whenever that slot is present.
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

import unnamed.ThumbnailsSerializer;

/**
 * KSerializer for MusicAnimatedThumbnailRenderer: animatedThumbnail (Thumbnails) and
 * backupRenderer, both required.
 */
public final class MusicAnimatedThumbnailRendererSerializer implements GeneratedSerializer {
    public static final MusicAnimatedThumbnailRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MusicAnimatedThumbnailRendererSerializer instance = new MusicAnimatedThumbnailRendererSerializer();
        INSTANCE = instance;
        // The count 2 must equal the two addElement calls. Passing the instance lets the
        // descriptor obtain child serializers from this object.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.ThumbnailRenderer.MusicAnimatedThumbnailRenderer", instance, 2);
        generatedDescriptor.addElement("animatedThumbnail", false);
        // Both elements are marked non-optional through the false flag.
        generatedDescriptor.addElement("backupRenderer", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 maps to ThumbnailsSerializer and index 1 to MusicThumbnailRendererSerializer,
        // matching the descriptor order.
        return new KSerializer[]{ThumbnailsSerializer.INSTANCE, MusicThumbnailRendererSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = MusicAnimatedThumbnailRendererSerializer.descriptor;
        Thumbnails thumbnails = null;
        ThumbnailRenderer.MusicThumbnailRenderer backupRenderer = null;
        // one bit per decoded element
        int seen = 0;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean running = true;
        while(running) {
            // -1 ends the loop. Indices 0 and 1 can arrive in either order.
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index == -1) {
                running = false;
            }
            else if(index == 0) {
                // The local is named thumbnails but holds the animatedThumbnail element. Its prior
                // value is passed in and replaced by the decoded one.
                thumbnails = compositeDecoder.decodeSerializableElement(desc, 0, ThumbnailsSerializer.INSTANCE, thumbnails);
                seen |= 1;
            }
            else if(index == 1) {
                backupRenderer = compositeDecoder.decodeSerializableElement(desc, 1, MusicThumbnailRendererSerializer.INSTANCE, backupRenderer);
                seen |= 2;
            }
            else {
                // Indices other than 0 and 1 raise UnknownFieldException before endStructure.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: when only backupRenderer is present, seen = 2 and the thumbnails argument is
        // null.
        return new ThumbnailRenderer.MusicAnimatedThumbnailRenderer(seen, thumbnails, backupRenderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusicAnimatedThumbnailRendererSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ThumbnailRenderer.MusicAnimatedThumbnailRenderer renderer = (ThumbnailRenderer.MusicAnimatedThumbnailRenderer)value;
        SerialDescriptor desc = MusicAnimatedThumbnailRendererSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        CompositeEncoder binaryEncoder = compositeEncoder;
        // Both elements are written in index order, each with the serializer listed for its
        // position in childSerializers.
        binaryEncoder.encodeSerializableElement(desc, 0, ThumbnailsSerializer.INSTANCE, renderer.animatedThumbnail);
        binaryEncoder.encodeSerializableElement(desc, 1, MusicThumbnailRendererSerializer.INSTANCE, renderer.backupRenderer);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
