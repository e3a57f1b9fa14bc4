/*
 * Converts Menu.MenuRenderer.Item.ToggleMenuServiceRenderer to and from a structure with two
 * non-nullable elements: defaultIcon at index 0, handled by IconSerializer.INSTANCE, and
 * defaultServiceEndpoint at index 1, handled by DefaultServiceEndpointSerializer.INSTANCE. This
 * serializer only opens and closes the outer structure and routes each index to its delegate.
 * deserialize tracks the elements it has seen in a two-bit mask, which it passes to the
 * constructor along with both values.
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

public final class ToggleMenuServiceRendererSerializer implements GeneratedSerializer {
    public static final ToggleMenuServiceRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entries are in index order, the icon first and then the endpoint. Neither is wrapped
        // with getNullable, matching the non-nullable decode and encode calls.
        return new KSerializer[]{IconSerializer.INSTANCE, DefaultServiceEndpointSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ToggleMenuServiceRendererSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ToggleMenuServiceRendererSerializer instance = new ToggleMenuServiceRendererSerializer();
        INSTANCE = instance;
        // The count 2 matches the two addElement calls, and both elements are marked required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Menu.MenuRenderer.Item.ToggleMenuServiceRenderer", instance, 2);
        generatedDescriptor.addElement("defaultIcon", false);
        generatedDescriptor.addElement("defaultServiceEndpoint", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading;
        Icon icon;
        SerialDescriptor serialDescriptor = ToggleMenuServiceRendererSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        DefaultServiceEndpoint endpoint = null;
        reading = true;
        // one bit per element that was read
        int mask = 0;
        icon = null;
        while(reading) {
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                // The icon read so far is passed as the previous value, and the result of the call
                // replaces it.
                icon = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, IconSerializer.INSTANCE, icon);
                mask |= 1;
            }
            else if(index == 1) {
                // Input carrying only defaultServiceEndpoint ends with icon null and mask 2; with
                // both present the mask is 3.
                endpoint = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, DefaultServiceEndpointSerializer.INSTANCE, endpoint);
                mask |= 2;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed after both delegates have finished their nested reads.
        compositeDecoder.endStructure(serialDescriptor);
        return new Menu.MenuRenderer.Item.ToggleMenuServiceRenderer(mask, icon, endpoint);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Menu.MenuRenderer.Item.ToggleMenuServiceRenderer renderer = (Menu.MenuRenderer.Item.ToggleMenuServiceRenderer)value;
        SerialDescriptor serialDescriptor = ToggleMenuServiceRendererSerializer.descriptor;
        // Both element writes below cast this to CompositeEncoder, so any other encoder fails with
        // ClassCastException.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order, each on every call, with no null or default check.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, IconSerializer.INSTANCE, renderer.defaultIcon);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, DefaultServiceEndpointSerializer.INSTANCE, renderer.defaultServiceEndpoint);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
