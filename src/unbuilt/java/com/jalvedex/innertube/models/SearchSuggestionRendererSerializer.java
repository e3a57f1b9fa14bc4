package com.jalvedex.innertube.models;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DescriptorSerializer;
import unnamed.BinaryEncoder;
import unnamed.DispatchAdapter;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.NavigationEndpointSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Serializer;
import unnamed.RunsSerializer;

/**
 * Serializer for SearchSuggestionsSectionRenderer.Content.SearchSuggestionRenderer, with
 * suggestion at index 0 and navigationEndpoint at index 1.
 */
public final class SearchSuggestionRendererSerializer implements DescriptorSerializer {
    public static final SearchSuggestionRendererSerializer INSTANCE = new SearchSuggestionRendererSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{RunsSerializer.INSTANCE, NavigationEndpointSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        NavigationEndpoint navigationEndpoint = null;
        boolean reading = true;
        // Bit i is set once element i is read. Suggestion alone gives 1, both elements give 3, and
        // an empty object leaves 0. The mask goes to the constructor.
        int seenFields = 0;
        Runs runs = null;
        while (reading) {
            // The result of sizeOf is used as the next element index, and -1 ends the loop.
            index = beginStructure.sizeOf(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed back in, so a repeated key hands its earlier
                // result to getGroup.
                runs = (Runs) beginStructure.getGroup(serialDescriptor, 0, RunsSerializer.INSTANCE, runs);
                seenFields |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 is passed here, and null is returned if this
                // call comes back.
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            } else {
                navigationEndpoint = (NavigationEndpoint) beginStructure.getGroup(serialDescriptor, 1, NavigationEndpointSerializer.INSTANCE, navigationEndpoint);
                seenFields |= 2;
            }
        }
        beginStructure.reset(serialDescriptor);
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
        BinaryEncoder binaryEncoder = (BinaryEncoder) beginStructure;
        // The element indices here must match the addElement order in the static block.
        binaryEncoder.encodeNullableSerializableElement(serialDescriptor, 0, RunsSerializer.INSTANCE, searchSuggestionRenderer.suggestion);

        binaryEncoder.encodeNullableSerializableElement(serialDescriptor, 1, NavigationEndpointSerializer.INSTANCE, searchSuggestionRenderer.navigationEndpoint);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

    static {
        // INSTANCE is assigned above before this block runs, so the descriptor gets a non-null
        // serializer. The count 2 equals the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer.Content.SearchSuggestionRenderer", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("suggestion", false);
        pluginGeneratedSerialDescriptor.addElement("navigationEndpoint", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
