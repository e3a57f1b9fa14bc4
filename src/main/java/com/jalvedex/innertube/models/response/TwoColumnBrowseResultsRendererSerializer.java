/*
 * Encodes and decodes a TwoColumnBrowseResultsRenderer with two nullable elements: tabs at index 0
 * and secondaryContents at index 1. The tabs serializer is taken from entry 0 of the model's
 * static childSerializers array through getValue. secondaryContents is delegated to
 * SecondaryContentsSerializer.INSTANCE, which in turn delegates to SectionListRendererSerializer.
 * serialize always writes index 0 and then index 1. deserialize accepts the indices in whatever
 * order the decoder reports them and records each in its own bit of a mask. The static block
 * builds the two-element descriptor and the INSTANCE shared by every method.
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

import java.util.List;


/**
 * KSerializer for BrowseResponse.TwoColumnBrowseResultsRenderer. It has two elements that may be
 * null: tabs and secondaryContents.
 */
public final class TwoColumnBrowseResultsRendererSerializer implements GeneratedSerializer {
    public static final TwoColumnBrowseResultsRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TwoColumnBrowseResultsRendererSerializer serializer;
        serializer = new TwoColumnBrowseResultsRendererSerializer();
        INSTANCE = serializer;
        // Count 2 must match the two addElement calls; their order makes tabs index 0 and
        // secondaryContents index 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.TwoColumnBrowseResultsRenderer", serializer, 2);
        serialDescriptor.addElement("tabs", false);
        serialDescriptor.addElement("secondaryContents", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The tabs serializer is read from entry 0 of the model's childSerializers table. Both
        // entries are wrapped with BuiltinSerializersKt.getNullable to match the nullable encode and
        // decode calls.
        Object tabsSerializer = BrowseResponse.TwoColumnBrowseResultsRenderer.childSerializers[0].getValue();
        KSerializer contentsSerializer = SecondaryContentsSerializer.INSTANCE;
        // Entries stay in element order, so position 0 is tabs and position 1 is
        // secondaryContents.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) tabsSerializer), BuiltinSerializersKt.getNullable(contentsSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BrowseResponse.TwoColumnBrowseResultsRenderer self = (BrowseResponse.TwoColumnBrowseResultsRenderer) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Object tabsSerializer = BrowseResponse.TwoColumnBrowseResultsRenderer.childSerializers[0].getValue();
        List list = self.tabs;
        // tabs goes first, at index 0, with the looked-up list serializer; the nullable call
        // accepts a null list.
        output.encodeNullableSerializableElement(desc, 0, (KSerializer) tabsSerializer, list);
        KSerializer contentsSerializer = SecondaryContentsSerializer.INSTANCE;
        BrowseResponse.SecondaryContents secondaryContents = self.secondaryContents;
        // Written second, at index 1, following the descriptor order.
        output.encodeNullableSerializableElement(desc, 1, contentsSerializer, secondaryContents);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit 0 stands for tabs and bit 1 for secondaryContents.
        int bitMask0 = 0;
        boolean consumingElements = true;
        List list = null;
        // Both values start null, so an element that never appears reaches the constructor as
        // null.
        BrowseResponse.SecondaryContents secondaryContents = null;
        while (consumingElements) {
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                consumingElements = false;
            } else if (idx == 0) {
                Object tabsSerializer = BrowseResponse.TwoColumnBrowseResultsRenderer.childSerializers[0].getValue();
                list = input.decodeNullableSerializableElement(desc, 0, (KSerializer) tabsSerializer, list);
                bitMask0 |= 1;
            } else if (idx == 1) {
                secondaryContents = input.decodeNullableSerializableElement(desc, 1, SecondaryContentsSerializer.INSTANCE, secondaryContents);
                // For example, input with only secondaryContents gives mask 2, only tabs gives 1,
                // and both give 3, in either order.
                bitMask0 |= 2;
            } else {
                // Any index other than 0 or 1 throws UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // Closes the structure after -1 ends the loop.
        input.endStructure(desc);
        return new BrowseResponse.TwoColumnBrowseResultsRenderer(bitMask0, list, secondaryContents);
    }
}
