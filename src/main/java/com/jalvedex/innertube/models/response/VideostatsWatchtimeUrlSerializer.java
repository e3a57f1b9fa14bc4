/*
 * Encodes and decodes a VideostatsWatchtimeUrl as a structure with a single nullable string,
 * baseUrl, at element index 0. It has the same shape as VideostatsPlaybackUrlSerializer but its
 * own serial name, so the two models stay distinct in their descriptors. The static block builds
 * INSTANCE and the shared descriptor first. serialize writes the string through the nullable
 * element call, and deserialize reads it back the same way, gathering a presence mask for the
 * constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * KSerializer for PlayerResponse.PlaybackTracking.VideostatsWatchtimeUrl, with one string element,
 * baseUrl, that may be null.
 */
public final class VideostatsWatchtimeUrlSerializer implements GeneratedSerializer {
    public static final VideostatsWatchtimeUrlSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VideostatsWatchtimeUrlSerializer serializer;
        serializer = new VideostatsWatchtimeUrlSerializer();
        INSTANCE = serializer;
        // The serial name identifies this model, and the count 1 must match the single addElement
        // call.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.PlayerResponse.PlaybackTracking.VideostatsWatchtimeUrl", serializer, 1);
        serialDescriptor.addElement("baseUrl", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable to agree with the nullable element calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerResponse.PlaybackTracking.VideostatsWatchtimeUrl self = (PlayerResponse.PlaybackTracking.VideostatsWatchtimeUrl) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        StringSerializer serializer = StringSerializer.INSTANCE;
        String str = self.baseUrl;
        // A null baseUrl is passed straight to the nullable element call, with no check here.
        output.encodeNullableSerializableElement(desc, 0, serializer, str);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int bitMask0 = 0;
        boolean consumingElements = true;
        // Null until index 0 arrives; if the loop ends first, the constructor gets null and mask
        // 0.
        String str = null;
        while (consumingElements) {
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                consumingElements = false;
            } else if (idx == 0) {
                // The previous value goes in as the last argument; the result is null when the
                // encoded value is null.
                str = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
                // Bit 0 marks presence, so a decoded null still gives mask 1.
                bitMask0 |= 1;
            } else {
                // Indices other than 0 throw UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // Closes the structure opened by beginStructure.
        input.endStructure(desc);
        return new PlayerResponse.PlaybackTracking.VideostatsWatchtimeUrl(bitMask0, str);
    }
}
