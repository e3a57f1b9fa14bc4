package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.BinaryEncoder;
import unnamed.BooleanSerializer;
import unnamed.LazyValue;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;
import unnamed.SerializationErrors;

/**
 * Serializer for Context.Request. Both elements are flagged true in the descriptor, and serialize
 * may leave either out.
 */
public final class ContextRequestSerializer implements DescriptorSerializer {
    public static final ContextRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Element 0's String array serializer comes from Context.Request.serializers, and getValue
        // is called where it is needed.
        LazyValue[] lazyValueArr = Context.Request.serializers;
        int i = 1;
        int i2 = 0;
        String[] strArr = null;
        // When keys are absent, strArr stays null, useSsl stays false, and their bits (1 and 2)
        // stay clear.
        boolean z = false;
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf == 0) {
                strArr = (String[]) beginStructure.decodeSerializableElement(descriptor2, 0, (Serializer) lazyValueArr[0].getValue(), strArr);
                i2 |= 1;
            } else if (sizeOf != 1) {
                SerializationErrors.throwUnknownField(sizeOf);
                return null;
            } else {
                z = beginStructure.decodeBooleanElement(descriptor2, 1);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new Context.Request(i2, strArr, z);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Context.Request request = (Context.Request) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = Context.Request.serializers;
        // internalExperimentFlags is written when d(descriptor2) is true or the array differs from
        // an empty one. Otherwise an empty array is left out.
        if (beginStructure.d(descriptor2) || !BinaryEncoder.areEqual(request.internalExperimentFlags, new String[0])) {
            ((BinaryEncoder) beginStructure).encodeSerializableElement(descriptor2, 0, (Serializer) lazyValueArr[0].getValue(), request.internalExperimentFlags);
        }
        // A true useSsl is left out unless d(descriptor2) is true; false is always written.
        if (beginStructure.d(descriptor2) || !request.useSsl) {
            ((BinaryEncoder) beginStructure).encodeBooleanElement(descriptor2, 1, request.useSsl);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }

    static {
        ContextRequestSerializer contextRequestSerializer = new ContextRequestSerializer();
        INSTANCE = contextRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Context.Request", contextRequestSerializer, 2);
        // The true flag marks exactly the two elements that serialize may omit.
        pluginGeneratedSerialDescriptor.addElement("internalExperimentFlags", true);
        pluginGeneratedSerialDescriptor.addElement("useSsl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) Context.Request.serializers[0].getValue(), BooleanSerializer.INSTANCE};
    }
}
