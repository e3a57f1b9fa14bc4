package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.DispatchAdapter;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.BinaryEncoder;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;

/**
 * Singleton serializer for BrowseEndpoint.BrowseEndpointContextSupportedConfigs. It has one
 * non-nullable element, browseEndpointContextMusicConfig, at index 0.
 */
public final class BrowseEndpointContextSupportedConfigsSerializer implements DescriptorSerializer {
    public static final BrowseEndpointContextSupportedConfigsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // The single element is handed to BrowseEndpointContextMusicConfigSerializer. deserialize
        // and serialize use that same INSTANCE.
        return new Serializer[]{BrowseEndpointContextMusicConfigSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BrowseEndpointContextSupportedConfigsSerializer.descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

    static {
        BrowseEndpointContextSupportedConfigsSerializer instance = new BrowseEndpointContextSupportedConfigsSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.BrowseEndpoint.BrowseEndpointContextSupportedConfigs", instance, 1);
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
        // Reads until decodeElementIndex returns -1. If element 0 never appears, config stays null
        // and mask stays 0.
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                config = (BrowseEndpoint.BrowseEndpointContextSupportedConfigs.BrowseEndpointContextMusicConfig)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, BrowseEndpointContextMusicConfigSerializer.INSTANCE, config);
                // There is only one element, so plain assignment sets the same bit 0 that |=
                // would.
                mask = 1;
            }
            else {
                // Any index other than -1 or 0 goes to throwUnknownFieldIndex.
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new BrowseEndpoint.BrowseEndpointContextSupportedConfigs(mask, config);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BrowseEndpoint.BrowseEndpointContextSupportedConfigs configs = (BrowseEndpoint.BrowseEndpointContextSupportedConfigs)value;
        SerialDescriptor serialDescriptor = BrowseEndpointContextSupportedConfigsSerializer.descriptor;
        // The element write below casts this to BinaryEncoder and throws ClassCastException for
        // any other encoder.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ((BinaryEncoder)compositeEncoder).encodeSerializableElement(serialDescriptor, 0, BrowseEndpointContextMusicConfigSerializer.INSTANCE, configs.browseEndpointContextMusicConfig);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
