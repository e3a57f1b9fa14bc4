/*
 * Serializes the search-suggestion section content, which may hold a search suggestion renderer at
 * index 0 and a music responsive list item renderer at index 1. deserialize loops over the indices
 * reported by the decoder, decodes each present element with its nullable serializer and builds a
 * bitmask of what it saw. serialize writes both elements in index order, including null ones.
 * MusicResponsiveListItemRendererSerializer is shared with the carousel shelf content serializer.
 */
package com.jalvedex.innertube.models;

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
 * KSerializer for SearchSuggestionsSectionRenderer.Content: a nullable searchSuggestionRenderer at
 * index 0 and a nullable musicResponsiveListItemRenderer at index 1.
 */
public final class SearchSuggestionsSectionContentSerializer implements GeneratedSerializer {
    public static final SearchSuggestionsSectionContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public SearchSuggestionsSectionContentSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order here is the contract with the descriptor: suggestion renderer first, list
        // item renderer second.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(SearchSuggestionRendererSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(MusicResponsiveListItemRendererSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SearchSuggestionsSectionContentSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        SearchSuggestionsSectionRenderer.Content.SearchSuggestionRenderer suggestionRenderer = null;
        boolean decoding = true;
        int mask = 0;
        MusicResponsiveListItemRenderer listItemRenderer = null;

        // Both elements may appear in one object; nothing here makes them exclusive.
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }

                listItemRenderer = composite.decodeNullableSerializableElement(descriptor, 1, MusicResponsiveListItemRendererSerializer.INSTANCE, listItemRenderer);
                // Index 1 sets bit 2 and index 0 sets bit 1.
                mask |= 2;
            } else {
                // The current value is passed as previousValue, so a repeated key replaces the
                // earlier result.
                suggestionRenderer = composite.decodeNullableSerializableElement(descriptor, 0, SearchSuggestionRendererSerializer.INSTANCE, suggestionRenderer);
                mask |= 1;
            }
        }

        composite.endStructure(descriptor);
        // Example: an object with both keys gives mask 3. One with only
        // musicResponsiveListItemRenderer gives mask 2 and a null suggestion renderer.
        return new SearchSuggestionsSectionRenderer.Content(mask, suggestionRenderer, listItemRenderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchSuggestionsSectionRenderer.Content content = (SearchSuggestionsSectionRenderer.Content) value;
        SerialDescriptor descriptor = SearchSuggestionsSectionContentSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Null elements are still written, because there is no shouldEncodeElementDefault check.
        composite.encodeNullableSerializableElement(descriptor, 0, SearchSuggestionRendererSerializer.INSTANCE, content.searchSuggestionRenderer);
        composite.encodeNullableSerializableElement(descriptor, 1, MusicResponsiveListItemRendererSerializer.INSTANCE, content.musicResponsiveListItemRenderer);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SearchSuggestionsSectionContentSerializer instance = new SearchSuggestionsSectionContentSerializer();
        INSTANCE = instance;
        // The count of 2 must equal the two addElement calls that follow.
        PluginGeneratedSerialDescriptor holder = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer.Content", instance, 2);
        holder.addElement("searchSuggestionRenderer", false);
        holder.addElement("musicResponsiveListItemRenderer", false);
        descriptor = holder;
    }
}
