package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.DispatchAdapter;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.BooleanSerializer;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.BinaryEncoder;
import unnamed.StringSerializer;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;

/**
 * Two required elements: subscribed, a boolean at index 0, and channelId, a string at index 1.
 */
public final class SubscribeButtonRendererSerializer implements DescriptorSerializer {
    public static final SubscribeButtonRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubscribeButtonRendererSerializer instance = new SubscribeButtonRendererSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.SubscriptionButton.SubscribeButtonRenderer", instance, 2);
        generated.addElement("subscribed", false);
        generated.addElement("channelId", false);
        descriptor = generated;
    }

    @Override
    public Serializer[] childSerializers() {
        // Primitive serializers listed in index order. Neither is wrapped as nullable.
        return new Serializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // Stays null if the input has no channelId. The mask then lacks bit 2.
        Object channelId = null;
        // bit mask of the elements that were read
        int seen = 0;
        boolean subscribed = false;
        while (reading) {
            // -1 ends the loop. Indices other than 0 and 1 are rejected.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        DispatchAdapter.throwUnknownFieldIndex(index);
                        return null;
                    }
                    // Read as a primitive string element rather than through StringSerializer.
                    channelId = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    subscribed = composite.decodeBooleanElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // The constructor takes channelId before subscribed, the reverse of element order. With
        // both read, seen is 3.
        return new SubscriptionButton.SubscribeButtonRenderer(seen, (String) channelId, subscribed);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SubscriptionButton.SubscribeButtonRenderer renderer = (SubscriptionButton.SubscribeButtonRenderer) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        boolean subscribed = renderer.subscribed;
        BinaryEncoder elementEncoder = (BinaryEncoder) composite;
        // Written in index order, subscribed first and channelId second.
        elementEncoder.encodeBooleanElement(desc, 0, subscribed);
        elementEncoder.encodeStringElement(desc, 1, renderer.channelId);
        composite.endStructure(desc);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

}
