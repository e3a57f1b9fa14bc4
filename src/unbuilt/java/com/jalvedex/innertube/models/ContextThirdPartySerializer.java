package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.BinaryEncoder;
import unnamed.StringSerializer;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;
import unnamed.SerializationErrors;

/**
 * Serializer for Context.ThirdParty, with a single non-nullable string element, embedUrl.
 */
public final class ContextThirdPartySerializer implements DescriptorSerializer {
    public static final ContextThirdPartySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        String str = null;
        int i2 = 0;
        // Loop ends on -1. Index 0 reads embedUrl and sets the mask to 1, and any other index goes
        // to throwUnknownField.
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf != 0) {
                SerializationErrors.throwUnknownField(sizeOf);
                return null;
            } else {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i2 = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Without an embedUrl key, the object is built with mask 0 and a null string.
        return new Context.ThirdParty(i2, str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // embedUrl is written unconditionally through a BinaryEncoder cast, so the encoder must be
        // a BinaryEncoder.
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ((BinaryEncoder) beginStructure).encodeStringElement(descriptor2, 0, ((Context.ThirdParty) value).embedUrl);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }

    static {
        ContextThirdPartySerializer contextThirdPartySerializer = new ContextThirdPartySerializer();
        INSTANCE = contextThirdPartySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Context.ThirdParty", contextThirdPartySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("embedUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
