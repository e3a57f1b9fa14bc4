/*
 * Converts a MusicShelfContinuation, a page of search results, to and from any
 * kotlinx.serialization format. It has two list elements: contents at index 0, which is
 * non-nullable, and continuations at index 1, which is nullable. The list serializers are not
 * built here. Each method takes them from the model's static childSerializers array of Lazy
 * values, whose positions equal the element indices. deserialize records which elements arrived in
 * a two-bit mask and hands it, with both lists, to the model's constructor. serialize writes both
 * lists back in index order.
 */
package com.jalvedex.innertube.models.response;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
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


public final class MusicShelfContinuationSerializer implements GeneratedSerializer {
    /**
     * Describes two elements. Their indices, 0 and 1, must stay aligned with positions in the
     * model's Lazy array.
     */
    private static final SerialDescriptor descriptor;
    public static final MusicShelfContinuationSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // Both element serializers come from the model's Lazy array. Only the index 1 entry
        // is wrapped by BuiltinSerializersKt.getNullable, which matches the nullable decode used for
        // continuations.
        Lazy[] serializers = SearchResponse.ContinuationContents.MusicShelfContinuation.childSerializers;
        // Calling getValue resolves each Lazy entry on first use. Array position 0 serves contents
        // and position 1 serves continuations.
        return new KSerializer[]{(KSerializer)serializers[0].getValue(), BuiltinSerializersKt.getNullable((KSerializer)serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Entries are resolved only when their element is actually decoded.
        Lazy[] serializers = SearchResponse.ContinuationContents.MusicShelfContinuation.childSerializers;
        List contents = null;
        int decoding = 1;
        // Bit 0 marks contents and bit 1 marks continuations. Contents alone gives 1,
        // continuations alone gives 2, and both give 3.
        int seenMask = 0;
        List continuations = null;

        while(decoding != 0) {
            // -1 ends the loop. 0 and 1 are dispatched, and any other value throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    // Nullable decode, so an explicit null is accepted and still sets bit 1. A
                    // repeated key replaces the earlier list.
                    continuations = composite.decodeNullableSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), continuations);
                    seenMask |= 1 << 1;
                } else {
                    // Non-nullable decode of the contents list. On a repeated key the earlier list
                    // is passed in, and the new result is kept.
                    contents = composite.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), contents);
                    seenMask |= 1 << 0;
                }
            } else {
                decoding = 0;
            }
        }

        composite.endStructure(desc);
        // Unlike the single-element serializers, this constructor takes the mask last, after the
        // two lists.
        return new SearchResponse.ContinuationContents.MusicShelfContinuation(contents, continuations, seenMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchResponse.ContinuationContents.MusicShelfContinuation continuation = (SearchResponse.ContinuationContents.MusicShelfContinuation)obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = SearchResponse.ContinuationContents.MusicShelfContinuation.childSerializers;
        CompositeEncoder elementEncoder = composite;
        // contents is written as non-null. continuations goes through the nullable call, so a null
        // value is handed to the format as null.
        elementEncoder.encodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), continuation.contents);
        elementEncoder.encodeNullableSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), continuation.continuations);
        composite.endStructure(desc);
    }

    static {
        MusicShelfContinuationSerializer instance = new MusicShelfContinuationSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.SearchResponse.ContinuationContents.MusicShelfContinuation", instance, 2);
        // Call order fixes the indices: contents is 0 and continuations is 1. false marks neither
        // as optional.
        generated.addElement("contents", false);
        generated.addElement("continuations", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // MusicShelfContinuation has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
