/*
 * Maps the content block of a search-suggestions response to and from kotlinx.serialization's
 * structured form. Its one element, searchSuggestionsSectionRenderer, is delegated in both
 * directions to SearchSuggestionsSectionRendererSerializer. The shared INSTANCE and static
 * descriptor are used by every call. deserialize loops until the decoder reports the end, sets bit
 * 1 if the element was read, and passes that mask with the value to the model constructor.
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

import com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer;

import unnamed.SearchSuggestionsSectionRendererSerializer;

/**
 * KSerializer for GetSearchSuggestionsResponse.Content, holding one search-suggestions section
 * renderer.
 */
public final class GetSearchSuggestionsContentSerializer implements GeneratedSerializer {
    public static final GetSearchSuggestionsContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor is built, since the descriptor is given it
        // to resolve child element descriptors.
        GetSearchSuggestionsContentSerializer instance = new GetSearchSuggestionsContentSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetSearchSuggestionsResponse.Content", instance, 1);
        // false marks the element as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("searchSuggestionsSectionRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is no nullable wrapper: the single child serializer at index 0 expects a non-null
        // section renderer.
        return new KSerializer[]{SearchSuggestionsSectionRendererSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Stays null, and the mask stays 0, when the input has no such key.
        SearchSuggestionsSectionRenderer searchSuggestionsSectionRenderer = null;
        // one bit per field that was read
        int mask = 0;
        boolean hasMore = true;
        while (hasMore) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // decodeSerializableElement is the non-null path, matching childSerializers; the
                // earlier value is passed in and replaced if the key repeats.
                searchSuggestionsSectionRenderer = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, SearchSuggestionsSectionRendererSerializer.INSTANCE, searchSuggestionsSectionRenderer);
                mask |= 1;
            } else {
                // Any index besides 0 means the decoder reported an element this descriptor does
                // not define, and decoding stops with an exception.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // mask is 1 when the element was read and 0 otherwise.
        return new GetSearchSuggestionsResponse.Content(mask, searchSuggestionsSectionRenderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetSearchSuggestionsResponse.Content content = (GetSearchSuggestionsResponse.Content) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The nested renderer is written by its own serializer inside this structure's begin/end
        // pair.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, SearchSuggestionsSectionRendererSerializer.INSTANCE, content.searchSuggestionsSectionRenderer);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
