/*
 * Converts the TabbedRenderer model, which holds one watchNextTabbedResultsRenderer element, to
 * and from any kotlinx.serialization format. Work on the element is delegated to
 * WatchNextTabbedResultsRendererSerializer; this class opens and closes the surrounding structure.
 * deserialize marks the element's presence in a one-bit mask and builds the model from mask and
 * value, and serialize writes the element at index 0.
 */
package com.jalvedex.innertube.models.response;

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


/**
 * KSerializer for TabbedRenderer. Its one element, watchNextTabbedResultsRenderer, is non-null and
 * handled by WatchNextTabbedResultsRendererSerializer.
 */
public final class TabbedRendererSerializer implements GeneratedSerializer {
    public static final TabbedRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TabbedRendererSerializer tabbedRendererSerializer = new TabbedRendererSerializer();
        INSTANCE = tabbedRendererSerializer;
        // A single element, watchNextTabbedResultsRenderer, at index 0 and marked not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer", tabbedRendererSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("watchNextTabbedResultsRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    public TabbedRendererSerializer() {
    }
    @Override
    public final KSerializer[] childSerializers() {
        // The nested serializer is returned unwrapped because element 0 is handled as non-null in
        // both directions.
        return new KSerializer[]{WatchNextTabbedResultsRendererSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Starts null and reaches the constructor as null if the input never names element 0.
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer watchNextTabbedResultsRenderer = null;
        boolean reading = true;
        // one bit per element present in the input
        int mask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed back to the nested serializer; with a repeated
                // element the last result wins.
                watchNextTabbedResultsRenderer = beginStructure.decodeSerializableElement(descriptor, 0, WatchNextTabbedResultsRendererSerializer.INSTANCE, watchNextTabbedResultsRenderer);
                mask = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: one occurrence of the element gives mask 1; none gives mask 0 and a null value.
        return new NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer(mask, watchNextTabbedResultsRenderer);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer tabbedRenderer = (NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer) obj;
        // The cast below requires a CompositeEncoder, and any other composite encoder throws
        // ClassCastException.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The same nested serializer as in childSerializers and deserialize, so all three
        // directions use one element format.
        WatchNextTabbedResultsRendererSerializer watchNextTabbedResultsRendererSerializer = WatchNextTabbedResultsRendererSerializer.INSTANCE;
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer watchNextTabbedResultsRenderer = tabbedRenderer.watchNextTabbedResultsRenderer;
        beginStructure.encodeSerializableElement(descriptor, 0, watchNextTabbedResultsRendererSerializer, watchNextTabbedResultsRenderer);
        beginStructure.endStructure(descriptor);
    }
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
