package com.jalvedex.innertube.models.response;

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
 * Serializer for PlayerResponse.PlayerConfig, a structure with the single element "audioConfig" at
 * index 0.
 */
public final class PlayerConfigSerializer implements DescriptorSerializer {
    public static final PlayerConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlayerConfigSerializer instance = new PlayerConfigSerializer();
        INSTANCE = instance;
        // The serial name and the element count of 1 must match the model class; the index given
        // to addElement below is the one used in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.PlayerResponse.PlayerConfig", instance, 1);
        pluginGeneratedSerialDescriptor.addElement("audioConfig", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{AudioConfigSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Each element index read below maps to one addElement call, in the order they were added.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        PlayerResponse.PlayerConfig.AudioConfig audioConfig = null;
        // one bit per field that was read
        int mask = 0;
        boolean hasMore = true;
        while (hasMore) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the structure has no more elements, so the loop ends.
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // The value decoded so far is passed back in, so a repeated "audioConfig" is
                // decoded with the earlier value as its previous state.
                audioConfig = (PlayerResponse.PlayerConfig.AudioConfig) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, AudioConfigSerializer.INSTANCE, audioConfig);
                mask |= 1;
            } else {
                // An index beyond the one declared element is rejected here; the return after it
                // only satisfies the compiler.
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor with the value; bit 1 set means "audioConfig" was
        // present.
        return new PlayerResponse.PlayerConfig(mask, audioConfig);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerResponse.PlayerConfig playerConfig = (PlayerResponse.PlayerConfig) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ((BinaryEncoder) compositeEncoder).encodeSerializableElement(serialDescriptor, 0, AudioConfigSerializer.INSTANCE, playerConfig.audioConfig);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZER_ARRAY;
    }
}
