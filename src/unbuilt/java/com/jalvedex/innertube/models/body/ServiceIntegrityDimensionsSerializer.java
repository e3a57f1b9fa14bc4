package com.jalvedex.innertube.models.body;

import unnamed.BinaryEncoder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.DispatchAdapter;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;

/**
 * Serializer for PlayerBody.ServiceIntegrityDimensions, with one string element, poToken.
 */
public final class ServiceIntegrityDimensionsSerializer implements GeneratedSerializer {
    public static final ServiceIntegrityDimensionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ServiceIntegrityDimensionsSerializer serializer;
        serializer = new ServiceIntegrityDimensionsSerializer();
        // INSTANCE must exist before the descriptor is built, since the descriptor is created with
        // this serializer and 1 element.
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.PlayerBody.ServiceIntegrityDimensions", serializer, 1);
        serialDescriptor.addElement("poToken", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerBody.ServiceIntegrityDimensions self = (PlayerBody.ServiceIntegrityDimensions) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String str = self.poToken;
        BinaryEncoder binaryEncoder = (BinaryEncoder) output;
        // poToken is written as a plain string element, not through a nullable serializer.
        binaryEncoder.encodeStringElement(desc, 0, str);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean consumingElements = true;
        int bitMask0 = 0;
        // poToken stays null when the input has no poToken. In that case bit 0 of bitMask0 is
        // clear, so the constructor sees mask 0 with a null token.
        String poToken = null;
        while (consumingElements) {
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                consumingElements = false;
            } else if (idx == 0) {
                // A repeated poToken replaces the earlier one.
                poToken = input.decodeStringElement(desc, 0);
                bitMask0 |= 1;
            } else {
                // Any index other than 0 goes to DispatchAdapter.throwUnknownFieldIndex, and
                // deserialize returns null.
                DispatchAdapter.throwUnknownFieldIndex(idx);
                return null;
            }
        }
        input.endStructure(desc);
        return new PlayerBody.ServiceIntegrityDimensions(bitMask0, poToken);
    }
}
