/*
 * Converts the next-continuation data into a single string element named continuation, at index 0.
 * deserialize reads the string directly with decodeStringElement and passes it, with a presence
 * bitmask, to the NextContinuationData constructor. serialize writes the same element from the
 * object's field. ContinuationSerializer uses this class for its own nested element.
 */
package com.jalvedex.innertube.models;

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
import kotlinx.serialization.internal.StringSerializer;


/**
 * KSerializer for Continuation.NextContinuationData, which has a single non-nullable string
 * element, continuation, at index 0.
 */
public final class NextContinuationDataSerializer implements GeneratedSerializer {
    public static final NextContinuationDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public NextContinuationDataSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A plain StringSerializer with no nullable wrapper, matching the decodeStringElement and
        // encodeStringElement calls.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NextContinuationDataSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String continuation = null;
        boolean decoding = true;
        int mask = 0;

        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // decodeStringElement takes no previous value, so if the key repeats the later
                // string overwrites the earlier one.
                continuation = composite.decodeStringElement(descriptor, 0);
                mask = 1;
            }
        }

        composite.endStructure(descriptor);
        // An empty object leaves mask 0 and continuation null when the constructor is called.
        return new Continuation.NextContinuationData(mask, continuation);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Continuation.NextContinuationData data = (Continuation.NextContinuationData) value;
        SerialDescriptor descriptor = NextContinuationDataSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The field is read before the element is written. It is passed to encodeStringElement as
        // it stands.
        String continuation = data.continuation;
        CompositeEncoder output = composite;
        // The string is written on every call. The cast throws ClassCastException if the composite
        // is not an CompositeEncoder.
        output.encodeStringElement(descriptor, 0, continuation);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        NextContinuationDataSerializer instance = new NextContinuationDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor holder = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Continuation.NextContinuationData", instance, 1);
        // The only element, registered as not optional.
        holder.addElement("continuation", false);
        descriptor = holder;
    }
}
