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
import unnamed.StringSerializer;

/**
 * Serializer for ContinuationCommand, with one String element, token, at index 0.
 */
public final class ContinuationCommandSerializer implements DescriptorSerializer {
    public static final ContinuationCommandSerializer INSTANCE = new ContinuationCommandSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[] { FloatMathHelper.nullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 0 becomes 1 only after token is read. A missing token leaves str null and the mask
        // at 0.
        int seenFields = 0;
        String str = null;
        while (reading) {
            // A result of -1 ends the loop, and other results are element indices.
            int index = beginStructure.sizeOf(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Any index other than 0 is passed here, and null is returned if the call comes
                // back.
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            } else {
                // If the token key repeats, the earlier str is passed back in.
                str = (String) beginStructure.getMessage(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                seenFields |= 1;
            }
        }
        beginStructure.reset(serialDescriptor);
        return new ContinuationItemRenderer.ContinuationEndpoint.ContinuationCommand(seenFields, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContinuationItemRenderer.ContinuationEndpoint.ContinuationCommand continuationCommand = (ContinuationItemRenderer.ContinuationEndpoint.ContinuationCommand) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Index 0 here must match the position of the token addElement below.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, continuationCommand.token);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

    static {
        // INSTANCE is assigned before this block runs, and the count 1 equals the one addElement
        // call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.ContinuationItemRenderer.ContinuationEndpoint.ContinuationCommand", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
