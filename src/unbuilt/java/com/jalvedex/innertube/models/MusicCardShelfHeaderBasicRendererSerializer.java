package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.BinaryEncoder;
import unnamed.RunsSerializer;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;
import unnamed.SerializationErrors;

/**
 * Serializer for MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer. Its one element,
 * title, is a Runs value handled by RunsSerializer.
 */
public final class MusicCardShelfHeaderBasicRendererSerializer implements DescriptorSerializer {
    public static final MusicCardShelfHeaderBasicRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        int i2 = 0;
        Runs runs = null;
        // Loop ends on -1. Index 0 reads title, and any other index goes to throwUnknownField.
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf != 0) {
                SerializationErrors.throwUnknownField(sizeOf);
                return null;
            } else {
                runs = (Runs) beginStructure.decodeSerializableElement(descriptor2, 0, RunsSerializer.INSTANCE, runs);
                // There is only one element, so the mask is 1 once title is seen. With no title,
                // it stays 0 and runs stays null.
                i2 = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer(i2, runs);
    }

    @Override

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor2 = descriptor;
        // title is always written through a BinaryEncoder cast, and the model field title maps to
        // element 0.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ((BinaryEncoder) beginStructure).encodeSerializableElement(descriptor2, 0, RunsSerializer.INSTANCE, ((MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer) value).title);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }

    static {
        MusicCardShelfHeaderBasicRendererSerializer musicCardShelfHeaderBasicRendererSerializer = new MusicCardShelfHeaderBasicRendererSerializer();
        INSTANCE = musicCardShelfHeaderBasicRendererSerializer;
        // The serial name is the fully nested class name joined with dots. The title element is
        // index 0 and is not flagged.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer", musicCardShelfHeaderBasicRendererSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        return new Serializer[]{RunsSerializer.INSTANCE};
    }
}
