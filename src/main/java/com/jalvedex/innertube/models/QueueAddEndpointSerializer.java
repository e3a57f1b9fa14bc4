/*
 * Converts QueueAddEndpoint to and from a structure with two elements: the insert position as a
 * string at index 0 and the queue target at index 1. deserialize reads them in any order, ORs bits
 * 1 and 2 into a mask, and passes the mask, string and target to the constructor. serialize writes
 * both elements on every call. The descriptor and singleton are created once in the static block
 * and shared by all methods.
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
import kotlinx.serialization.internal.StringSerializer;


/**
 * KSerializer for QueueAddEndpoint. Element 0 is queueInsertPosition as a string; element 1 is
 * queueTarget, delegated to QueueTargetSerializer.
 */
public final class QueueAddEndpointSerializer implements GeneratedSerializer {
    public static final QueueAddEndpointSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        // The target stays null if index 1 never arrives, and its bit then stays clear.
        QueueAddEndpoint.QueueTarget queueTarget = null;
        String str = null;
        int i2 = 0;
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i2 |= 1;
            } else if (sizeOf != 1) {
                // Any index other than 0, 1 or -1 aborts the decode.
                throw new UnknownFieldException(sizeOf);
            } else {
                // The target is decoded through the non-nullable call, with the previous target
                // passed in.
                queueTarget = beginStructure.decodeSerializableElement(descriptor2, 1, QueueTargetSerializer.INSTANCE, queueTarget);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Constructor arguments run mask first, then the string, then the target.
        return new QueueAddEndpoint(i2, str, queueTarget);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        QueueAddEndpoint endpoint = (QueueAddEndpoint) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both elements are written unconditionally, in index order, through the CompositeEncoder
        // cast. The target's own optional ids are handled by QueueTargetSerializer.
        CompositeEncoder binaryEncoder = beginStructure;
        binaryEncoder.encodeStringElement(descriptor2, 0, endpoint.queueInsertPosition);
        binaryEncoder.encodeSerializableElement(descriptor2, 1, QueueTargetSerializer.INSTANCE, endpoint.queueTarget);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions match the elements: a plain string at 0 and the target serializer at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, QueueTargetSerializer.INSTANCE};
    }

    static {
        QueueAddEndpointSerializer queueAddEndpointSerializer = new QueueAddEndpointSerializer();
        INSTANCE = queueAddEndpointSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.QueueAddEndpoint", queueAddEndpointSerializer, 2);
        // The order of these calls sets index 0 for the position and index 1 for the target.
        pluginGeneratedSerialDescriptor.addElement("queueInsertPosition", false);
        pluginGeneratedSerialDescriptor.addElement("queueTarget", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
