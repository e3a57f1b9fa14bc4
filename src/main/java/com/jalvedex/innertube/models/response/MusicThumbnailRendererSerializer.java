/*
 * Converts the two-element MusicThumbnailRenderer header model to and from any
 * kotlinx.serialization format. Element 0 is delegated to BrowseMusicThumbnailRendererSerializer;
 * element 1 is a list whose serializer lives in the model's lazySerializers array at index 1 and
 * is only built when first used. deserialize collects whichever elements appear, tracks them in a
 * bit mask and hands both to the model constructor, while serialize always writes both in index
 * order. childSerializers, deserialize and serialize must agree on indices 0 and 1.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;


/**
 * KSerializer for BrowseResponse.Header.MusicThumbnailRenderer. Element 0 is a non-null
 * BrowseResponse.MusicThumbnailRenderer handled by BrowseMusicThumbnailRendererSerializer, and element
 * 1 is a nullable list of thumbnails.
 */
public final class MusicThumbnailRendererSerializer implements GeneratedSerializer {
    public static final MusicThumbnailRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MusicThumbnailRendererSerializer musicThumbnailRendererSerializer = new MusicThumbnailRendererSerializer();
        INSTANCE = musicThumbnailRendererSerializer;
        // Two elements: musicThumbnailRenderer at index 0 and thumbnails at index 1, both marked
        // not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.Header.MusicThumbnailRenderer", musicThumbnailRendererSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("musicThumbnailRenderer", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnails", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    public MusicThumbnailRendererSerializer() {
    }
    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is taken from the Lazy at index 1 and wrapped as nullable, matching
        // the nullable read and write of element 1 below.
        return new KSerializer[]{BrowseMusicThumbnailRendererSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) BrowseResponse.Header.MusicThumbnailRenderer.lazySerializers[1].getValue())};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyValueArr;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Held as Object and cast when decoded and when passed to the constructor; both values
        // stay null if their element never appears.
        Object obj = null;
        List list = null;
        boolean reading = true;
        // one bit per element present in the input
        int mask = 0;
        while (reading) {
            // Only the array reference is read here on each pass; getValue on the Lazy runs only
            // when index 1 is actually met.
            lazyValueArr = BrowseResponse.Header.MusicThumbnailRenderer.lazySerializers;
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is handed back in, so a repeated element replaces the earlier
                // result and sets bit 1 again.
                obj = (BrowseResponse.MusicThumbnailRenderer) beginStructure.decodeSerializableElement(descriptor, 0, BrowseMusicThumbnailRendererSerializer.INSTANCE, obj);
                mask |= 1;
            } else if (index == 1) {
                // The list serializer comes from the same Lazy slot as in childSerializers, so
                // both always use one serializer for thumbnails.
                list = beginStructure.decodeNullableSerializableElement(descriptor, 1, (KSerializer) lazyValueArr[1].getValue(), list);
                mask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: input with only musicThumbnailRenderer gives mask 1 and a null list; input with
        // both gives mask 3.
        return new BrowseResponse.Header.MusicThumbnailRenderer(mask, (BrowseResponse.MusicThumbnailRenderer) obj, list);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowseResponse.Header.MusicThumbnailRenderer musicThumbnailRenderer = (BrowseResponse.Header.MusicThumbnailRenderer) obj;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Index 1 of this array is the only slot used here, the same slot read by deserialize.
        Lazy[] lazyValueArr = BrowseResponse.Header.MusicThumbnailRenderer.lazySerializers;
        BrowseMusicThumbnailRendererSerializer musicThumbnailRendererSerializer2 = BrowseMusicThumbnailRendererSerializer.INSTANCE;
        BrowseResponse.MusicThumbnailRenderer innerRenderer = musicThumbnailRenderer.musicThumbnailRenderer;
        CompositeEncoder binaryEncoder = beginStructure;
        binaryEncoder.encodeSerializableElement(descriptor, 0, musicThumbnailRendererSerializer2, innerRenderer);
        // thumbnails may be null, which the nullable call lets the format write directly.
        binaryEncoder.encodeNullableSerializableElement(descriptor, 1, (KSerializer) lazyValueArr[1].getValue(), musicThumbnailRenderer.thumbnails);
        beginStructure.endStructure(descriptor);
    }
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
