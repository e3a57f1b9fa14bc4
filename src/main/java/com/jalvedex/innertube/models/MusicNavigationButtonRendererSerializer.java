/*
 * Reads and writes a MusicNavigationButtonRenderer as four elements: buttonText (Runs), solid,
 * iconStyle and clickCommand (NavigationEndpoint). solid and iconStyle go through SolidSerializer
 * and IconStyleSerializer from this package, the other two through serializers from another
 * package. deserialize sends each index from the decoder to its own local variable and sets one
 * bit per element in a seen-mask, and the constructor gets that mask with the four values.
 * serialize writes all four in index order.
 */
package com.jalvedex.innertube.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.NavigationEndpointSerializer;
import unnamed.RunsSerializer;

/**
 * @see MusicNavigationButtonRenderer
 */
public final class MusicNavigationButtonRendererSerializer implements GeneratedSerializer {
    /**
     * Kept above the static block, which passes it to the descriptor.
     */
    public static final MusicNavigationButtonRendererSerializer INSTANCE = new MusicNavigationButtonRendererSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order 0 to 3; only solid and iconStyle are wrapped with
        // getNullable.
        return new KSerializer[]{RunsSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SolidSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IconStyleSerializer.INSTANCE), NavigationEndpointSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bits are 1 for buttonText, 2 for solid, 4 for iconStyle and 8 for clickCommand; a button
        // with only buttonText and clickCommand gives 1 | 8 = 9.
        int seenFields = 0;
        NavigationEndpoint navigationEndpoint = null;
        MusicNavigationButtonRenderer.Solid solid = null;
        MusicNavigationButtonRenderer.IconStyle iconStyle = null;
        Runs runs = null;
        while (reading) {
            index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Element 0, named buttonText in the descriptor, is kept in runs.
                runs = beginStructure.decodeSerializableElement(serialDescriptor, 0, RunsSerializer.INSTANCE, runs);
                seenFields |= 1;
            } else if (index == 1) {
                solid = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, SolidSerializer.INSTANCE, solid);
                seenFields |= 2;
            } else if (index == 2) {
                iconStyle = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IconStyleSerializer.INSTANCE, iconStyle);
                seenFields |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                navigationEndpoint = beginStructure.decodeSerializableElement(serialDescriptor, 3, NavigationEndpointSerializer.INSTANCE, navigationEndpoint);
                seenFields |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow element order, so runs stands for buttonText and navigationEndpoint for
        // clickCommand.
        return new MusicNavigationButtonRenderer(seenFields, runs, solid, iconStyle, navigationEndpoint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MusicNavigationButtonRenderer musicNavigationButtonRenderer = (MusicNavigationButtonRenderer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // binaryEncoder is the same object as beginStructure, so writing through one and closing
        // through the other acts on one encoder.
        CompositeEncoder binaryEncoder = beginStructure;
        binaryEncoder.encodeNullableSerializableElement(serialDescriptor, 0, RunsSerializer.INSTANCE, musicNavigationButtonRenderer.buttonText);

        binaryEncoder.encodeNullableSerializableElement(serialDescriptor, 1, SolidSerializer.INSTANCE, musicNavigationButtonRenderer.solid);
        binaryEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IconStyleSerializer.INSTANCE, musicNavigationButtonRenderer.iconStyle);

        // All four elements are written on every call, null values included.
        binaryEncoder.encodeNullableSerializableElement(serialDescriptor, 3, NavigationEndpointSerializer.INSTANCE, musicNavigationButtonRenderer.clickCommand);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The count 4 must match the four addElement calls and the four indices handled in
        // deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicNavigationButtonRenderer", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("buttonText", false);
        pluginGeneratedSerialDescriptor.addElement("solid", false);
        pluginGeneratedSerialDescriptor.addElement("iconStyle", false);
        pluginGeneratedSerialDescriptor.addElement("clickCommand", false);
        descriptor = pluginGeneratedSerialDescriptor;

    }
}
