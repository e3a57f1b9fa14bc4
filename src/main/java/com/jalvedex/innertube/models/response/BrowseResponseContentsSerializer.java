/*
 * Reads and writes BrowseResponse.Contents as a structure of three nullable elements: a Tabs value
 * stored under the name singleColumnBrowseResultsRenderer, a
 * BrowseResponse.TwoColumnBrowseResultsRenderer, and a SectionListRenderer. The static block
 * builds the descriptor and the single INSTANCE together. Element indices must agree in four
 * places: the descriptor's addElement order, childSerializers, the decode switch and the encode
 * calls. Decoding returns the values together with a bitmask of the elements that were read.
 * Encoding writes all three elements in index order, including any that are null.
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

import com.jalvedex.innertube.models.SectionListRenderer;
import com.jalvedex.innertube.models.Tabs;
import com.jalvedex.innertube.models.SectionListRendererSerializer;

import unnamed.TabsSerializer;

public final class BrowseResponseContentsSerializer implements GeneratedSerializer {

    /**
     * Shared singleton, assigned inside the static block at the same moment the descriptor is
     * constructed, so it is set once class initialisation finishes.
     */
    public static final BrowseResponseContentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Every entry is wrapped by BuiltinSerializersKt.getNullable, matching the nullable decode and
        // encode calls used for indices 0 to 2.
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(TabsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TwoColumnBrowseResultsRendererSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(SectionListRendererSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        final SerialDescriptor descriptor = BrowseResponseContentsSerializer.descriptor;
        // Every beginStructure is matched by the endStructure after the loop. The decoder hands
        // back element indices in whatever order the input holds them.
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        boolean shouldRead = true;
        // Each bit of seenMask records that the matching element was read.
        int seenMask = 0;
        Tabs tabs = null;
        BrowseResponse.TwoColumnBrowseResultsRenderer twoColumn = null;
        SectionListRenderer sectionList = null;

        while (shouldRead) {
            // -1 means no elements remain. Indices 0 to 2 follow the addElement order in the
            // static block.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    shouldRead = false;
                    break;
                case 0:
                    // The current tabs value is passed back as the previous value, so a repeated
                    // key reaches the decoder with the earlier result.
                    tabs = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, TabsSerializer.INSTANCE, tabs);
                    seenMask = (seenMask | 1);
                    break;
                case 1:
                    twoColumn  = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1, TwoColumnBrowseResultsRendererSerializer.INSTANCE, twoColumn
                    );
                    seenMask = (seenMask | 2);
                    break;
                case 2:
                    sectionList = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, SectionListRendererSerializer.INSTANCE, sectionList);
                    seenMask = (seenMask | 4);
                    break;
                default:
                    // Any index outside -1 to 2 throws, carrying that index.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);

        // Elements that never appeared stay null. For example, input holding only tabs and a
        // section list gives seenMask 1 | 4 = 5.
        return new BrowseResponse.Contents(seenMask, tabs, twoColumn, sectionList);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        // The cast throws ClassCastException if value is of any other type.
        final BrowseResponse.Contents secondary = (BrowseResponse.Contents) value;
        final SerialDescriptor descriptor = BrowseResponseContentsSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // Element 0 is named singleColumnBrowseResultsRenderer but is written with TabsSerializer,
        // the same serializer deserialize uses to read it.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, TabsSerializer.INSTANCE, secondary.singleColumnBrowseResultsRenderer);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, TwoColumnBrowseResultsRendererSerializer.INSTANCE, secondary.twoColumnBrowseResultsRenderer);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, SectionListRendererSerializer.INSTANCE, secondary.sectionListRenderer);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The element count of 3 bounds the indices the decode switch accepts. The serial name
        // identifies BrowseResponse.Contents.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.Contents", INSTANCE = new BrowseResponseContentsSerializer(), 3);
        // The false argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("singleColumnBrowseResultsRenderer", false);
        pluginGeneratedSerialDescriptor.addElement("twoColumnBrowseResultsRenderer", false);
        pluginGeneratedSerialDescriptor.addElement("sectionListRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
