/*
 * Reads and writes Menu.MenuRenderer.Item.MenuServiceItemRenderer with one shared serializer
 * instance and a static descriptor of three elements: text, icon and serviceEndpoint. Decoding
 * loops over the indices the decoder reports and reads each element with its child serializer. It
 * collects a bit mask of which indices arrived and passes that mask with the values to the
 * renderer's constructor. Encoding writes the three elements in index order with no skipping. The
 * serviceEndpoint element is handled by NavigationEndpointSerializer, the same serializer the
 * navigation item renderer uses for its endpoint.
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
import unnamed.NavigationEndpointSerializer;
import unnamed.RunsSerializer;

/**
 * KSerializer for MenuServiceItemRenderer: text, icon and serviceEndpoint, all required.
 */
public final class MenuServiceItemRendererSerializer implements GeneratedSerializer {
    public static final MenuServiceItemRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MenuServiceItemRendererSerializer instance = new MenuServiceItemRendererSerializer();
        INSTANCE = instance;
        // The element count 3 must agree with the addElement calls below. Their order defines
        // indices 0, 1 and 2 for every other method here.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Menu.MenuRenderer.Item.MenuServiceItemRenderer", instance, 3);
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.addElement("icon", false);
        generatedDescriptor.addElement("serviceEndpoint", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 2 uses NavigationEndpointSerializer because serviceEndpoint is held as a
        // NavigationEndpoint. Array positions must track descriptor indices.
        return new KSerializer[]{RunsSerializer.INSTANCE, IconSerializer.INSTANCE, NavigationEndpointSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = MenuServiceItemRendererSerializer.descriptor;
        Icon icon = null;
        NavigationEndpoint serviceEndpoint = null;
        Runs runs = null;
        // one bit per decoded element
        int seen = 0;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean running = true;
        while(running) {
            // A value of -1 signals that the structure has no more elements. A repeated index
            // overwrites the earlier local and leaves its bit set.
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index == -1) {
                running = false;
            }
            else if(index == 0) {
                runs = compositeDecoder.decodeSerializableElement(desc, 0, RunsSerializer.INSTANCE, runs);
                seen |= 1;
            }
            else if(index == 1) {
                icon = compositeDecoder.decodeSerializableElement(desc, 1, IconSerializer.INSTANCE, icon);
                seen |= 2;
            }
            else if(index == 2) {
                // The endpoint decoded so far is supplied as the previous value, and the returned
                // object becomes the new local.
                serviceEndpoint = compositeDecoder.decodeSerializableElement(desc, 2, NavigationEndpointSerializer.INSTANCE, serviceEndpoint);
                seen |= 4;
            }
            else {
                // An index the descriptor does not declare ends decoding here with
                // UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: input with all three elements gives seen = 1 | 2 | 4 = 7. If the input is
        // empty, seen stays 0 and all three arguments are null.
        return new Menu.MenuRenderer.Item.MenuServiceItemRenderer(seen, runs, icon, serviceEndpoint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MenuServiceItemRendererSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Menu.MenuRenderer.Item.MenuServiceItemRenderer renderer = (Menu.MenuRenderer.Item.MenuServiceItemRenderer)value;
        SerialDescriptor desc = MenuServiceItemRendererSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        CompositeEncoder binaryEncoder = compositeEncoder;
        binaryEncoder.encodeSerializableElement(desc, 0, RunsSerializer.INSTANCE, renderer.text);
        binaryEncoder.encodeSerializableElement(desc, 1, IconSerializer.INSTANCE, renderer.icon);
        // Nothing is skipped, so every encoded renderer carries all three elements.
        binaryEncoder.encodeSerializableElement(desc, 2, NavigationEndpointSerializer.INSTANCE, renderer.serviceEndpoint);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no generic parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
