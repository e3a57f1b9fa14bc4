package com.jalvedex.innertube.models;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DescriptorSerializer;
import unnamed.BinaryEncoder;
import unnamed.DispatchAdapter;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.IconSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Serializer;

/**
 * Serializer for MusicNavigationButtonRenderer.IconStyle, with one element, icon, at index 0.
 */
public final class IconStyleSerializer implements DescriptorSerializer {
    public static final IconStyleSerializer INSTANCE = new IconStyleSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IconSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 0 is set once icon is read. Without an icon key, the mask stays 0 and icon stays
        // null.
        int seenFields = 0;
        Icon icon = null;
        while (reading) {
            // A result of -1 from sizeOf ends the loop, and every other value is an element index.
            int index = beginStructure.sizeOf(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Any index but 0 is passed here, and null is returned if the call comes back.
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            } else {
                // For a repeated key, the earlier icon is passed back in.
                icon = (Icon) beginStructure.getGroup(serialDescriptor, 0, IconSerializer.INSTANCE, icon);
                seenFields |= 1;
            }
        }
        beginStructure.reset(serialDescriptor);
        return new MusicNavigationButtonRenderer.IconStyle(seenFields, icon);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MusicNavigationButtonRenderer.IconStyle iconStyle = (MusicNavigationButtonRenderer.IconStyle) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ((BinaryEncoder) beginStructure).encodeNullableSerializableElement(serialDescriptor, 0, IconSerializer.INSTANCE, iconStyle.icon);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

    static {
        // INSTANCE is assigned before this block runs, and the count 1 equals the single
        // addElement call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicNavigationButtonRenderer.IconStyle", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("icon", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
