package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.DispatchAdapter;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.FloatMathHelper;
import unnamed.StringSerializer;
import unnamed.IntSerializer;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;

/**
 * Singleton serializer for WatchEndpoint with six nullable elements. It is the only serializer
 * here that may leave elements out when writing.
 */
public final class WatchEndpointSerializer implements DescriptorSerializer {
    public static final WatchEndpointSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There are six entries in descriptor order. The first four are nullable strings: videoId,
        // playlistId, playlistSetVideoId and params. Then come a nullable Integer index and a
        // nullable WatchEndpointMusicSupportedConfigs.
        return new Serializer[]{FloatMathHelper.nullable(stringSerializer), FloatMathHelper.nullable(stringSerializer), FloatMathHelper.nullable(stringSerializer), FloatMathHelper.nullable(stringSerializer), FloatMathHelper.nullable(IntSerializer.INSTANCE), FloatMathHelper.nullable(WatchEndpointMusicSupportedConfigsSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WatchEndpointSerializer.descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

    static {
        WatchEndpointSerializer instance = new WatchEndpointSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.WatchEndpoint", instance, 6);
        // Every element is added with true, unlike in the other descriptors here. Matching this,
        // serialize may omit any element whose value is null.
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
        // Mask bits follow the element index: 1, 2, 4, 8, 16 and 0x20. Input holding only videoId
        // and index gives a mask of 1|16 = 17, and the other four fields stay null.
        while(reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(elementIndex) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    videoId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, videoId);
                    mask |= 1;
                    break;
                }
                case 1: {
                    playlistId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, playlistId);
                    mask |= 2;
                    break;
                }
                case 2: {
                    playlistSetVideoId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, playlistSetVideoId);
                    mask |= 4;
                    break;
                }
                case 3: {
                    params = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, params);
                    mask |= 8;
                    break;
                }
                case 4: {
                    // index is a boxed Integer so it can hold null. A 0 here is a real value read
                    // from input, not a marker of absence.
                    index = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, index);
                    mask |= 16;
                    break;
                }
                case 5: {
                    configs = (WatchEndpoint.WatchEndpointMusicSupportedConfigs)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, WatchEndpointMusicSupportedConfigsSerializer.INSTANCE, configs);
                    mask |= 0x20;
                    break;
                }
                default: {
                    DispatchAdapter.throwUnknownFieldIndex(elementIndex);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A null field may have been absent or explicitly null. Only its mask bit tells which.
        return new WatchEndpoint(mask, videoId, playlistId, playlistSetVideoId, params, index, configs);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // No BinaryEncoder cast is used here; every write goes through the nullable call on the
        // CompositeEncoder.
        WatchEndpoint endpoint = (WatchEndpoint)value;
        SerialDescriptor serialDescriptor = WatchEndpointSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        WatchEndpoint.Companion companion = WatchEndpoint.Companion;
        // null elements are skipped unless the encoder also writes defaults
        if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || endpoint.videoId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, endpoint.videoId);
        }
        if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || endpoint.playlistId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, endpoint.playlistId);
        }
        if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || endpoint.playlistSetVideoId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, endpoint.playlistSetVideoId);
        }
        if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || endpoint.params != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, endpoint.params);
        }
        if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || endpoint.index != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, endpoint.index);
        }
        if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || endpoint.watchEndpointMusicSupportedConfigs != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, WatchEndpointMusicSupportedConfigsSerializer.INSTANCE, endpoint.watchEndpointMusicSupportedConfigs);
        }
        // If shouldEncodeDefaults is false and all six fields are null, nothing is written between
        // beginStructure and endStructure.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
