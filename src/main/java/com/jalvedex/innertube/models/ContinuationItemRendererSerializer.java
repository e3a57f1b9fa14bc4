/*
 * Reads and writes a ContinuationItemRenderer, the outermost of three serializers in this package
 * that nest: its continuationEndpoint goes to ContinuationEndpointSerializer, which in turn hands
 * the command to ContinuationCommandSerializer. deserialize walks element indices until -1,
 * decodes index 0 through that chain and records a bit in a seen-mask before building the result.
 * serialize writes the same element back.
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
 * KSerializer for ContinuationItemRenderer, whose only element is continuationEndpoint at index 0.
 */
public final class ContinuationItemRendererSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, so the descriptor receives a non-null serializer.
     */
    public static final ContinuationItemRendererSerializer INSTANCE = new ContinuationItemRendererSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable lets continuationEndpoint be null; position 0 here lines up with element
        // index 0 in the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ContinuationEndpointSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        ContinuationItemRenderer.ContinuationEndpoint continuationEndpoint = null;
        while (reading) {
            // A result of -1 from decodeElementIndex ends the loop, and every other value is an element index.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Indices other than 0, such as 1 or a negative code other than -1, raise
                // UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                // The earlier value is passed back in, so a repeated key gives decodeNullableSerializableElement the
                // previous result.
                continuationEndpoint = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ContinuationEndpointSerializer.INSTANCE, continuationEndpoint);
                seenFields |= 1;
            }
        }
        // Runs only after the loop ends on -1, closing the structure begun above before the object
        // is built.
        beginStructure.endStructure(serialDescriptor);
        // With the element present the mask is 1, otherwise 0; the constructor receives both the
        // mask and the endpoint, which may be null.
        return new ContinuationItemRenderer(seenFields, continuationEndpoint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContinuationItemRenderer continuationItemRenderer = (ContinuationItemRenderer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Encodes the endpoint on every call, null or not.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, ContinuationEndpointSerializer.INSTANCE, continuationItemRenderer.continuationEndpoint);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.ContinuationItemRenderer", INSTANCE, 1);
        // Registered as not optional, under the name used as the key.
        pluginGeneratedSerialDescriptor.addElement("continuationEndpoint", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
