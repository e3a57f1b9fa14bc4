/*
 * Reads and writes SearchSongResponse.Data.Info, a two-element structure of an int duration and a
 * string hash. The static descriptor fixes duration at index 0 and hash at index 1, and
 * childSerializers, deserialize and serialize all use those indices. Decoding accepts the elements
 * in whatever order the format reports them, records each one in a bit mask, and passes the mask
 * with the values to the Info constructor.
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


public final class SearchSongInfoSerializer implements GeneratedSerializer {
    public static final SearchSongInfoSerializer INSTANCE = new SearchSongInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the two addElement calls, and both elements are marked as
        // required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.kugou.models.SearchSongResponse.Data.Info", INSTANCE, 2);
        serialDescriptor.addElement("duration", false);
        serialDescriptor.addElement("hash", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: IntSerializer for duration, then StringSerializer for
        // hash.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder output = decoder.beginStructure(descriptor);
        String str = null;
        boolean decode = true;
        // bit mask of the elements that were read
        int i = 0;
        // i2 holds duration and str holds hash; they stay 0 and null when absent from the input.
        int i2 = 0;
        while (decode) {
            int v = output.decodeElementIndex(descriptor);
            // -1 ends the loop, and an index other than 0 or 1 throws UnknownFieldException.
            if (v != -1) {
                if (v == 0) {
                    i2 = output.decodeIntElement(descriptor, 0);
                    // Bit 1 marks duration and bit 2 marks hash, so both present gives the mask 3
                    // and hash alone gives 2.
                    i |= 1;
                } else if (v == 1) {
                    str = output.decodeStringElement(descriptor, 1);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(v);
                }
            } else {
                decode = false;
            }
        }
        output.endStructure(descriptor);
        // The constructor takes the mask first, then duration and hash.
        return new SearchSongResponse.Data.Info(i, i2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchSongResponse.Data.Info info = (SearchSongResponse.Data.Info) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        CompositeEncoder elements = output;
        // Both elements are written every time, duration then hash, in descriptor order.
        elements.encodeIntElement(descriptor2, 0, info.duration);
        elements.encodeStringElement(descriptor2, 1, info.hash);
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Info has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
