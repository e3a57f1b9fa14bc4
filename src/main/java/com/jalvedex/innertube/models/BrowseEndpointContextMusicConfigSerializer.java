/*
 * Converts BrowseEndpoint.BrowseEndpointContextSupportedConfigs.BrowseEndpointContextMusicConfig
 * to and from kotlinx.serialization formats as a structure with one string element, pageType, at
 * index 0. The static block creates the shared INSTANCE and the descriptor that names that
 * element. deserialize and serialize both open and close a structure on that descriptor.
 * deserialize records in a bit mask whether pageType was seen and passes the mask to the model
 * constructor together with the value.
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
import kotlinx.serialization.internal.StringSerializer;


public final class BrowseEndpointContextMusicConfigSerializer implements GeneratedSerializer {
    /**
     * Shared instance, set in the static block; BrowseEndpointContextSupportedConfigsSerializer
     * uses it to read and write its nested element.
     */
    public static final BrowseEndpointContextMusicConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 0 serves element 0, pageType. The entry order must stay in step with the indexes
        // used in deserialize and serialize.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BrowseEndpointContextMusicConfigSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is created before the descriptor because the descriptor constructor takes the
        // instance as its serializer.
        BrowseEndpointContextMusicConfigSerializer instance = new BrowseEndpointContextMusicConfigSerializer();
        INSTANCE = instance;
        // The count 1 must equal the number of addElement calls that follow. Passing false marks
        // pageType as a required element.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.BrowseEndpoint.BrowseEndpointContextSupportedConfigs.BrowseEndpointContextMusicConfig", instance, 1);
        generatedDescriptor.addElement("pageType", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = BrowseEndpointContextMusicConfigSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // one bit per element that was read
        int mask = 0;
        String pageType = null;
        boolean reading = true;
        while(reading) {
            // decodeElementIndex returns the index of the next element present, or -1
            // (CompositeDecoder.DECODE_DONE) when the structure ends. Any other index reaches the
            // UnknownFieldException below.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                reading = false;
                continue;
            }
            if(index == 0) {
                pageType = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Plain assignment is enough with one element. The mask ends as 1 if pageType
                // appeared, or 0 if the input had no such key, in which case pageType stays null.
                mask = 1;
                continue;
            }
            throw new UnknownFieldException(index);
        }
        // The structure is closed only after the loop has consumed every element the decoder
        // reported.
        compositeDecoder.endStructure(serialDescriptor);
        return new BrowseEndpoint.BrowseEndpointContextSupportedConfigs.BrowseEndpointContextMusicConfig(mask, pageType);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BrowseEndpoint.BrowseEndpointContextSupportedConfigs.BrowseEndpointContextMusicConfig config = (BrowseEndpoint.BrowseEndpointContextSupportedConfigs.BrowseEndpointContextMusicConfig)value;
        SerialDescriptor serialDescriptor = BrowseEndpointContextMusicConfigSerializer.descriptor;
        // The write below casts this to CompositeEncoder and throws ClassCastException for any other
        // encoder.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // pageType is written on every call, with no default or null check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, config.pageType);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
