/*
 * Reads and writes the top-level SearchResponse as two nullable children. contents at index 0 goes
 * to SearchResponseContentsSerializer and continuationContents at index 1 goes to
 * SearchContinuationContentsSerializer, so decoding a response walks down through those
 * serializers. The loop accepts the two elements in any order, records each in a mask bit, and
 * builds the response after the decoder reports the end. Encoding writes contents and then
 * continuationContents, nulls included.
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


/**
 * KSerializer for SearchResponse. It has two elements, "contents" at index 0 and
 * "continuationContents" at index 1, and reads and writes both by those indices.
 */
public final class SearchResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so the descriptor is constructed with an assigned INSTANCE.
     */
    public static final SearchResponseSerializer INSTANCE = new SearchResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The size 2 must equal the two addElement calls. Their order sets contents to 0 and
        // continuationContents to 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.SearchResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        pluginGeneratedSerialDescriptor.addElement("continuationContents", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Array positions follow the element indices. Both children are wrapped by
        // BuiltinSerializersKt.getNullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(SearchResponseContentsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SearchContinuationContentsSerializer.INSTANCE)};
    }

    /**
     * Returns a SearchResponse in which either child may be null, whether it was missing or
     * explicitly null. The mask tells those cases apart.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        SearchResponse.ContinuationContents continuationContents = null;
        // Bit 1 is contents and bit 2 is continuationContents. A response holding only
        // continuationContents gives a mask of 2, and one holding both gives 3.
        int presentMask = 0;
        SearchResponse.Contents contents = null;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Both children use the nullable decode call, so a null value is kept and still
                // sets its bit. The current value is passed back if the key repeats.
                contents = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SearchResponseContentsSerializer.INSTANCE, contents);
                presentMask |= 1;
            } else if (index == 1) {
                continuationContents = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, SearchContinuationContentsSerializer.INSTANCE, continuationContents);
                presentMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 throws UnknownFieldException without calling
                // endStructure.
                throw new UnknownFieldException(index);
            }
        }
        // Reached only after DECODE_DONE, closing the structure opened at the start of the method.
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the children in index order.
        return new SearchResponse(presentMask, contents, continuationContents);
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
     * The cast throws ClassCastException for any other type. Both children are written in index
     * order through the nullable encode path.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchResponse searchResponse = (SearchResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, SearchResponseContentsSerializer.INSTANCE, searchResponse.contents);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, SearchContinuationContentsSerializer.INSTANCE, searchResponse.continuationContents);
        beginStructure.endStructure(serialDescriptor);
    }
}
