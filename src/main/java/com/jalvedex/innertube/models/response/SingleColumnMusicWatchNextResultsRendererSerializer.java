/*
 * Converts the SingleColumnMusicWatchNextResultsRenderer model, which holds a single
 * tabbedRenderer element, to and from any kotlinx.serialization format. The element itself is
 * handled by TabbedRendererSerializer, and this class only wraps it in its own structure.
 * deserialize reads the element, tracks presence in a one-bit mask and passes both to the
 * constructor; serialize writes the element at index 0.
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
 * KSerializer for NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer. Its one element,
 * tabbedRenderer, is handled by TabbedRendererSerializer.
 */
public final class SingleColumnMusicWatchNextResultsRendererSerializer implements GeneratedSerializer {
    public static final SingleColumnMusicWatchNextResultsRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SingleColumnMusicWatchNextResultsRendererSerializer singleColumnMusicWatchNextResultsRendererSerializer = new SingleColumnMusicWatchNextResultsRendererSerializer();
        INSTANCE = singleColumnMusicWatchNextResultsRendererSerializer;
        // The only element, tabbedRenderer, takes index 0 and is marked not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer", singleColumnMusicWatchNextResultsRendererSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("tabbedRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    public SingleColumnMusicWatchNextResultsRendererSerializer() {
    }
    @Override
    public final KSerializer[] childSerializers() {
        // TabbedRendererSerializer is returned as is, since element 0 is read and written as
        // non-null.
        return new KSerializer[]{TabbedRendererSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Left null when tabbedRenderer is absent, in which case the mask stays 0.
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer tabbedRenderer = null;
        boolean reading = true;
        // one bit per element present in the input
        int mask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Decoding is delegated to TabbedRendererSerializer, with the previous value
                // passed in so a repeated element yields the later result.
                tabbedRenderer = beginStructure.decodeSerializableElement(descriptor, 0, TabbedRendererSerializer.INSTANCE, tabbedRenderer);
                mask = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask is 1 if tabbedRenderer appeared at least once and 0 otherwise, and the
        // constructor receives it before the value.
        return new NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer(mask, tabbedRenderer);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer singleColumnMusicWatchNextResultsRenderer = (NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer) obj;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        TabbedRendererSerializer tabbedRendererSerializer = TabbedRendererSerializer.INSTANCE;
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer tabbedRenderer = singleColumnMusicWatchNextResultsRenderer.tabbedRenderer;
        // The element is written with the non-null call, after which endStructure closes this
        // structure.
        beginStructure.encodeSerializableElement(descriptor, 0, tabbedRendererSerializer, tabbedRenderer);
        beginStructure.endStructure(descriptor);
    }
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
