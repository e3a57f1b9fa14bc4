package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.FloatMathHelper;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;
import unnamed.SerializationErrors;

/**
 * Serializer for MusicCardShelfRenderer.Content. Its single element,
 * musicResponsiveListItemRenderer, is index 0 and is nullable. That index must agree across
 * deserialize, serialize, childSerializers and the static descriptor.
 */
public final class MusicCardShelfContentSerializer implements DescriptorSerializer {
    public static final MusicCardShelfContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        int i2 = 0;
        MusicResponsiveListItemRenderer musicResponsiveListItemRenderer2 = null;
        // Reads keys until decodeElementIndex returns -1. Any index other than 0 goes to
        // throwUnknownField, and the null return is reached only if that call returns.
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf != 0) {
                SerializationErrors.throwUnknownField(sizeOf);
                return null;
            } else {
                musicResponsiveListItemRenderer2 = (MusicResponsiveListItemRenderer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, musicResponsiveListItemRenderer2);
                // There is only one element, so the presence mask is 1 once the key is seen. An
                // absent key leaves the mask at 0 and the renderer null.
                i2 = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new MusicCardShelfRenderer.Content(i2, musicResponsiveListItemRenderer2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, ((MusicCardShelfRenderer.Content) value).musicResponsiveListItemRenderer);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }

    static {
        MusicCardShelfContentSerializer musicCardShelfContentSerializer = new MusicCardShelfContentSerializer();
        INSTANCE = musicCardShelfContentSerializer;
        // INSTANCE is set before the descriptor is built because the descriptor takes this
        // serializer. Elements are added in index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicCardShelfRenderer.Content", musicCardShelfContentSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("musicResponsiveListItemRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        return new Serializer[]{FloatMathHelper.nullable(MusicResponsiveListItemRendererSerializer.INSTANCE)};
    }
}
