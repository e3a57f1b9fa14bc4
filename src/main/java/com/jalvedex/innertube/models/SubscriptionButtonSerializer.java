/*
 * Serializes the subscription button wrapper, whose single element subscribeButtonRenderer is
 * delegated to SubscribeButtonRendererSerializer.INSTANCE. Reading opens this structure and lets
 * the inner serializer decode its nested one. It then records the element in a one-bit mask and
 * builds the wrapper from the mask and the value. Writing mirrors that path and always emits the
 * inner renderer at index 0.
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


public final class SubscriptionButtonSerializer implements GeneratedSerializer {
    public static final SubscriptionButtonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubscriptionButtonSerializer instance = new SubscriptionButtonSerializer();
        INSTANCE = instance;
        // This is the single non-optional element, at index 0, which is the only index deserialize
        // accepts.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.SubscriptionButton", instance, 1);
        generated.addElement("subscribeButtonRenderer", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reading the inner INSTANCE triggers that class's static initialization on first use.
        return new KSerializer[]{SubscribeButtonRendererSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        // The value remains null, and seen remains 0, when the input lacks the element; both are
        // passed to the constructor unchanged.
        Object subscribeButtonRenderer = null;
        while (reading) {
            // -1 signals the end of the structure; any index other than 0 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                subscribeButtonRenderer = composite.decodeSerializableElement(desc, 0, SubscribeButtonRendererSerializer.INSTANCE, (SubscriptionButton.SubscribeButtonRenderer) subscribeButtonRenderer);
                seen |= 1;
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        return new SubscriptionButton(seen, (SubscriptionButton.SubscribeButtonRenderer) subscribeButtonRenderer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SubscriptionButton button = (SubscriptionButton) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The inner serializer begins and ends its own structure for subscribed and channelId
        // within this one.
        composite.encodeSerializableElement(desc, 0, SubscribeButtonRendererSerializer.INSTANCE, button.subscribeButtonRenderer);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
