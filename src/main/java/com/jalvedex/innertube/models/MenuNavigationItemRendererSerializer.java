/*
 * Reads and writes Menu.MenuRenderer.Item.MenuNavigationItemRenderer through a singleton
 * serializer whose static descriptor lists text, icon and navigationEndpoint at indices 0 to 2.
 * deserialize passes each element to the Runs, Icon or NavigationEndpoint serializer as its index
 * arrives and records a presence bit. It then builds the renderer from the mask and the three
 * locals. serialize writes all three elements in index order, with no null or default checks. The
 * descriptor, childSerializers and both methods share one index numbering, so moving an element
 * means changing all four together.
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
 * KSerializer for MenuNavigationItemRenderer: text, icon and navigationEndpoint, all required and
 * non-nullable.
 */
public final class MenuNavigationItemRendererSerializer implements GeneratedSerializer {
    public static final MenuNavigationItemRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MenuNavigationItemRendererSerializer instance = new MenuNavigationItemRendererSerializer();
        INSTANCE = instance;
        // The count 3 must match the three addElement calls. The instance argument links the
        // descriptor back to this serializer's childSerializers.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Menu.MenuRenderer.Item.MenuNavigationItemRenderer", instance, 3);
        // false marks each element as not optional, and serialize below writes all three
        // unconditionally.
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.addElement("icon", false);
        generatedDescriptor.addElement("navigationEndpoint", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices: Runs for text, Icon for icon,
        // NavigationEndpoint for navigationEndpoint. None is wrapped as nullable.
        return new KSerializer[]{RunsSerializer.INSTANCE, IconSerializer.INSTANCE, NavigationEndpointSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = MenuNavigationItemRendererSerializer.descriptor;
        Icon icon = null;
        NavigationEndpoint navigationEndpoint = null;
        Runs runs = null;
        // one bit per decoded element
        int seen = 0;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean running = true;
        while(running) {
            // Elements may arrive in any order, and -1 ends the loop.
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index == -1) {
                running = false;
            }
            else if(index == 0) {
                // The local named runs holds the text element. Its current value goes in as the
                // previous value and is replaced by the result.
                runs = compositeDecoder.decodeSerializableElement(desc, 0, RunsSerializer.INSTANCE, runs);
                seen |= 1;
            }
            else if(index == 1) {
                icon = compositeDecoder.decodeSerializableElement(desc, 1, IconSerializer.INSTANCE, icon);
                seen |= 2;
            }
            else if(index == 2) {
                navigationEndpoint = compositeDecoder.decodeSerializableElement(desc, 2, NavigationEndpointSerializer.INSTANCE, navigationEndpoint);
                seen |= 4;
            }
            else {
                // Any index outside 0 to 2 stops decoding with this exception, and endStructure is
                // never reached.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: input with only text and icon gives seen = 1 | 2 = 3, and null is passed for
        // navigationEndpoint.
        return new Menu.MenuRenderer.Item.MenuNavigationItemRenderer(seen, runs, icon, navigationEndpoint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MenuNavigationItemRendererSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Menu.MenuRenderer.Item.MenuNavigationItemRenderer renderer = (Menu.MenuRenderer.Item.MenuNavigationItemRenderer)value;
        SerialDescriptor desc = MenuNavigationItemRendererSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        CompositeEncoder binaryEncoder = compositeEncoder;
        // The writes run in index order 0, 1, 2, the same order the descriptor declares.
        binaryEncoder.encodeSerializableElement(desc, 0, RunsSerializer.INSTANCE, renderer.text);
        binaryEncoder.encodeSerializableElement(desc, 1, IconSerializer.INSTANCE, renderer.icon);
        binaryEncoder.encodeSerializableElement(desc, 2, NavigationEndpointSerializer.INSTANCE, renderer.navigationEndpoint);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The renderer is not generic, so no type-parameter serializers exist.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
