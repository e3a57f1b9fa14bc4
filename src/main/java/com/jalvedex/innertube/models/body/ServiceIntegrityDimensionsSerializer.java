/*
 * Writes and reads a ServiceIntegrityDimensions as a structure holding the string poToken at
 * element index 0. The static block creates INSTANCE and the descriptor it shares with every
 * method. The descriptor's single element, the StringSerializer in childSerializers, and the
 * encodeStringElement and decodeStringElement calls all refer to the same index.
 */
package com.jalvedex.innertube.models.body;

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
 * KSerializer for PlayerBody.ServiceIntegrityDimensions, with one string element, poToken.
 */
public final class ServiceIntegrityDimensionsSerializer implements GeneratedSerializer {
    public static final ServiceIntegrityDimensionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ServiceIntegrityDimensionsSerializer serializer;
        serializer = new ServiceIntegrityDimensionsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.PlayerBody.ServiceIntegrityDimensions", serializer, 1);
        // false marks poToken as not optional in the descriptor.
        serialDescriptor.addElement("poToken", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // StringSerializer without a nullable wrapper matches the plain string encode and decode
        // calls used for index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerBody.ServiceIntegrityDimensions self = (PlayerBody.ServiceIntegrityDimensions) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String str = self.poToken;
        CompositeEncoder binaryEncoder = output;
        // Written with the plain string element call, not the nullable serializable element call
        // that the baseUrl serializers use for their nullable field.
        binaryEncoder.encodeStringElement(desc, 0, str);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean consumingElements = true;
        int bitMask0 = 0;
        // Remains null when the input carries no poToken; bitMask0 is then still 0 when the
        // constructor is called.
        String poToken = null;
        while (consumingElements) {
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                consumingElements = false;
            } else if (idx == 0) {
                poToken = input.decodeStringElement(desc, 0);
                // Sets bit 0, so for input containing poToken the constructor receives mask 1.
                bitMask0 |= 1;
            } else {
                // Any index other than 0 throws UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // Closes the structure opened above once decodeElementIndex has returned -1.
        input.endStructure(desc);
        return new PlayerBody.ServiceIntegrityDimensions(bitMask0, poToken);
    }
}
