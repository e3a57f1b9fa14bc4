/*
 * Reads and writes SearchSongResponse.Data, a structure with one element, info, which holds a
 * list. The list serializer is not built here. It comes lazily from element 0 of
 * SearchSongResponse.Data.serializers, and childSerializers, deserialize and serialize each
 * resolve that same Lazy entry.
 */
package com.jalvedex.kugou.models;

import kotlin.Lazy;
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

import java.util.List;


public final class SearchSongDataSerializer implements GeneratedSerializer {
    public static final SearchSongDataSerializer INSTANCE = new SearchSongDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Only one element is declared, so 0 is the only valid index.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.kugou.models.SearchSongResponse.Data", INSTANCE, 1);
        serialDescriptor.addElement("info", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] values = SearchSongResponse.Data.serializers;
        // getValue resolves the Lazy on first use, and later calls return the same cached
        // serializer.
        return new KSerializer[]{(KSerializer) values[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder output = decoder.beginStructure(descriptor);
        Lazy[] values = SearchSongResponse.Data.serializers;
        // bit mask of the elements that were read
        int i = 0;
        boolean decode = true;
        List list = null;
        while (decode) {
            int v = output.decodeElementIndex(descriptor);
            if (v != -1) {
                if (v == 0) {
                    // The list read so far is passed as the previous value, which is null on the
                    // first read; formats may use it when info appears more than once.
                    list = output.decodeSerializableElement(descriptor, 0, (KSerializer) values[0].getValue(), list);
                    // With a single element the mask can only be 0 or 1, so plain assignment is
                    // enough.
                    i = 1;
                } else {
                    throw new UnknownFieldException(v);
                }
            } else {
                decode = false;
            }
        }
        output.endStructure(descriptor);
        // If info never appeared, list is still null and the mask 0 is passed along with it.
        return new SearchSongResponse.Data(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchSongResponse.Data data = (SearchSongResponse.Data) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        Lazy[] values = SearchSongResponse.Data.serializers;
        // info is always written, using the same lazily resolved serializer that decoding uses.
        output.encodeSerializableElement(descriptor2, 0, (KSerializer) values[0].getValue(), data.info);
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Data has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
