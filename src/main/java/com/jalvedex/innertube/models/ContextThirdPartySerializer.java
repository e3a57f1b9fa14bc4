/*
 * Converts Context.ThirdParty to and from a structure with a single string element at index 0.
 * deserialize loops until decodeElementIndex signals the end, keeps the last string read, and sets
 * i2 to 1 once that string is seen. serialize writes the element on every call. The static block
 * builds the one-element descriptor and the singleton.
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
 * KSerializer for Context.ThirdParty, with a single non-nullable string element, embedUrl.
 */
public final class ContextThirdPartySerializer implements GeneratedSerializer {
    public static final ContextThirdPartySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        String str = null;
        int i2 = 0;
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf != 0) {
                throw new UnknownFieldException(sizeOf);
            } else {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                // With only one element the mask is assigned instead of OR'd. Input without
                // embedUrl leaves i2 at 0 and str null.
                i2 = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask goes in as the first constructor argument, ahead of the value.
        return new Context.ThirdParty(i2, str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // embedUrl is written unconditionally through a CompositeEncoder cast, so the encoder must be
        // a CompositeEncoder.
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The value is cast to Context.ThirdParty here, so any other type passed in fails with
        // ClassCastException before anything is written.
        beginStructure.encodeStringElement(descriptor2, 0, ((Context.ThirdParty) value).embedUrl);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ContextThirdPartySerializer contextThirdPartySerializer = new ContextThirdPartySerializer();
        INSTANCE = contextThirdPartySerializer;
        // The element count of 1 must match the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Context.ThirdParty", contextThirdPartySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("embedUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
