/*
 * Serializes Badges.MusicInlineBadgeRenderer, whose only element, icon, is delegated to
 * IconSerializer. deserialize loops until the decoder reports no more elements and keeps the last
 * icon read. It records in bit 1 whether the icon was present. serialize writes the icon as
 * element 0 every time.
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

import unnamed.IconSerializer;

/**
 * KSerializer for Badges.MusicInlineBadgeRenderer, which has a single required icon element.
 */
public final class MusicInlineBadgeRendererSerializer implements GeneratedSerializer {
    public static final MusicInlineBadgeRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MusicInlineBadgeRendererSerializer instance = new MusicInlineBadgeRendererSerializer();
        INSTANCE = instance;
        // The count 1 matches the single addElement call. The instance argument lets the
        // descriptor reach childSerializers.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Badges.MusicInlineBadgeRenderer", instance, 1);
        generatedDescriptor.addElement("icon", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry lines up with descriptor index 0, and IconSerializer is not wrapped as
        // nullable.
        return new KSerializer[]{IconSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = MusicInlineBadgeRendererSerializer.descriptor;
        Icon icon = null;
        // Only bit 1 is ever used, because the structure has one element.
        int seen = 0;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean running = true;
        while(running) {
            // -1 ends the loop, and 0 is the only index accepted.
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index == -1) {
                running = false;
            }
            else if(index == 0) {
                icon = compositeDecoder.decodeSerializableElement(desc, 0, IconSerializer.INSTANCE, icon);
                seen |= 1;
            }
            else {
                // Any other index fails decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        // seen is 1 when the icon was read and 0 when the input held no elements, in which case
        // icon is passed as null.
        return new Badges.MusicInlineBadgeRenderer(seen, icon);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusicInlineBadgeRendererSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Badges.MusicInlineBadgeRenderer renderer = (Badges.MusicInlineBadgeRenderer)value;
        SerialDescriptor desc = MusicInlineBadgeRendererSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // The icon is written without a null or default check.
        compositeEncoder.encodeSerializableElement(desc, 0, IconSerializer.INSTANCE, renderer.icon);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The badge type is not generic, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
