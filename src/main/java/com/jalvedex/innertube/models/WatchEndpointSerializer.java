/*
 * Converts WatchEndpoint to and from a structure with six elements, all nullable and all marked
 * optional: four strings, an Integer index, and a nested WatchEndpointMusicSupportedConfigs
 * handled by its own serializer. deserialize accepts the elements in any order and any subset. For
 * each element i it reads, it sets bit 1 << i in a mask, which it passes with the six values to
 * the WatchEndpoint constructor. serialize writes an element only when its value is non-null or
 * the encoder asks for defaults. Reading such output back leaves the bits of omitted elements
 * clear.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class WatchEndpointSerializer implements GeneratedSerializer {
    public static final WatchEndpointSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Six entries in index order: four nullable strings at 0 to 3, a nullable Int at 4, and
        // the nullable nested configs at 5.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(WatchEndpointMusicSupportedConfigsSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WatchEndpointSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        WatchEndpointSerializer instance = new WatchEndpointSerializer();
        INSTANCE = instance;
        // The count 6 must equal the addElement calls below. Each passes true, marking its element
        // optional, so input may leave it out.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.WatchEndpoint", instance, 6);
        generatedDescriptor.addElement("videoId", true);
        generatedDescriptor.addElement("playlistId", true);
        generatedDescriptor.addElement("playlistSetVideoId", true);
        generatedDescriptor.addElement("params", true);
        generatedDescriptor.addElement("index", true);
        generatedDescriptor.addElement("watchEndpointMusicSupportedConfigs", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = WatchEndpointSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // one bit per element that was read
        int mask = 0;
        String videoId = null;
        String playlistId = null;
        String playlistSetVideoId = null;
        String params = null;
        Integer index = null;
        WatchEndpoint.WatchEndpointMusicSupportedConfigs configs = null;
        boolean reading = true;
        while(reading) {
            // -1 ends the loop; indexes 0 to 5 select an element.
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(elementIndex) {
                case -1: {
                    // Elements never seen keep their null starting value and leave their bit
                    // clear.
                    reading = false;
                    break;
                }
                case 0: {
                    videoId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, videoId);
                    mask |= 1;
                    break;
                }
                case 1: {
                    playlistId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, playlistId);
                    mask |= 2;
                    break;
                }
                case 2: {
                    playlistSetVideoId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, playlistSetVideoId);
                    mask |= 4;
                    break;
                }
                case 3: {
                    params = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, params);
                    mask |= 8;
                    break;
                }
                case 4: {
                    index = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, index);
                    // Bit values double with each index: 1, 2, 4, 8, 16 and 0x20 (32). For
                    // example, input with only videoId and index yields mask 1 | 16 = 17.
                    mask |= 16;
                    break;
                }
                case 5: {
                    // The nested configs are read by the delegate, and an explicit null in the
                    // input is accepted here.
                    configs = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, WatchEndpointMusicSupportedConfigsSerializer.INSTANCE, configs);
                    mask |= 0x20;
                    break;
                }
                default: {
                    // Any index past 5 is rejected.
                    throw new UnknownFieldException(elementIndex);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new WatchEndpoint(mask, videoId, playlistId, playlistSetVideoId, params, index, configs);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // No CompositeEncoder cast is used here; every write goes through the nullable call on the
        // CompositeEncoder.
        WatchEndpoint endpoint = (WatchEndpoint)value;
        SerialDescriptor serialDescriptor = WatchEndpointSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        WatchEndpoint.Companion companion = WatchEndpoint.Companion;
        // null elements are skipped unless the encoder also writes defaults
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || endpoint.videoId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, endpoint.videoId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || endpoint.playlistId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, endpoint.playlistId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || endpoint.playlistSetVideoId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, endpoint.playlistSetVideoId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || endpoint.params != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, endpoint.params);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || endpoint.index != null) {
            // index is written as a nullable Int through IntSerializer, under the same rule as the
            // strings.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, endpoint.index);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || endpoint.watchEndpointMusicSupportedConfigs != null) {
            // The nested configs are written by
            // WatchEndpointMusicSupportedConfigsSerializer.INSTANCE, which writes its own inner
            // element.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, WatchEndpointMusicSupportedConfigsSerializer.INSTANCE, endpoint.watchEndpointMusicSupportedConfigs);
        }
        // The structure is closed after whichever elements were written, including none when all
        // six are skipped.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
