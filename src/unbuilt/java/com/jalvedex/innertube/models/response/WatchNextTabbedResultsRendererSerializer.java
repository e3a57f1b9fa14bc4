package com.jalvedex.innertube.models.response;

import java.util.List;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.DispatchAdapter;
import unnamed.LazyValue;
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
 * Serializer for WatchNextTabbedResultsRenderer, which has one non-null element, tabs. tabs is a
 * List whose serializer comes lazily from the model's lazySerializers[0].
 */
public final class WatchNextTabbedResultsRendererSerializer implements DescriptorSerializer {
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
    public final Serializer[] childSerializers() {
        // childSerializers, deserialize and serialize all read slot 0, so the three uses share one
        // list serializer.
        return new Serializer[]{(Serializer) NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.lazySerializers[0].getValue()};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        LazyValue[] lazyValueArr;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        List list = null;
        boolean reading = true;
        // one bit per element present in the input
        int mask = 0;
        while (reading) {
            lazyValueArr = NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.lazySerializers;
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // tabs is read as non-null, and the previous list is passed back, so a repeated
                // tabs key is decoded against it.
                list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (Serializer) lazyValueArr[0].getValue(), list);
                // mask is 1 once tabs has been read and stays 0 if the key never appears. The
                // constructor receives it with the list.
                mask = 1;
            } else {
                // Indices other than -1 and 0 go to throwUnknownFieldIndex, and nothing is
                // constructed.
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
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
        // This is the same slot-0 serializer that deserialize uses, so both directions treat tabs
        // alike.
        Serializer serializer = (Serializer) NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.lazySerializers[0].getValue();
        List list = watchNextTabbedResultsRenderer.tabs;
        ((BinaryEncoder) beginStructure).encodeSerializableElement(descriptor, 0, serializer, list);
        beginStructure.endStructure(descriptor);
    }
    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }
}
