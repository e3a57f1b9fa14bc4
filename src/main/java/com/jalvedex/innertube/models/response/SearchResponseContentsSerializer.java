/*
 * Handles SearchResponse.Contents as a one-element structure in which tabbedSearchResultsRenderer,
 * at index 0, holds a Tabs value written with TabsSerializer. Decoding reads that value whenever
 * index 0 is reported, including an explicit null, and sets bit 1 of a mask. After the decoder
 * signals the end, it constructs Contents from the mask and the value. Encoding writes the single
 * element. SearchResponseSerializer uses this class for its element at index 0.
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

import com.jalvedex.innertube.models.Tabs;

import unnamed.TabsSerializer;

/**
 * KSerializer for SearchResponse.Contents. Its one element, "tabbedSearchResultsRenderer", holds a
 * Tabs value at index 0.
 */
public final class SearchResponseContentsSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, so the descriptor receives a non-null owner.
     */
    public static final SearchResponseContentsSerializer INSTANCE = new SearchResponseContentsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 1 must match the one addElement call that follows.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.SearchResponse.Contents", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("tabbedSearchResultsRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The single entry, at index 0, is wrapped by BuiltinSerializersKt.getNullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TabsSerializer.INSTANCE)};
    }

    /**
     * Returns a Contents whose Tabs value is null when the element is absent or explicitly null.
     * The mask separates these two cases: 0 when absent and 1 when present.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        Tabs tabs = null;
        int presentMask = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Nullable decode call, in line with the getNullable wrapper in childSerializers.
                // Any value read earlier is passed back on a repeated key.
                tabs = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, TabsSerializer.INSTANCE, tabs);
                presentMask |= 1;
            } else {
                // Any index other than -1 or 0 throws UnknownFieldException without calling endStructure.
                throw new UnknownFieldException(index);
            }
        }
        // Called once DECODE_DONE ends the loop, before the object is constructed.
        beginStructure.endStructure(serialDescriptor);
        // The mask is the first constructor argument and the Tabs value the second.
        return new SearchResponse.Contents(presentMask, tabs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The cast throws ClassCastException if obj is not a Contents. The field
     * tabbedSearchResultsRenderer is written at index 0 through the nullable path.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchResponse.Contents contents = (SearchResponse.Contents) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, TabsSerializer.INSTANCE, contents.tabbedSearchResultsRenderer);
        beginStructure.endStructure(serialDescriptor);
    }
}
