/*
 * Converts WatchEndpoint.WatchEndpointMusicSupportedConfigs to and from a structure holding one
 * required nested element, watchEndpointMusicConfig. Its contents are read and written by
 * WatchEndpointMusicConfigSerializer.INSTANCE. This class only wraps them in the outer structure
 * and tracks in a one-bit mask whether the element was seen. WatchEndpointSerializer uses this
 * INSTANCE for its own nested element at index 5.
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


public final class WatchEndpointMusicSupportedConfigsSerializer implements GeneratedSerializer {
    public static final WatchEndpointMusicSupportedConfigsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry is not nullable, in step with the non-nullable decode and encode calls
        // below.
        return new KSerializer[]{WatchEndpointMusicConfigSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WatchEndpointMusicSupportedConfigsSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        WatchEndpointMusicSupportedConfigsSerializer instance = new WatchEndpointMusicSupportedConfigsSerializer();
        INSTANCE = instance;
        // The count 1 matches the one addElement call, and false marks that element required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.WatchEndpoint.WatchEndpointMusicSupportedConfigs", instance, 1);
        generatedDescriptor.addElement("watchEndpointMusicConfig", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading;
        WatchEndpoint.WatchEndpointMusicSupportedConfigs.WatchEndpointMusicConfig config;
        SerialDescriptor serialDescriptor = WatchEndpointMusicSupportedConfigsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // one bit per element that was read
        int mask = 0;
        config = null;
        reading = true;
        while(reading) {
            // -1 ends the loop; 0 is the only known index, so any other value throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                // The config read so far is passed as the previous value and replaced by the
                // result. Without the key, config stays null and mask stays 0.
                config = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, WatchEndpointMusicConfigSerializer.INSTANCE, config);
                mask = 1;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }
        // The outer structure is closed only after the delegate has read the nested one.
        compositeDecoder.endStructure(serialDescriptor);
        return new WatchEndpoint.WatchEndpointMusicSupportedConfigs(mask, config);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WatchEndpoint.WatchEndpointMusicSupportedConfigs configs = (WatchEndpoint.WatchEndpointMusicSupportedConfigs)value;
        SerialDescriptor serialDescriptor = WatchEndpointMusicSupportedConfigsSerializer.descriptor;
        // The write below casts this to CompositeEncoder and throws ClassCastException for any other
        // encoder.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The nested config is written on every call, with no null or default check.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, WatchEndpointMusicConfigSerializer.INSTANCE, configs.watchEndpointMusicConfig);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
