/*
 * Converts a Continuation to and from a one-element structure for kotlinx.serialization formats,
 * with nextContinuationData at index 0 handled by NextContinuationDataSerializer. The static block
 * builds one shared descriptor, and both deserialize and serialize walk it through a
 * CompositeDecoder or CompositeEncoder. childSerializers lists the element serializers in the same
 * index order. The descriptor also gives that element a JsonNames annotation, so a Json format
 * that honors it can read the value under either of two keys.
 */
package com.jalvedex.innertube.models;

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

import com.jalvedex.innertube.models.JsonNamesImpl;

/**
 * KSerializer for Continuation, which holds one nullable element, nextContinuationData, at index 0.
 */
public final class ContinuationSerializer implements GeneratedSerializer {
    public static final ContinuationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public ContinuationSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(NextContinuationDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ContinuationSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Continuation.NextContinuationData data = null;
        boolean decoding = true;
        int mask = 0;

        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal. Any index other than 0 is rejected with
            // UnknownFieldException.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // Passing the current value as previousValue means a repeated key replaces it.
                // mask becomes 1 once the element has been seen, even when its value was null.
                data = composite.decodeNullableSerializableElement(descriptor, 0, NextContinuationDataSerializer.INSTANCE, data);
                mask = 1;
            }
        }

        composite.endStructure(descriptor);
        // For an empty object the loop ends at once, so mask stays 0 and data stays null.
        return new Continuation(mask, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Continuation continuation = (Continuation) value;
        SerialDescriptor descriptor = ContinuationSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The element is written even when it is null, because no shouldEncodeElementDefault check
        // guards it.
        composite.encodeNullableSerializableElement(descriptor, 0, NextContinuationDataSerializer.INSTANCE, continuation.nextContinuationData);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ContinuationSerializer instance = new ContinuationSerializer();
        INSTANCE = instance;
        // The descriptor constructor takes the serializer instance, so INSTANCE is created first.
        // The last argument is the element count, 1.
        PluginGeneratedSerialDescriptor holder = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Continuation", instance, 1);
        holder.addElement("nextContinuationData", false);
        // pushAnnotation applies to the element added just before it, nextContinuationData.
        holder.pushAnnotation(new JsonNamesImpl(new String[]{"nextContinuationData", "nextRadioContinuationData"}));
        descriptor = holder;
    }
}
