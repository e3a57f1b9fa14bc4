package com.jalvedex.innertube.models;

import unnamed.SerializerHolder;
import unnamed.DispatchAdapter;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.TypeArgument;
import unnamed.Decoder;
import unnamed.SerializerUtils;
import unnamed.KSerializer;
import unnamed.FloatMathHelper;
import com.jalvedex.innertube.models.JsonNamesImpl;
import unnamed.SerializerDescriptor;
import unnamed.Encoder;

/**
 * Serializer for Continuation, which holds one nullable element, nextContinuationData, at index 0.
 */
public final class ContinuationSerializer implements SerializerDescriptor {
    public static final ContinuationSerializer INSTANCE;
    private static final TypeArgument descriptor;

    public ContinuationSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FloatMathHelper.nullable(NextContinuationDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeArgument descriptor = ContinuationSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Continuation.NextContinuationData data = null;
        boolean decoding = true;
        int mask = 0;

        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    DispatchAdapter.handleUnknownField(index);
                    return null;
                }

                // A key present with a null value decodes to null but still sets the bit. So mask
                // 1 means the key was seen, not that data is non-null.
                data = (Continuation.NextContinuationData) composite.decodeNullableSerializableElement(descriptor, 0, NextContinuationDataSerializer.INSTANCE, data);
                // Plain assignment is enough because this is the only bit.
                mask = 1;
            }
        }

        // If the key never appears, data stays null and mask is 0.
        composite.endStructure(descriptor);
        return new Continuation(mask, data);
    }

    @Override
    public final TypeArgument getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Continuation continuation = (Continuation) value;
        TypeArgument descriptor = ContinuationSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeNullableSerializableElement(descriptor, 0, NextContinuationDataSerializer.INSTANCE, continuation.nextContinuationData);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ContinuationSerializer instance = new ContinuationSerializer();
        INSTANCE = instance;
        SerializerHolder holder = new SerializerHolder("com.jalvedex.innertube.models.Continuation", instance, 1);
        holder.addElement("nextContinuationData", false);
        // Registered right after element 0, this lists both input names for that element.
        // nextRadioContinuationData therefore fills the same field as nextContinuationData.
        holder.addAnnotation(new JsonNamesImpl(new String[]{"nextContinuationData", "nextRadioContinuationData"}, 0));
        descriptor = holder;
    }
}
