/*
 * Converts Context.Request to and from a structure with two elements. Index 0 is a string array
 * whose serializer comes from the lazy Context.Request.serializers table, and index 1 is a
 * boolean. deserialize reads the elements in any order, records which ones arrived in a bit mask,
 * and passes that mask to the constructor. serialize writes each element only when the encoder
 * asks for defaults or when that element's own condition holds.
 */
package com.jalvedex.innertube.models;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


/**
 * KSerializer for Context.Request. Both elements are flagged true in the descriptor, and serialize
 * may leave either out.
 */
public final class ContextRequestSerializer implements GeneratedSerializer {
    public static final ContextRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Lazy table on the model class. Entry 0 holds the array serializer, and getValue resolves
        // it when an element is actually read.
        Lazy[] lazyValueArr = Context.Request.serializers;
        int i = 1;
        int i2 = 0;
        String[] strArr = null;
        // Absent elements leave strArr null and z false with their bits clear. Example: input with
        // only useSsl gives i2 = 2.
        boolean z = false;
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf == 0) {
                // strArr is passed as the previous value, so the decoder can see an earlier read
                // of the same key.
                strArr = beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyValueArr[0].getValue(), strArr);
                i2 |= 1;
            } else if (sizeOf != 1) {
                // Only indices 0 and 1 exist; anything else besides -1 throws and stops the
                // decode.
                throw new UnknownFieldException(sizeOf);
            } else {
                z = beginStructure.decodeBooleanElement(descriptor2, 1);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new Context.Request(i2, strArr, z);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Context.Request request = (Context.Request) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The same lazy table as in deserialize, so both directions use one array serializer for
        // element 0.
        Lazy[] lazyValueArr = Context.Request.serializers;
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(request.internalExperimentFlags, new String[0])) {
            beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) lazyValueArr[0].getValue(), request.internalExperimentFlags);
        }
        // A true useSsl is left out unless the encoder writes defaults, and a false one is always
        // written. Example: useSsl true with defaults off produces no element 1.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !request.useSsl) {
            beginStructure.encodeBooleanElement(descriptor2, 1, request.useSsl);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ContextRequestSerializer contextRequestSerializer = new ContextRequestSerializer();
        INSTANCE = contextRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Context.Request", contextRequestSerializer, 2);
        // Both elements are flagged true here, which lines up with the conditional writes in
        // serialize.
        pluginGeneratedSerialDescriptor.addElement("internalExperimentFlags", true);
        pluginGeneratedSerialDescriptor.addElement("useSsl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entry 0 is read from the same lazy table that deserialize and serialize use.
        return new KSerializer[]{(KSerializer) Context.Request.serializers[0].getValue(), BooleanSerializer.INSTANCE};
    }
}
