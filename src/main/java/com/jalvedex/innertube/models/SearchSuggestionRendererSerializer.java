/*
 * Reads and writes SearchSuggestionsSectionRenderer.Content.SearchSuggestionRenderer as two
 * elements, suggestion (Runs) and navigationEndpoint, each handed to a serializer from another
 * package. deserialize collects the two values while decodeElementIndex yields indices, marks each
 * in a seen-mask and passes mask and values to the constructor. serialize writes both in index
 * order and closes the structure, using the same static descriptor.
 */
package com.jalvedex.innertube.models;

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

import unnamed.NavigationEndpointSerializer;
import unnamed.RunsSerializer;

/**
 * KSerializer for SearchSuggestionsSectionRenderer.Content.SearchSuggestionRenderer, with
 * suggestion at index 0 and navigationEndpoint at index 1.
 */
public final class SearchSuggestionRendererSerializer implements GeneratedSerializer {
    /**
     * Created ahead of the static block, which hands it to the descriptor.
     */
    public static final SearchSuggestionRendererSerializer INSTANCE = new SearchSuggestionRendererSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both entries are unwrapped serializers, in the order suggestion, navigationEndpoint.
        return new KSerializer[]{RunsSerializer.INSTANCE, NavigationEndpointSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Both value locals stay null until their element is read.
        NavigationEndpoint navigationEndpoint = null;
        boolean reading = true;
        // Bit 1 marks suggestion and bit 2 navigationEndpoint; with both present the mask is 1 | 2
        // = 3, with only the endpoint it is 2.
        int seenFields = 0;
        Runs runs = null;
        while (reading) {
            // The result of decodeElementIndex is used as the next element index, and -1 ends the loop.
            index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed back in, so a repeated key hands its earlier
                // result to decodeSerializableElement.
                runs = beginStructure.decodeSerializableElement(serialDescriptor, 0, RunsSerializer.INSTANCE, runs);
                seenFields |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                navigationEndpoint = beginStructure.decodeSerializableElement(serialDescriptor, 1, NavigationEndpointSerializer.INSTANCE, navigationEndpoint);
                seenFields |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // runs is passed in the suggestion position, matching element 0.
        return new SearchSuggestionsSectionRenderer.Content.SearchSuggestionRenderer(seenFields, runs, navigationEndpoint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchSuggestionsSectionRenderer.Content.SearchSuggestionRenderer searchSuggestionRenderer = (SearchSuggestionsSectionRenderer.Content.SearchSuggestionRenderer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A second name for the same encoder as beginStructure.
        CompositeEncoder binaryEncoder = beginStructure;
        binaryEncoder.encodeNullableSerializableElement(serialDescriptor, 0, RunsSerializer.INSTANCE, searchSuggestionRenderer.suggestion);

        // Both elements are written on every call, nulls included.
        binaryEncoder.encodeNullableSerializableElement(serialDescriptor, 1, NavigationEndpointSerializer.INSTANCE, searchSuggestionRenderer.navigationEndpoint);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer.Content.SearchSuggestionRenderer", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("suggestion", false);
        // The element count 2 given to the descriptor matches these two addElement calls.
        pluginGeneratedSerialDescriptor.addElement("navigationEndpoint", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
