/*
 * Converts MusicCardShelfRenderer.Header to and from a structure with one element,
 * musicCardShelfHeaderBasicRenderer, whose content is delegated to
 * MusicCardShelfHeaderBasicRendererSerializer. deserialize reads until decodeElementIndex returns
 * -1, sets the mask to 1 when index 0 appears, and passes the mask and value to the constructor.
 * serialize writes the nested value on every call with the non-nullable writer. The static
 * descriptor and singleton are created together in the static block.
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
 * KSerializer for MusicCardShelfRenderer.Header. Its one element,
 * musicCardShelfHeaderBasicRenderer, is not nullable, unlike the element of the card shelf content
 * serializer.
 */
public final class MusicCardShelfHeaderSerializer implements GeneratedSerializer {
    public static final MusicCardShelfHeaderSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public  Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        int i2 = 0;
        // Stays null when the element is absent, which leaves the mask at 0 and gives the
        // constructor a null value.
        MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer musicCardShelfHeaderBasicRenderer = null;
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf != 0) {
                // Indices beyond 0 are rejected, so the descriptor and this check must both change
                // if an element is added.
                throw new UnknownFieldException(sizeOf);
            } else {
                // The non-nullable decode is used, with the previous value passed through for
                // repeated keys.
                musicCardShelfHeaderBasicRenderer = beginStructure.decodeSerializableElement(descriptor2, 0, MusicCardShelfHeaderBasicRendererSerializer.INSTANCE, musicCardShelfHeaderBasicRenderer);
                i2 = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: one header element in the input gives i2 = 1 and the decoded basic renderer.
        return new MusicCardShelfRenderer.Header(i2, musicCardShelfHeaderBasicRenderer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor2 = descriptor;
        // The single element is written unconditionally through a CompositeEncoder cast, so
        // beginStructure must return a CompositeEncoder.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The value is cast to MusicCardShelfRenderer.Header first, so only that type can be
        // serialized here.
        beginStructure.encodeSerializableElement(descriptor2, 0, MusicCardShelfHeaderBasicRendererSerializer.INSTANCE, ((MusicCardShelfRenderer.Header) value).musicCardShelfHeaderBasicRenderer);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        MusicCardShelfHeaderSerializer musicCardShelfHeaderSerializer = new MusicCardShelfHeaderSerializer();
        INSTANCE = musicCardShelfHeaderSerializer;
        // The element count of 1 must match the single addElement call that follows.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicCardShelfRenderer.Header", musicCardShelfHeaderSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("musicCardShelfHeaderBasicRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Matches the non-nullable serializer used for index 0 in both directions.
        return new KSerializer[]{MusicCardShelfHeaderBasicRendererSerializer.INSTANCE};
    }
}
