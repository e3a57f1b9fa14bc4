/*
 * Converts a service tracking entry, a list of params plus a service string, to and from a
 * two-element structure. The list serializer is not built here. It comes from the lazily resolved
 * childSerializers array on ResponseContext.ServiceTrackingParam, and childSerializers,
 * deserialize and serialize all read slot 0 of that array. deserialize fills the list and the
 * string into locals with a presence bitmask. serialize writes both every time.
 */
package com.jalvedex.innertube.models;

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
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;


/**
 * KSerializer for ResponseContext.ServiceTrackingParam, with params at index 0 and service at index
 * 1. Both are registered as not optional.
 */
public final class ServiceTrackingParamSerializer implements GeneratedSerializer {
    public static final ServiceTrackingParamSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public ServiceTrackingParamSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolving the Lazy in slot 0 yields the list serializer for params. The cast is needed
        // because the array holds Lazy values.
        return new KSerializer[]{
                (KSerializer) ResponseContext.ServiceTrackingParam.childSerializers[0].getValue(),
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ServiceTrackingParamSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The array is fetched once before the loop, and each params decode calls getValue on its
        // first slot.
        Lazy[] childSerializers = ResponseContext.ServiceTrackingParam.childSerializers;
        List params = null;
        boolean decoding = true;
        int mask = 0;
        String service = null;

        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The decoded list replaces any earlier one if the key repeats, since the previous
                // list is passed in as previousValue.
                params = composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), params);
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }

                // Index 1 is the service string, read directly without a previous value.
                service = composite.decodeStringElement(descriptor, 1);
                mask |= 2;
            }
        }

        composite.endStructure(descriptor);
        // The constructor takes service before params, the reverse of their element indices.
        // Swapping these arguments would misplace the values.
        return new ResponseContext.ServiceTrackingParam(mask, service, params);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponseContext.ServiceTrackingParam param = (ResponseContext.ServiceTrackingParam) value;
        SerialDescriptor descriptor = ServiceTrackingParamSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The same lazily resolved serializer used when decoding, so both directions agree on the
        // list format.
        KSerializer paramsSerializer = (KSerializer) ResponseContext.ServiceTrackingParam.childSerializers[0].getValue();
        List params = param.params;
        CompositeEncoder output = composite;
        // Both elements are written unconditionally, params first and then service.
        output.encodeSerializableElement(descriptor, 0, paramsSerializer, params);
        output.encodeStringElement(descriptor, 1, param.service);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ServiceTrackingParamSerializer instance = new ServiceTrackingParamSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor holder = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.ResponseContext.ServiceTrackingParam", instance, 2);
        // Element names are added in index order: params at 0, service at 1.
        holder.addElement("params", false);
        holder.addElement("service", false);
        descriptor = holder;
    }
}
