/*
 * Reads and writes a ContinuationEndpoint as a one-element structure whose element,
 * continuationCommand, is handed to ContinuationCommandSerializer, so decoding nests one level
 * deeper there. The loop in deserialize reads element indices until the decoder reports -1, keeps
 * the nested command and marks bit 0 of a seen-mask. The mask and command then go to the
 * ContinuationEndpoint constructor. serialize writes the one element and closes the structure.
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


/**
 * KSerializer for ContinuationItemRenderer.ContinuationEndpoint, whose one element is
 * continuationCommand at index 0.
 */
public final class ContinuationEndpointSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block, which passes INSTANCE into the descriptor.
     */
    public static final ContinuationEndpointSerializer INSTANCE = new ContinuationEndpointSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The nested serializer is wrapped by getNullable, so a null command is accepted; decode
        // and encode below use the same ContinuationCommandSerializer.INSTANCE.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ContinuationCommandSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        ContinuationItemRenderer.ContinuationEndpoint.ContinuationCommand continuationCommand = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Any index other than 0 or -1, for example 1, throws, since the descriptor holds
                // just one element.
                throw new UnknownFieldException(index);
            } else {
                // The earlier value is passed back in, so a repeated key gives decodeNullableSerializableElement the
                // previous result.
                continuationCommand = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ContinuationCommandSerializer.INSTANCE, continuationCommand);
                seenFields |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // seenFields is 1 if continuationCommand appeared, even as null, and 0 if it never did.
        return new ContinuationItemRenderer.ContinuationEndpoint(seenFields, continuationCommand);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContinuationItemRenderer.ContinuationEndpoint continuationEndpoint = (ContinuationItemRenderer.ContinuationEndpoint) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writes the element on every call, null included.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, ContinuationCommandSerializer.INSTANCE, continuationEndpoint.continuationCommand);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.ContinuationItemRenderer.ContinuationEndpoint", INSTANCE, 1);
        // false marks the element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("continuationCommand", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
