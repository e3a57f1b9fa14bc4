/*
 * Turns a VideostatsPlaybackUrl into a structure with one nullable string, baseUrl, at index 0,
 * and back. Unlike the poToken serializer, the string goes through the nullable serializable
 * element calls with StringSerializer.INSTANCE, so a null baseUrl can be written and read. The
 * static block creates INSTANCE and the descriptor that every method shares.
 * VideostatsWatchtimeUrlSerializer follows the same layout for its own model.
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
 * KSerializer for PlayerResponse.PlaybackTracking.VideostatsPlaybackUrl, with one string element,
 * baseUrl, that may be null.
 */
public final class VideostatsPlaybackUrlSerializer implements GeneratedSerializer {
    public static final VideostatsPlaybackUrlSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VideostatsPlaybackUrlSerializer serializer;
        serializer = new VideostatsPlaybackUrlSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.PlayerResponse.PlaybackTracking.VideostatsPlaybackUrl", serializer, 1);
        // Not optional in the descriptor, even though the value it holds may be null.
        serialDescriptor.addElement("baseUrl", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper matches the nullable encode and decode calls for index 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerResponse.PlaybackTracking.VideostatsPlaybackUrl self = (PlayerResponse.PlaybackTracking.VideostatsPlaybackUrl) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        StringSerializer serializer = StringSerializer.INSTANCE;
        String str = self.baseUrl;
        // The plain StringSerializer is passed; the nullable element call covers a null value.
        output.encodeNullableSerializableElement(desc, 0, serializer, str);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int bitMask0 = 0;
        // Null until index 0 is read, so an empty structure builds the model from mask 0 and null.
        String str = null;
        boolean consumingElements = true;
        while (consumingElements) {
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                consumingElements = false;
            } else if (idx == 0) {
                // The result is null when the encoded value is null; bit 0 is set below in either
                // case.
                str = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
                bitMask0 |= 1;
            } else {
                // Indices other than 0 throw UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // Closes the structure after the -1 end signal.
        input.endStructure(desc);
        return new PlayerResponse.PlaybackTracking.VideostatsPlaybackUrl(bitMask0, str);
    }
}
