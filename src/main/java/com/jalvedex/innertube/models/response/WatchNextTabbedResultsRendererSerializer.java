/*
 * Converts the WatchNextTabbedResultsRenderer model, whose one element is a tabs list, to and from
 * any kotlinx.serialization format. The list serializer is not referenced directly but taken from
 * the model's lazySerializers array at index 0, so it is built only on first getValue. deserialize
 * reads the list into a local, records presence in a one-bit mask and builds the model; serialize
 * writes the list as non-null at index 0.
 */
package com.jalvedex.innertube.models.response;

import kotlin.Lazy;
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

import java.util.List;


/**
 * KSerializer for WatchNextTabbedResultsRenderer, which has one non-null element, tabs. tabs is a
 * List whose serializer comes lazily from the model's lazySerializers[0].
 */
public final class WatchNextTabbedResultsRendererSerializer implements GeneratedSerializer {
    public static final WatchNextTabbedResultsRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WatchNextTabbedResultsRendererSerializer watchNextTabbedResultsRendererSerializer = new WatchNextTabbedResultsRendererSerializer();
        INSTANCE = watchNextTabbedResultsRendererSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer", watchNextTabbedResultsRendererSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("tabs", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    public WatchNextTabbedResultsRendererSerializer() {
    }
    @Override
    public final KSerializer[] childSerializers() {
        // The Lazy at index 0 is resolved here, and the result is returned unwrapped because tabs
        // is read and written as non-null.
        return new KSerializer[]{(KSerializer) NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.lazySerializers[0].getValue()};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyValueArr;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        List list = null;
        boolean reading = true;
        // one bit per element present in the input
        int mask = 0;
        while (reading) {
            // Only the array reference is taken on each pass; the Lazy is resolved just when
            // element 0 is met.
            lazyValueArr = NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.lazySerializers;
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The list is decoded with the same Lazy-provided serializer as in
                // childSerializers, and a repeated tabs element yields the later list.
                list = beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) lazyValueArr[0].getValue(), list);
                mask = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: input containing tabs gives mask 1 and the decoded list; input without it gives
        // mask 0 and a null list.
        return new NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer(mask, list);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer watchNextTabbedResultsRenderer = (NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer) obj;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Resolves the same Lazy slot as deserialize, so encoding and decoding share one list
        // serializer.
        KSerializer serializer = (KSerializer) NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.lazySerializers[0].getValue();
        List list = watchNextTabbedResultsRenderer.tabs;
        beginStructure.encodeSerializableElement(descriptor, 0, serializer, list);
        beginStructure.endStructure(descriptor);
    }
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
