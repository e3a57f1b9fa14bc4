/*
 * Maps a player response's player config to and from kotlinx.serialization's structured form. Its
 * one element, audioConfig, is handled by AudioConfigSerializer, which in turn reads the two
 * loudness values. One INSTANCE and one static descriptor serve every call. deserialize builds a
 * presence mask alongside the value, and serialize writes the element between beginStructure and
 * endStructure.
 */
package com.jalvedex.innertube.models.response;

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


/**
 * KSerializer for PlayerResponse.PlayerConfig, a structure with the single element "audioConfig" at
 * index 0.
 */
public final class PlayerConfigSerializer implements GeneratedSerializer {
    public static final PlayerConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is given it to look
        // up child serializers.
        PlayerConfigSerializer instance = new PlayerConfigSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.PlayerResponse.PlayerConfig", instance, 1);
        // Required in the descriptor; this element becomes index 0.
        pluginGeneratedSerialDescriptor.addElement("audioConfig", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Not wrapped as nullable, so this slot takes an AudioConfig object, though that object's
        // own two values may be null.
        return new KSerializer[]{AudioConfigSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Null here with mask 0 means the input held no audioConfig key.
        PlayerResponse.PlayerConfig.AudioConfig audioConfig = null;
        // one bit per field that was read
        int mask = 0;
        boolean hasMore = true;
        while (hasMore) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // Non-null decode path; the earlier value is passed in and replaced if the key
                // repeats.
                audioConfig = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, AudioConfigSerializer.INSTANCE, audioConfig);
                mask |= 1;
            } else {
                // An index other than 0 stops decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // mask is 1 when audioConfig was read and 0 when it was absent.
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
        // Written through the non-null path to match the child serializer at index 0.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, AudioConfigSerializer.INSTANCE, playerConfig.audioConfig);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
