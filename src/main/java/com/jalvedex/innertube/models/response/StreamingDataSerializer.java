/*
 * Maps a player response's streaming data to and from kotlinx.serialization's structured form. It
 * has three elements: formats at index 0, adaptiveFormats at 1 and expiresInSeconds at 2. The two
 * list serializers come from the model's own childSerializers array of Lazy values, and the int
 * uses IntSerializer. deserialize fills locals in whatever order the decoder reports indices,
 * records each in a mask, and passes the mask, the int and the lists to the constructor; serialize
 * writes all three in index order.
 */
package com.jalvedex.innertube.models.response;

import kotlin.Lazy;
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

import java.util.List;


/**
 * KSerializer for StreamingData with three elements: "formats" (nullable list), "adaptiveFormats"
 * (list) and "expiresInSeconds" (int).
 */
public final class StreamingDataSerializer implements GeneratedSerializer {
    public static final StreamingDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first, since the descriptor is built around it and looks up element
        // descriptors through childSerializers().
        StreamingDataSerializer instance = new StreamingDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.PlayerResponse.StreamingData", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("formats", false);
        pluginGeneratedSerialDescriptor.addElement("adaptiveFormats", false);
        // All three are marked not optional, and the order they are added in fixes indices 0 to 2.
        pluginGeneratedSerialDescriptor.addElement("expiresInSeconds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries 0 and 1 of the model's Lazy array hold the serializers for the two lists;
        // getValue() resolves each Lazy, and Kotlin's Lazy keeps the value after the first call.
        Lazy[] lazySerializers = PlayerResponse.StreamingData.childSerializers;
        // Only formats is wrapped as nullable; adaptiveFormats must be a list, and
        // expiresInSeconds is a primitive int.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[0].getValue()), (KSerializer) lazySerializers[1].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PlayerResponse.StreamingData.childSerializers;
        List formats = null;
        // one bit per field that was read
        int mask = 0;
        List adaptiveFormats = null;
        // A primitive cannot be null, so this holds 0 when the key is absent; only the missing
        // mask bit 4 tells that apart from a real 0.
        int expiresInSeconds = 0;
        boolean hasMore = true;
        while (hasMore) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // Nullable decode for the list at index 0, using the same Lazy entry as
                // childSerializers.
                formats = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), formats);
                mask |= 1;
            } else if (index == 1) {
                adaptiveFormats = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), adaptiveFormats);
                mask |= 2;
            } else if (index == 2) {
                // Read with decodeIntElement rather than a serializer, matching IntSerializer in
                // childSerializers.
                expiresInSeconds = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                // Any index past 2 stops decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the int before the lists, unlike the element order. Input with
        // only adaptiveFormats and expiresInSeconds gives mask 2 | 4 = 6, with formats null.
        return new PlayerResponse.StreamingData(mask, expiresInSeconds, formats, adaptiveFormats);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerResponse.StreamingData streamingData = (PlayerResponse.StreamingData) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PlayerResponse.StreamingData.childSerializers;
        // A null formats list is still written, through the nullable path.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), streamingData.formats);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), streamingData.adaptiveFormats);
        // The int goes through encodeIntElement, so it is written on every call, 0 included.
        compositeEncoder.encodeIntElement(serialDescriptor, 2, streamingData.expiresInSeconds);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
