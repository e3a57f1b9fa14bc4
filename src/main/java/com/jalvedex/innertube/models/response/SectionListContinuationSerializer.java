/*
 * Converts BrowseResponse's SectionListContinuation to and from any kotlinx.serialization format,
 * as a pair of lists. The list at index 0, contents, is non-nullable, and the list at index 1,
 * continuations, is nullable. Both serializers come from the model's static childSerializers array
 * of Lazy values, indexed like the elements. The static block sets the singleton and the
 * two-element descriptor. deserialize collects whichever lists appear, along with a presence mask,
 * and passes all three to the model's constructor. serialize writes both lists back in index
 * order.
 */
package com.jalvedex.innertube.models.response;

import kotlin.Lazy;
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


public final class SectionListContinuationSerializer implements GeneratedSerializer {
    /**
     * Describes two elements, contents and continuations. Their indices must agree with the Lazy
     * array positions.
     */
    private static final SerialDescriptor descriptor;
    public static final SectionListContinuationSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 is the contents serializer and position 1 the continuations serializer. Each
        // getValue resolves its entry when first needed.
        Lazy[] serializers = BrowseResponse.ContinuationContents.SectionListContinuation.childSerializers;
        // Only the second entry is wrapped by BuiltinSerializersKt.getNullable, since continuations is the
        // element decoded as nullable.
        return new KSerializer[]{(KSerializer)serializers[0].getValue(), BuiltinSerializersKt.getNullable((KSerializer)serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The array is fetched here, but each entry is resolved only when its element is decoded.
        Lazy[] serializers = BrowseResponse.ContinuationContents.SectionListContinuation.childSerializers;
        List contents = null;
        int decoding = 1;
        // Bit 0 stands for contents and bit 1 for continuations. A response with contents but no
        // continuations key yields 1, and one with both yields 3.
        int seenMask = 0;
        List continuations = null;

        while(decoding != 0) {
            // -1 stops the loop. Indices 0 and 1 are read, and any other value throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    // Nullable decode: a null value is stored and still sets bit 1. If the key
                    // repeats, the later list replaces the earlier one.
                    continuations = composite.decodeNullableSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), continuations);
                    seenMask |= 1 << 1;
                } else {
                    // Non-nullable decode of contents. The earlier list is passed in as the
                    // previous value, and the result replaces it.
                    contents = composite.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), contents);
                    seenMask |= 1 << 0;
                }
            } else {
                decoding = 0;
            }
        }

        composite.endStructure(desc);
        // The mask comes after both lists in this constructor's argument order.
        return new BrowseResponse.ContinuationContents.SectionListContinuation(contents, continuations, seenMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowseResponse.ContinuationContents.SectionListContinuation continuation = (BrowseResponse.ContinuationContents.SectionListContinuation)obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = BrowseResponse.ContinuationContents.SectionListContinuation.childSerializers;
        // The composite encoder must implement CompositeEncoder to reach
        // encodeNonNullSerializableElement; any other type throws ClassCastException.
        CompositeEncoder elementEncoder = composite;
        elementEncoder.encodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), continuation.contents);
        // continuations may be null here, matching the nullable entry in childSerializers.
        elementEncoder.encodeNullableSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), continuation.continuations);
        composite.endStructure(desc);
    }

    static {
        SectionListContinuationSerializer instance = new SectionListContinuationSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.ContinuationContents.SectionListContinuation", instance, 2);
        // contents becomes index 0 and continuations index 1. Neither is marked optional.
        generated.addElement("contents", false);
        generated.addElement("continuations", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SectionListContinuation has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
