/*
 * Writes and reads a BrowseResponse.SecondaryContents whose only element, sectionListRenderer at
 * index 0, is nullable. That element is delegated to SectionListRendererSerializer from the shared
 * models package. Both directions use the nullable element calls, so the model may hold a null
 * renderer either way. TwoColumnBrowseResultsRendererSerializer uses this class's INSTANCE for its
 * secondaryContents element. The descriptor and INSTANCE are built once in the static block.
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
import com.jalvedex.innertube.models.SectionListRendererSerializer;


/**
 * KSerializer for BrowseResponse.SecondaryContents. Its one element, sectionListRenderer, may be
 * null and is handed to SectionListRendererSerializer.
 */
public final class SecondaryContentsSerializer implements GeneratedSerializer {
    public static final SecondaryContentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SecondaryContentsSerializer serializer;
        serializer = new SecondaryContentsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.SecondaryContents", serializer, 1);
        // Declared not optional although its value may be null; the descriptor treats absence and
        // null as separate things.
        serialDescriptor.addElement("sectionListRenderer", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nested serializer is wrapped with BuiltinSerializersKt.getNullable, matching the nullable
        // encode and decode calls for index 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(SectionListRendererSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BrowseResponse.SecondaryContents self = (BrowseResponse.SecondaryContents) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Passed unwrapped because the nullable encode call covers the null case, while
        // childSerializers reports the nullable-wrapped form.
        SectionListRendererSerializer serializer = SectionListRendererSerializer.INSTANCE;
        SectionListRenderer sectionListRenderer = self.sectionListRenderer;
        output.encodeNullableSerializableElement(desc, 0, serializer, sectionListRenderer);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean consumingElements = true;
        int bitMask0 = 0;
        // Starts null; input without the element builds the model from null and mask 0.
        SectionListRenderer sectionListRenderer = null;
        while (consumingElements) {
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                consumingElements = false;
            } else if (idx == 0) {
                // The previous value goes in as the last argument; the result is null when the
                // encoded value is null.
                sectionListRenderer = input.decodeNullableSerializableElement(desc, 0, SectionListRendererSerializer.INSTANCE, sectionListRenderer);
                // Bit 0 is set even when the decoded value is null, because the element was
                // present.
                bitMask0 |= 1;
            } else {
                // Indices other than 0 throw UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // Closes the structure opened by beginStructure.
        input.endStructure(desc);
        return new BrowseResponse.SecondaryContents(bitMask0, sectionListRenderer);
    }
}
