/*
 * Reads and writes MusicNavigationButtonRenderer.Solid, a one-element structure holding the long
 * leftStripeColor, with primitive long calls instead of a nested serializer. deserialize loops
 * until -1, reads index 0 as a long and marks bit 0 of a seen-mask; the mask and value go to the
 * constructor. serialize writes the long and closes the structure.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


/**
 * KSerializer for MusicNavigationButtonRenderer.Solid, with one long element, leftStripeColor, at
 * index 0.
 */
public final class SolidSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block passes it to the descriptor.
     */
    public static final SolidSerializer INSTANCE = new SolidSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // LongSerializer, unwrapped, since the element is a primitive long.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        // Stays 0 when leftStripeColor is absent; the mask then stays 0, which tells a missing
        // value apart from a real 0.
        long leftStripeColor = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // No previous value is passed for a primitive, so a repeated key keeps the last
                // value read.
                leftStripeColor = beginStructure.decodeLongElement(serialDescriptor, 0);
                seenFields |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new MusicNavigationButtonRenderer.Solid(seenFields, leftStripeColor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MusicNavigationButtonRenderer.Solid solid = (MusicNavigationButtonRenderer.Solid) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Always written, since a long cannot be null.
        beginStructure.encodeLongElement(serialDescriptor, 0, solid.leftStripeColor);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicNavigationButtonRenderer.Solid", INSTANCE, 1);
        // The only element, registered as not optional.
        pluginGeneratedSerialDescriptor.addElement("leftStripeColor", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
