/*
 * Serializes the subscribe button renderer, made of a subscribed flag and a channel id string,
 * through a shared INSTANCE. Both elements use primitive element calls rather than nested
 * serializers. Reading uses decodeBooleanElement and decodeStringElement, and writing uses the
 * matching encode calls. A two-bit mask of the elements read goes to the model constructor, whose
 * argument order differs from the element order.
 */
package com.jalvedex.innertube.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class SubscribeButtonRendererSerializer implements GeneratedSerializer {
    public static final SubscribeButtonRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubscribeButtonRendererSerializer instance = new SubscribeButtonRendererSerializer();
        INSTANCE = instance;
        // subscribed is index 0 and channelId is index 1; serialize and deserialize use these
        // numbers directly.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.SubscriptionButton.SubscribeButtonRenderer", instance, 2);
        generated.addElement("subscribed", false);
        generated.addElement("channelId", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Non-null Boolean and String serializers, listed in element order.
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // channelId starts as null and stays null if it is missing from the input; subscribed
        // likewise keeps false.
        Object channelId = null;
        // bit mask of the elements that were read
        int seen = 0;
        boolean subscribed = false;
        while (reading) {
            // -1 ends decoding; any index other than 0 or 1 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    channelId = composite.decodeStringElement(desc, 1);
                    // channelId sets bit 2 and subscribed sets bit 1, so input with both gives
                    // seen = 3 and input with only channelId gives 2.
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
        // The arguments are the mask, then channelId, then subscribed, which is the reverse of the
        // element order.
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
        CompositeEncoder elementEncoder = composite;
        elementEncoder.encodeBooleanElement(desc, 0, subscribed);
        // encodeStringElement takes a non-null String, and channelId is written unconditionally
        // after the flag.
        elementEncoder.encodeStringElement(desc, 1, renderer.channelId);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
