package com.jalvedex.innertube.models.response;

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
import unnamed.DescriptorSerializer;
import unnamed.Encoder;

/**
 * Serializer for BrowseResponse.Header.MusicThumbnail, which has a single nullable String element,
 * url.
 */
public final class MusicThumbnailSerializer implements DescriptorSerializer {
    public static final MusicThumbnailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MusicThumbnailSerializer musicThumbnailSerializer = new MusicThumbnailSerializer();
        INSTANCE = musicThumbnailSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.Header.MusicThumbnail", musicThumbnailSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    public MusicThumbnailSerializer() {
    }
    @Override
    public final Serializer[] childSerializers() {
        // The nullable wrapper matches the decodeNullableSerializableElement call in deserialize,
        // and changing one side alone makes the two disagree.
        return new Serializer[]{FloatMathHelper.nullable((Serializer) StringSerializer.INSTANCE)};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String str = null;
        boolean reading = true;
        // one bit per element present in the input
        int mask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                // The bit is set whenever the url key is read, so a null url still gives mask 1,
                // and only an absent key leaves 0.
                mask = 1;
            } else {
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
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
        // url is written even when null, and the encoder decides how a null appears.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, musicThumbnail.url);
        beginStructure.endStructure(descriptor);
    }
    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }
}
