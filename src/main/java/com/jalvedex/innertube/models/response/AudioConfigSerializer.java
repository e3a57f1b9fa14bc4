/*
 * Turns the audio-config part of a player response into and out of kotlinx.serialization's
 * structured form. It has two nullable Double elements: loudnessDb at index 0 and
 * perceptualLoudnessDb at index 1. One static descriptor and INSTANCE are shared by every call.
 * deserialize reads elements in whatever order the decoder reports and tracks which arrived in a
 * bit mask, while serialize always writes both indices.
 */
package com.jalvedex.innertube.models.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


/**
 * KSerializer for AudioConfig with two nullable Double elements, at indices 0 and 1.
 */
public final class AudioConfigSerializer implements GeneratedSerializer {
    public static final AudioConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor holds this serializer and looks up
        // element descriptors through its childSerializers().
        AudioConfigSerializer instance = new AudioConfigSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.PlayerResponse.PlayerConfig.AudioConfig", instance, 2);
        // Element names must match the input keys exactly, and the order they are added in fixes
        // the indices used below.
        pluginGeneratedSerialDescriptor.addElement("loudnessDb", false);
        pluginGeneratedSerialDescriptor.addElement("perceptualLoudnessDb", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Both children are wrapped with getNullable, so either value may be null in input and
        // output.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Both start as null, which is what the model receives for any key absent from the input.
        Double loudnessDb = null;
        Double perceptualLoudnessDb = null;
        // one bit per field that was read
        int mask = 0;
        boolean hasMore = true;
        while (hasMore) {
            // A return of -1 ends the loop; indices 0 and 1 may come in either order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // Passing loudnessDb as the previous value means a repeated key simply overwrites
                // it.
                loudnessDb = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, loudnessDb);
                mask |= 1;
            } else if (index == 1) {
                perceptualLoudnessDb = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, perceptualLoudnessDb);
                mask |= 2;
            } else {
                // Indices other than 0 and 1 abort decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With only perceptualLoudnessDb present the mask is 2 and loudnessDb stays null; with
        // both present it is 1 | 2 = 3.
        return new PlayerResponse.PlayerConfig.AudioConfig(mask, loudnessDb, perceptualLoudnessDb);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerResponse.PlayerConfig.AudioConfig audioConfig = (PlayerResponse.PlayerConfig.AudioConfig) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // A null value is written as an explicit null through the nullable path instead of being
        // left out.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, doubleSerializer, audioConfig.loudnessDb);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, doubleSerializer, audioConfig.perceptualLoudnessDb);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
