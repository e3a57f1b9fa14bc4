package com.jalvedex.innertube.models;

import unnamed.BinaryEncoder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DescriptorSerializer;
import unnamed.DispatchAdapter;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Serializer;

/**
 * Serializer for MusicNavigationButtonRenderer.Solid, with one long element, leftStripeColor, at
 * index 0.
 */
public final class SolidSerializer implements DescriptorSerializer {
    public static final SolidSerializer INSTANCE = new SolidSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 0 is the only way to tell an absent leftStripeColor from one read as 0, because both
        // leave the long at 0.
        int seenFields = 0;
        long leftStripeColor = 0;
        while (reading) {
            // A result of -1 ends the loop, and other values are element indices.
            int index = beginStructure.sizeOf(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Any index but 0 is passed here, and null is returned if the call comes back.
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            } else {
                // The long is read with getLong and no earlier value is passed in, so a repeated
                // key keeps only the last value.
                leftStripeColor = beginStructure.getLong(serialDescriptor, 0);
                seenFields |= 1;
            }
        }
        beginStructure.reset(serialDescriptor);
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
        ((BinaryEncoder) beginStructure).encodeLongElement(serialDescriptor, 0, solid.leftStripeColor);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

    static {
        // INSTANCE is assigned before this block runs, and the count 1 equals the single
        // addElement call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicNavigationButtonRenderer.Solid", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("leftStripeColor", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
