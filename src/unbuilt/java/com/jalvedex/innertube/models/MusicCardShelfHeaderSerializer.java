package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.BinaryEncoder;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;
import unnamed.SerializationErrors;

/**
 * Serializer for MusicCardShelfRenderer.Header. Its one element,
 * musicCardShelfHeaderBasicRenderer, is not nullable, unlike the element of the card shelf content
 * serializer.
 */
public final class MusicCardShelfHeaderSerializer implements DescriptorSerializer {
    public static final MusicCardShelfHeaderSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public  Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        int i2 = 0;
        MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer musicCardShelfHeaderBasicRenderer = null;
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf != 0) {
                SerializationErrors.throwUnknownField(sizeOf);
                return null;
            } else {
                // The element is decoded with the non-nullable call. If the key never appears, the
                // header is built with mask 0 and a null renderer.
                musicCardShelfHeaderBasicRenderer = (MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer) beginStructure.decodeSerializableElement(descriptor2, 0, MusicCardShelfHeaderBasicRendererSerializer.INSTANCE, musicCardShelfHeaderBasicRenderer);
                i2 = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new MusicCardShelfRenderer.Header(i2, musicCardShelfHeaderBasicRenderer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor2 = descriptor;
        // The single element is written unconditionally through a BinaryEncoder cast, so
        // beginStructure must return a BinaryEncoder.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ((BinaryEncoder) beginStructure).encodeSerializableElement(descriptor2, 0, MusicCardShelfHeaderBasicRendererSerializer.INSTANCE, ((MusicCardShelfRenderer.Header) value).musicCardShelfHeaderBasicRenderer);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }

    static {
        MusicCardShelfHeaderSerializer musicCardShelfHeaderSerializer = new MusicCardShelfHeaderSerializer();
        INSTANCE = musicCardShelfHeaderSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicCardShelfRenderer.Header", musicCardShelfHeaderSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("musicCardShelfHeaderBasicRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // Not wrapped as nullable, which matches the decodeSerializableElement call.
        return new Serializer[]{MusicCardShelfHeaderBasicRendererSerializer.INSTANCE};
    }
}
