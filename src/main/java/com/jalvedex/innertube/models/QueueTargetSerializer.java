/*
 * Converts QueueAddEndpoint.QueueTarget to and from a structure with two nullable string elements,
 * videoId at index 0 and playlistId at index 1. deserialize reads them in any order, ORs bit 1 or
 * bit 2 into a mask, and passes the mask and both strings to the constructor. serialize writes an
 * element only when the encoder asks for defaults or when its value is non-null, so null ids are
 * left out by default.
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
import kotlinx.serialization.internal.StringSerializer;


/**
 * KSerializer for QueueAddEndpoint.QueueTarget. It has two nullable string elements, videoId and
 * playlistId, and both are flagged true.
 */
public final class QueueTargetSerializer implements GeneratedSerializer {
    public static final QueueTargetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        // Either id may be missing, and then it stays null with its bit clear.
        String str = null;
        String str2 = null;
        int i2 = 0;
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf == 0) {
                // The nullable decode means an explicit null also sets the bit, so a present null
                // and a missing key give different masks.
                str = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                i2 |= 1;
            } else if (sizeOf != 1) {
                // Any index other than 0, 1 or -1 throws UnknownFieldException.
                throw new UnknownFieldException(sizeOf);
            } else {
                str2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input holding only playlistId gives i2 = 2 and a null videoId.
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
        // A null videoId is skipped unless the encoder is set to write defaults. Example: videoId
        // null with defaults off writes no element 0.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || ((QueueAddEndpoint.QueueTarget) value).videoId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, ((QueueAddEndpoint.QueueTarget) value).videoId);
        }
        // The same rule applies to playlistId, so a target with both ids null can be written as an
        // empty structure.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || ((QueueAddEndpoint.QueueTarget) value).playlistId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, ((QueueAddEndpoint.QueueTarget) value).playlistId);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        QueueTargetSerializer queueTargetSerializer = new QueueTargetSerializer();
        INSTANCE = queueTargetSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.QueueAddEndpoint.QueueTarget", queueTargetSerializer, 2);
        // Both flags are true, which lines up with the conditional writes in serialize.
        pluginGeneratedSerialDescriptor.addElement("videoId", true);
        pluginGeneratedSerialDescriptor.addElement("playlistId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both entries are wrapped with BuiltinSerializersKt.getNullable to match the nullable decode and
        // encode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
