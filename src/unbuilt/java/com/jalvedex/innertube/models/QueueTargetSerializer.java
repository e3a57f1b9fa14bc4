package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.FloatMathHelper;
import unnamed.StringSerializer;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;
import unnamed.SerializationErrors;

/**
 * Serializer for QueueAddEndpoint.QueueTarget. It has two nullable string elements, videoId and
 * playlistId, and both are flagged true.
 */
public final class QueueTargetSerializer implements DescriptorSerializer {
    public static final QueueTargetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        String str = null;
        String str2 = null;
        int i2 = 0;
        // Either key may be missing. The bits are 1 for videoId and 2 for playlistId, so a target
        // naming only a playlist decodes with mask 2 and videoId null.
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf == 0) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                i2 |= 1;
            } else if (sizeOf != 1) {
                SerializationErrors.throwUnknownField(sizeOf);
                return null;
            } else {
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new QueueAddEndpoint.QueueTarget(i2, str, str2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A null videoId is left out unless d(descriptor2) is true; a non-null one is always
        // written.
        if (beginStructure.d(descriptor2) || ((QueueAddEndpoint.QueueTarget) value).videoId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, ((QueueAddEndpoint.QueueTarget) value).videoId);
        }
        // The same rule applies to playlistId, so a target with both ids null can encode as an
        // empty structure.
        if (beginStructure.d(descriptor2) || ((QueueAddEndpoint.QueueTarget) value).playlistId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, ((QueueAddEndpoint.QueueTarget) value).playlistId);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }

    static {
        QueueTargetSerializer queueTargetSerializer = new QueueTargetSerializer();
        INSTANCE = queueTargetSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.QueueAddEndpoint.QueueTarget", queueTargetSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("videoId", true);
        pluginGeneratedSerialDescriptor.addElement("playlistId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both entries are wrapped with FloatMathHelper.nullable to match the nullable decode and
        // encode calls.
        return new Serializer[]{FloatMathHelper.nullable(stringSerializer), FloatMathHelper.nullable(stringSerializer)};
    }
}
