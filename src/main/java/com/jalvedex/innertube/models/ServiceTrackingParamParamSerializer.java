/*
 * Maps one key and value pair of a service tracking parameter to and from two required string
 * elements. deserialize reads each string with decodeStringElement and passes the pair, with a
 * presence bitmask, to the Param constructor. serialize writes key then value.
 * ServiceTrackingParamSerializer reaches this class through the list serializer it uses for its
 * params element.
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
 * KSerializer for ServiceTrackingParam.Param: a key string at index 0 and a value string at index
 * 1, neither nullable.
 */
public final class ServiceTrackingParamParamSerializer implements GeneratedSerializer {
    public static final ServiceTrackingParamParamSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public ServiceTrackingParamParamSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance is reused for both indices, since neither is nullable.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ServiceTrackingParamParamSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String key = null;
        boolean decoding = true;
        int mask = 0;
        String value = null;

        // Keys may come in any order; the index decides which local is filled.
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }

                // A repeated key simply overwrites the string, as decodeStringElement has no
                // previous-value argument.
                value = composite.decodeStringElement(descriptor, 1);
                mask |= 2;
            } else {
                key = composite.decodeStringElement(descriptor, 0);
                mask |= 1;
            }
        }

        composite.endStructure(descriptor);
        // Example: input with only key gives mask 1 and a null value at construction time.
        return new ResponseContext.ServiceTrackingParam.Param(mask, key, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponseContext.ServiceTrackingParam.Param param = (ResponseContext.ServiceTrackingParam.Param) value;
        SerialDescriptor descriptor = ServiceTrackingParamParamSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String key = param.key;
        // Both strings are written on every call. The composite must be an CompositeEncoder, or the
        // cast throws ClassCastException.
        CompositeEncoder output = composite;
        output.encodeStringElement(descriptor, 0, key);
        output.encodeStringElement(descriptor, 1, param.value);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ServiceTrackingParamParamSerializer instance = new ServiceTrackingParamParamSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor holder = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.ResponseContext.ServiceTrackingParam.Param", instance, 2);
        // Neither element is optional, and the names follow the index order that deserialize and
        // serialize use.
        holder.addElement("key", false);
        holder.addElement("value", false);
        descriptor = holder;
    }
}
