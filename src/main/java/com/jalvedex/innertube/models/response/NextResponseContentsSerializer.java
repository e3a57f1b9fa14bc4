/*
 * Converts NextResponse.Contents, which holds one element, to and from any kotlinx.serialization
 * format. The element is delegated to SingleColumnMusicWatchNextResultsRendererSerializer, so this
 * serializer only opens and closes the structure around it. deserialize records in a one-bit mask
 * whether the element appeared and builds Contents from the mask and the value, and serialize
 * always writes it at index 0.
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
 * KSerializer for NextResponse.Contents, whose single element,
 * singleColumnMusicWatchNextResultsRenderer, is handled by
 * SingleColumnMusicWatchNextResultsRendererSerializer.
 */
public final class NextResponseContentsSerializer implements GeneratedSerializer {
    public static final NextResponseContentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NextResponseContentsSerializer nextResponseContentsSerializer = new NextResponseContentsSerializer();
        INSTANCE = nextResponseContentsSerializer;
        // The descriptor has a single element, singleColumnMusicWatchNextResultsRenderer, at index
        // 0 and marked not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.NextResponse.Contents", nextResponseContentsSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("singleColumnMusicWatchNextResultsRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    public NextResponseContentsSerializer() {
    }
    @Override
    public final KSerializer[] childSerializers() {
        // The element's serializer is returned unwrapped, matching the non-null read and write
        // below.
        return new KSerializer[]{SingleColumnMusicWatchNextResultsRendererSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Remains null if the input has no element at index 0; the mask then stays 0.
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer singleColumnMusicWatchNextResultsRenderer = null;
        boolean reading = true;
        // one bit per element present in the input
        int mask = 0;
        while (reading) {
            // -1 ends the loop; any index other than 0 throws UnknownFieldException.
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                singleColumnMusicWatchNextResultsRenderer = beginStructure.decodeSerializableElement(descriptor, 0, SingleColumnMusicWatchNextResultsRendererSerializer.INSTANCE, singleColumnMusicWatchNextResultsRenderer);
                // Assignment to 1 is enough with one element; a repeated element keeps only the
                // last decoded value.
                mask = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: an input holding the renderer gives mask 1, and an empty structure gives mask 0
        // with a null renderer.
        return new NextResponse.Contents(mask, singleColumnMusicWatchNextResultsRenderer);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NextResponse.Contents contents = (NextResponse.Contents) obj;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        SingleColumnMusicWatchNextResultsRendererSerializer singleColumnMusicWatchNextResultsRendererSerializer = SingleColumnMusicWatchNextResultsRendererSerializer.INSTANCE;
        NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer singleColumnMusicWatchNextResultsRenderer = contents.singleColumnMusicWatchNextResultsRenderer;
        // Written with the non-null call, so the value goes straight to the renderer's serializer.
        beginStructure.encodeSerializableElement(descriptor, 0, singleColumnMusicWatchNextResultsRendererSerializer, singleColumnMusicWatchNextResultsRenderer);
        beginStructure.endStructure(descriptor);
    }
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
