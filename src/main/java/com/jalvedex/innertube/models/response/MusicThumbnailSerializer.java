/*
 * Converts the MusicThumbnail header model, whose single element is a nullable url string, to and
 * from any kotlinx.serialization format. deserialize reads the url if present, records presence in
 * a one-bit mask and builds the model from the mask and the string; serialize writes the url, null
 * or not, as element 0. StringSerializer handles the text in both directions.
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
 * KSerializer for BrowseResponse.Header.MusicThumbnail, which has a single nullable String element,
 * url.
 */
public final class MusicThumbnailSerializer implements GeneratedSerializer {
    public static final MusicThumbnailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MusicThumbnailSerializer musicThumbnailSerializer = new MusicThumbnailSerializer();
        INSTANCE = musicThumbnailSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.Header.MusicThumbnail", musicThumbnailSerializer, 1);
        // url is the only element, at index 0.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    public MusicThumbnailSerializer() {
    }
    @Override
    public final KSerializer[] childSerializers() {
        // StringSerializer wrapped as nullable, matching the nullable read and write of url.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE)};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Stays null when url is absent; the mask then remains 0.
        String str = null;
        boolean reading = true;
        // one bit per element present in the input
        int mask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                // With one element, plain assignment gives the same result as OR-ing bit 1, and a
                // repeated url just keeps the last value.
                mask = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: {"url": null} gives mask 1 and a null string, while an empty object gives mask
        // 0 and a null string; only the mask tells the two apart.
        return new BrowseResponse.Header.MusicThumbnail(mask, str);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowseResponse.Header.MusicThumbnail musicThumbnail = (BrowseResponse.Header.MusicThumbnail) obj;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The url is written even when it is null, using the nullable call.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, musicThumbnail.url);
        beginStructure.endStructure(descriptor);
    }
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
