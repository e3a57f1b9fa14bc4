/*
 * Reads and writes SearchLyricsResponse.Candidate objects through kotlinx.serialization as a
 * structure of four elements: id, product_from, duration and accesskey. The static block builds
 * one shared descriptor, and its element order fixes the indices 0 to 3 that childSerializers,
 * deserialize and serialize all rely on. Decoding takes element indices in whatever order the
 * format reports them, keeps each value in a local and a bit mask, and builds the Candidate once
 * the format signals the end. Encoding writes all four elements in index order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class SearchLyricsCandidateSerializer implements GeneratedSerializer {
    /**
     * This instance is declared before the static block because the descriptor built there refers
     * back to it.
     */
    public static final SearchLyricsCandidateSerializer INSTANCE = new SearchLyricsCandidateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 4 must equal the number of addElement calls, and false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.kugou.models.SearchLyricsResponse.Candidate", INSTANCE, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("product_from", false);
        serialDescriptor.addElement("duration", false);
        serialDescriptor.addElement("accesskey", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // These are listed in descriptor index order: longs for id and duration at 0 and 2,
        // strings for product_from and accesskey at 1 and 3.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder output = decoder.beginStructure(descriptor);
        boolean decode = true;
        // bit mask of the elements that were read
        int i = 0;
        // Each local holds 0 or null until its element is read, so an element absent from the
        // input keeps that default here.
        long j = 0;
        long j2 = 0;
        String str = null;
        String str2 = null;
        while (decode) {
            int v = output.decodeElementIndex(descriptor);
            // -1 is the end marker from decodeElementIndex; any index outside 0 to 3 throws
            // UnknownFieldException.
            if (v != -1) {
                if (v == 0) {
                    j = output.decodeLongElement(descriptor, 0);
                    // Each element sets bit 1 << index, so input carrying only id and duration
                    // gives the mask 1 | 4 = 5.
                    i |= 1;
                } else if (v == 1) {
                    str = output.decodeStringElement(descriptor, 1);
                    i |= 2;
                } else if (v == 2) {
                    j2 = output.decodeLongElement(descriptor, 2);
                    i |= 4;
                } else if (v == 3) {
                    str2 = output.decodeStringElement(descriptor, 3);
                    i |= 8;
                } else {
                    throw new UnknownFieldException(v);
                }
            } else {
                decode = false;
            }
        }
        output.endStructure(descriptor);
        // The argument order differs from the element order: id, product_from, accesskey, the
        // mask, then duration. Keep it in step with the Candidate constructor.
        return new SearchLyricsResponse.Candidate(j, str, str2, i, j2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchLyricsResponse.Candidate candidate = (SearchLyricsResponse.Candidate) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        CompositeEncoder elements = output;
        // Every element is written unconditionally, in index order 0 to 3, matching the
        // descriptor.
        elements.encodeLongElement(descriptor, 0, candidate.id);
        elements.encodeStringElement(descriptor, 1, candidate.product_from);
        elements.encodeLongElement(descriptor, 2, candidate.duration);
        elements.encodeStringElement(descriptor, 3, candidate.accesskey);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Candidate has no type parameters, so there are no serializers to supply for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
