package com.jalvedex.innertube.models;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DescriptorSerializer;
import unnamed.DispatchAdapter;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.FloatMathHelper;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Serializer;

/**
 * Serializer for ContinuationItemRenderer, whose only element is continuationEndpoint at index 0.
 */
public final class ContinuationItemRendererSerializer implements DescriptorSerializer {
    public static final ContinuationItemRendererSerializer INSTANCE = new ContinuationItemRendererSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{FloatMathHelper.nullable(ContinuationEndpointSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Only bit 0 is used. It is 1 once continuationEndpoint is read. If the key never appears,
        // the mask stays 0 and continuationEndpoint stays null.
        int seenFields = 0;
        ContinuationItemRenderer.ContinuationEndpoint continuationEndpoint = null;
        while (reading) {
            // A result of -1 from sizeOf ends the loop, and every other value is an element index.
            int index = beginStructure.sizeOf(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Only index 0 is defined, so any other index is passed here. Null is returned if
                // the call comes back.
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            } else {
                // The earlier value is passed back in, so a repeated key gives getMessage the
                // previous result.
                continuationEndpoint = (ContinuationItemRenderer.ContinuationEndpoint) beginStructure.getMessage(serialDescriptor, 0, ContinuationEndpointSerializer.INSTANCE, continuationEndpoint);
                seenFields |= 1;
            }
        }
        beginStructure.reset(serialDescriptor);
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
        beginStructure.encodeSerializableElement(serialDescriptor, 0, ContinuationEndpointSerializer.INSTANCE, continuationItemRenderer.continuationEndpoint);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

    static {
        // This block relies on INSTANCE being assigned first. The element count 1 must equal the
        // number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.ContinuationItemRenderer", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("continuationEndpoint", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
