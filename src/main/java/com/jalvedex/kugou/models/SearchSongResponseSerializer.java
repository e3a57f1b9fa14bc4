/*
 * Reads and writes SearchSongResponse, the top-level song-search result, as four elements: status,
 * errcode, error and data. The first three are primitives that are read and written directly. data
 * is delegated to SearchSongDataSerializer, which in turn handles the nested info list. Decoding
 * collects elements in any order into locals and a bit mask and builds the response when the
 * format signals the end. Encoding writes all four elements in index order.
 */
package com.jalvedex.kugou.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class SearchSongResponseSerializer implements GeneratedSerializer {
    /**
     * This instance is declared before the static block because the descriptor built there refers
     * back to it.
     */
    public static final SearchSongResponseSerializer INSTANCE = new SearchSongResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.kugou.models.SearchSongResponse", INSTANCE, 4);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("errcode", false);
        serialDescriptor.addElement("error", false);
        // data sits at index 3, and its inner structure is described by SearchSongDataSerializer's
        // own descriptor.
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the descriptor: status and errcode as ints, error as a string, then
        // data through the nested serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, SearchSongDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder output = decoder.beginStructure(descriptor);
        boolean decode = true;
        // bit mask of the elements that were read
        int i = 0;
        SearchSongResponse.Data data = null;
        // i3 holds status and i2 holds errcode. Unread ints stay 0, and error and data stay null.
        int i2 = 0;
        int i3 = 0;
        String str = null;
        while (decode) {
            int v = output.decodeElementIndex(descriptor);
            // -1 ends the loop, and any index above 3 throws UnknownFieldException.
            if (v != -1) {
                if (v == 0) {
                    i3 = output.decodeIntElement(descriptor, 0);
                    i |= 1;
                } else if (v == 1) {
                    i2 = output.decodeIntElement(descriptor, 1);
                    // The mask bits are 1 for status, 2 for errcode, 4 for error and 8 for data,
                    // so a response carrying only status and data yields 9.
                    i |= 2;
                } else if (v == 2) {
                    str = output.decodeStringElement(descriptor, 2);
                    i |= 4;
                } else if (v == 3) {
                    // Any data already read is passed as the previous value; it is null on first
                    // read.
                    data = output.decodeSerializableElement(descriptor, 3, SearchSongDataSerializer.INSTANCE, data);
                    i |= 8;
                } else {
                    throw new UnknownFieldException(v);
                }
            } else {
                decode = false;
            }
        }
        output.endStructure(descriptor);
        // The constructor order is mask, status, errcode, error, data, so status comes from i3 and
        // errcode from i2; keep the two swapped locals straight when changing this.
        return new SearchSongResponse(i, i3, i2, str, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchSongResponse searchSongResponse = (SearchSongResponse) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        CompositeEncoder elements = output;
        elements.encodeIntElement(descriptor2, 0, searchSongResponse.status);
        elements.encodeIntElement(descriptor2, 1, searchSongResponse.errcode);
        elements.encodeStringElement(descriptor2, 2, searchSongResponse.error);
        // Nested data is written through SearchSongDataSerializer, the same serializer used to
        // read it.
        elements.encodeSerializableElement(descriptor2, 3, SearchSongDataSerializer.INSTANCE, searchSongResponse.data);
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SearchSongResponse has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
