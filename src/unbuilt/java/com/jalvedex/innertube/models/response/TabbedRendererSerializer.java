package com.jalvedex.innertube.models.response;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.DispatchAdapter;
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
 * Serializer for TabbedRenderer. Its one element, watchNextTabbedResultsRenderer, is non-null and
 * handled by WatchNextTabbedResultsRendererSerializer.
 */
public final class TabbedRendererSerializer implements DescriptorSerializer {
    public static final TabbedRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TabbedRendererSerializer tabbedRendererSerializer = new TabbedRendererSerializer();
        // INSTANCE is assigned before the descriptor because the descriptor constructor takes this
        // serializer.
        INSTANCE = tabbedRendererSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer", tabbedRendererSerializer, 1);
        // This name is the element's key in the input, and index 0 in deserialize and serialize
        // refers to it.
        pluginGeneratedSerialDescriptor.addElement("watchNextTabbedResultsRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    public TabbedRendererSerializer() {
    }
    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{WatchNextTabbedResultsRendererSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer watchNextTabbedResultsRenderer = null;
        boolean reading = true;
        // one bit per element present in the input
        int mask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Passing the current value back means a repeated key is decoded against the
                // earlier result rather than from nothing.
                watchNextTabbedResultsRenderer = (NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer) beginStructure.decodeSerializableElement(descriptor, 0, WatchNextTabbedResultsRendererSerializer.INSTANCE, watchNextTabbedResultsRenderer);
                // One element means one bit, so mask is 1 if the key appeared and 0 otherwise.
                mask = 1;
            } else {
                // Indices other than -1 and 0 go to throwUnknownFieldIndex, and no TabbedRenderer
                // is returned.
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer(mask, watchNextTabbedResultsRenderer);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer tabbedRenderer = (NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer) obj;
        // The cast below requires a BinaryEncoder, and any other composite encoder throws
        // ClassCastException.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        WatchNextTabbedResultsRendererSerializer watchNextTabbedResultsRendererSerializer = WatchNextTabbedResultsRendererSerializer.INSTANCE;
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer watchNextTabbedResultsRenderer = tabbedRenderer.watchNextTabbedResultsRenderer;
        ((BinaryEncoder) beginStructure).encodeSerializableElement(descriptor, 0, watchNextTabbedResultsRendererSerializer, watchNextTabbedResultsRenderer);
        beginStructure.endStructure(descriptor);
    }
    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }
}
