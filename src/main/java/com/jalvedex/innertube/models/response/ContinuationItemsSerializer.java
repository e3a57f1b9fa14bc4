/*
 * Encodes and decodes a ContinuationItems object whose only element is a nullable list at index 0.
 * The list serializer is not held here. Each method looks it up from entry 0 of the model's static
 * childSerializers array and reads it through getValue, so the list's element type is defined on
 * the model. Both directions use the nullable element calls, so the list may be null on either
 * side. The static block sets up INSTANCE and the one-element descriptor used by every method.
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
 * KSerializer for BrowseResponse.ResponseAction.ContinuationItems, whose single element is a list
 * that may be null.
 */
public final class ContinuationItemsSerializer implements GeneratedSerializer {
    public static final ContinuationItemsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContinuationItemsSerializer serializer;
        serializer = new ContinuationItemsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.ResponseAction.ContinuationItems", serializer, 1);
        // The only element is declared not optional even though its value may be null; the
        // descriptor treats optional and nullable separately.
        serialDescriptor.addElement("continuationItems", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is not built here. It is read from entry 0 of the model's own
        // childSerializers table and wrapped with BuiltinSerializersKt.getNullable to match the nullable
        // encode and decode calls.
        Object itemsSerializer = BrowseResponse.ResponseAction.ContinuationItems.childSerializers[0].getValue();
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) itemsSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BrowseResponse.ResponseAction.ContinuationItems self = (BrowseResponse.ResponseAction.ContinuationItems) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Fetched from the model on each call; the cast is needed because the lookup hands back a
        // plain Object.
        Object itemsSerializer = BrowseResponse.ResponseAction.ContinuationItems.childSerializers[0].getValue();
        List list = self.continuationItems;
        // The nullable element call lets a null continuationItems pass through without a null
        // check here.
        output.encodeNullableSerializableElement(desc, 0, (KSerializer) itemsSerializer, list);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean consumingElements = true;
        int bitMask0 = 0;
        // Null until index 0 is decoded, so an empty structure yields a model built from mask 0
        // and a null list.
        List list = null;
        while (consumingElements) {
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                consumingElements = false;
            } else if (idx == 0) {
                // The lookup sits inside the index-0 branch, so it runs only when the element is
                // present.
                Object itemsSerializer = BrowseResponse.ResponseAction.ContinuationItems.childSerializers[0].getValue();
                // The list read so far goes in as the previous value; the result is null when the
                // encoded value is null.
                list = input.decodeNullableSerializableElement(desc, 0, (KSerializer) itemsSerializer, list);
                bitMask0 |= 1;
            } else {
                // Any index other than 0 throws UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // Closes the structure once -1 ends the loop.
        input.endStructure(desc);
        return new BrowseResponse.ResponseAction.ContinuationItems(bitMask0, list);
    }
}
