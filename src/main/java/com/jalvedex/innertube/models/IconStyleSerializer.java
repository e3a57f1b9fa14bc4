/*
 * Reads and writes MusicNavigationButtonRenderer.IconStyle as a one-element structure whose icon
 * element is handled by IconSerializer. deserialize loops over element indices until -1, decodes
 * icon at index 0 and sets bit 0 of a seen-mask, then passes mask and icon to the IconStyle
 * constructor. serialize writes icon and closes the structure;
 * MusicNavigationButtonRendererSerializer uses this serializer for its iconStyle element.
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

import unnamed.IconSerializer;

/**
 * KSerializer for MusicNavigationButtonRenderer.IconStyle, with one element, icon, at index 0.
 */
public final class IconStyleSerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, which needs it for the descriptor.
     */
    public static final IconStyleSerializer INSTANCE = new IconStyleSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, in the order of the descriptor's elements.
        return new KSerializer[]{IconSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        // Stays null if icon never appears, and the mask then stays 0.
        Icon icon = null;
        while (reading) {
            // A result of -1 from decodeElementIndex ends the loop, and every other value is an element index.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // Non-nullable decode of index 0 through IconSerializer; the icon read so far is
                // passed back as the previous value.
                icon = beginStructure.decodeSerializableElement(serialDescriptor, 0, IconSerializer.INSTANCE, icon);
                seenFields |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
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
        // Writes icon on every call, null included.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IconSerializer.INSTANCE, iconStyle.icon);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicNavigationButtonRenderer.IconStyle", INSTANCE, 1);
        // The single element, registered as not optional.
        pluginGeneratedSerialDescriptor.addElement("icon", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
