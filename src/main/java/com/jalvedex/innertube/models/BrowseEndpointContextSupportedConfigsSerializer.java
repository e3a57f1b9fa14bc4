/*
 * Converts BrowseEndpoint.BrowseEndpointContextSupportedConfigs to and from a structure holding
 * one nested element, browseEndpointContextMusicConfig. The nested value is read and written by
 * BrowseEndpointContextMusicConfigSerializer.INSTANCE. This serializer only opens the outer
 * structure, routes index 0 to that delegate and closes the structure again. The static block sets
 * up the shared INSTANCE and a descriptor with one required element.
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


public final class BrowseEndpointContextSupportedConfigsSerializer implements GeneratedSerializer {
    public static final BrowseEndpointContextSupportedConfigsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 is not wrapped with getNullable. This matches the non-nullable
        // decodeSerializableElement and encodeSerializableElement calls below.
        return new KSerializer[]{BrowseEndpointContextMusicConfigSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BrowseEndpointContextSupportedConfigsSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The instance must exist before the descriptor, which is built around it.
        BrowseEndpointContextSupportedConfigsSerializer instance = new BrowseEndpointContextSupportedConfigsSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.BrowseEndpoint.BrowseEndpointContextSupportedConfigs", instance, 1);
        // Passing false marks the element required. It is the only element, matching the count 1
        // passed above.
        generatedDescriptor.addElement("browseEndpointContextMusicConfig", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BrowseEndpoint.BrowseEndpointContextSupportedConfigs.BrowseEndpointContextMusicConfig config;
        boolean reading;
        SerialDescriptor serialDescriptor = BrowseEndpointContextSupportedConfigsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // one bit per element that was read
        int mask = 0;
        reading = true;
        config = null;
        while(reading) {
            // -1 ends the loop and 0 is the only known index, so any other value throws.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                // The config read so far is passed as the previous value, and the result of the
                // call replaces it. If the key never appears, config stays null and mask stays 0.
                config = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, BrowseEndpointContextMusicConfigSerializer.INSTANCE, config);
                mask = 1;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }
        // The outer structure is closed only after the nested one has been fully read by the
        // delegate.
        compositeDecoder.endStructure(serialDescriptor);
        return new BrowseEndpoint.BrowseEndpointContextSupportedConfigs(mask, config);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BrowseEndpoint.BrowseEndpointContextSupportedConfigs configs = (BrowseEndpoint.BrowseEndpointContextSupportedConfigs)value;
        SerialDescriptor serialDescriptor = BrowseEndpointContextSupportedConfigsSerializer.descriptor;
        // The element write below casts this to CompositeEncoder and throws ClassCastException for
        // any other encoder.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The nested object is written in full through the delegate, with no default or null check
        // guarding the write.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, BrowseEndpointContextMusicConfigSerializer.INSTANCE, configs.browseEndpointContextMusicConfig);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
