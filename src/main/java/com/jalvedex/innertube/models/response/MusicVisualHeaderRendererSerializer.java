/*
 * Converts the three-element MusicVisualHeaderRenderer header model to and from any
 * kotlinx.serialization format. title uses RunsSerializer, and both thumbnails use
 * ThumbnailRendererSerializer, with foregroundThumbnail read and written as non-null and thumbnail
 * as nullable. deserialize gathers the elements in any order, tracks each in a bit mask and passes
 * them to the constructor in index order. serialize writes title, foregroundThumbnail and
 * thumbnail in that order.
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

import com.jalvedex.innertube.models.Runs;
import com.jalvedex.innertube.models.ThumbnailRenderer;
import com.jalvedex.innertube.models.ThumbnailRendererSerializer;

import unnamed.RunsSerializer;

/**
 * KSerializer for BrowseResponse.Header.MusicVisualHeaderRenderer. title and foregroundThumbnail
 * are non-null, and thumbnail is nullable.
 */
public final class MusicVisualHeaderRendererSerializer implements GeneratedSerializer {
    public static final MusicVisualHeaderRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MusicVisualHeaderRendererSerializer musicVisualHeaderRendererSerializer = new MusicVisualHeaderRendererSerializer();
        INSTANCE = musicVisualHeaderRendererSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.Header.MusicVisualHeaderRenderer", musicVisualHeaderRendererSerializer, 3);
        // Call order sets indices: title 0, foregroundThumbnail 1, thumbnail 2, all marked not
        // optional.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("foregroundThumbnail", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnail", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    public MusicVisualHeaderRendererSerializer() {
    }
    @Override
    public final KSerializer[] childSerializers() {
        // One ThumbnailRendererSerializer instance fills both thumbnail slots; only the one at
        // index 2 is wrapped as nullable.
        ThumbnailRendererSerializer thumbnailRendererSerializer = ThumbnailRendererSerializer.INSTANCE;
        return new KSerializer[]{RunsSerializer.INSTANCE, thumbnailRendererSerializer, BuiltinSerializersKt.getNullable((KSerializer) thumbnailRendererSerializer)};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Runs runs = null;
        boolean reading = true;
        // thumbnailRenderer holds element 2 and foregroundThumbnail holds element 1; both start
        // null so an absent element stays null.
        ThumbnailRenderer thumbnailRenderer = null;
        ThumbnailRenderer foregroundThumbnail = null;
        // one bit per element present in the input
        int mask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                runs = beginStructure.decodeSerializableElement(descriptor, 0, RunsSerializer.INSTANCE, runs);
                mask |= 1;
            } else if (index == 1) {
                // Element 1 is read with the non-null call and sets bit 2.
                foregroundThumbnail = beginStructure.decodeSerializableElement(descriptor, 1, ThumbnailRendererSerializer.INSTANCE, foregroundThumbnail);
                mask |= 2;
            } else if (index == 2) {
                // Element 2 may decode to null and still sets bit 4.
                thumbnailRenderer = beginStructure.decodeNullableSerializableElement(descriptor, 2, ThumbnailRendererSerializer.INSTANCE, thumbnailRenderer);
                mask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // Arguments follow index order, foreground before thumbnail; input with title and
        // thumbnail only gives mask 1 | 4 = 5 with foregroundThumbnail null.
        return new BrowseResponse.Header.MusicVisualHeaderRenderer(mask, runs, foregroundThumbnail, thumbnailRenderer);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowseResponse.Header.MusicVisualHeaderRenderer musicVisualHeaderRenderer = (BrowseResponse.Header.MusicVisualHeaderRenderer) obj;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        Runs runs = musicVisualHeaderRenderer.title;
        CompositeEncoder binaryEncoder = beginStructure;
        binaryEncoder.encodeSerializableElement(descriptor, 0, runsSerializer, runs);
        ThumbnailRendererSerializer thumbnailRendererSerializer = ThumbnailRendererSerializer.INSTANCE;
        // The same serializer is used for index 1 with the non-null call and for index 2 with the
        // nullable call, so only thumbnail may be written as null.
        binaryEncoder.encodeSerializableElement(descriptor, 1, thumbnailRendererSerializer, musicVisualHeaderRenderer.foregroundThumbnail);
        binaryEncoder.encodeNullableSerializableElement(descriptor, 2, thumbnailRendererSerializer, musicVisualHeaderRenderer.thumbnail);
        beginStructure.endStructure(descriptor);
    }
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
