/*
 * Converts ResponseContext to and from kotlinx.serialization formats. One two-element descriptor
 * is built once in the static block and shared by every call. deserialize walks the element
 * indices the decoder reports, collecting both fields and a bitmask of which ones appeared, and
 * passes all three to ResponseContext's constructor. serialize writes both fields in index order.
 * In every method that needs it, the serviceTrackingParams serializer is read lazily from slot 1
 * of ResponseContext.childSerializers.
 */
package unnamed;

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
import kotlinx.serialization.internal.StringSerializer;

import com.jalvedex.innertube.models.ResponseContext;

import java.util.List;

/**
 * KSerializer for ResponseContext with two elements: visitorData at index 0 and
 * serviceTrackingParams at index 1. The indices used in deserialize and serialize must match the
 * order of the addElement calls.
 */
public final class ResponseContextSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block; the same object is registered with the
     * descriptor as its serializer.
     */
    public static final ResponseContextSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResponseContextSerializer responseContextSerializer = new ResponseContextSerializer();
        INSTANCE = responseContextSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.ResponseContext", responseContextSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("visitorData", false);
        pluginGeneratedSerialDescriptor.addElement("serviceTrackingParams", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both children are wrapped as nullable, matching the nullable decode and encode calls
        // below; slot 0 of the lazy array is never read because visitorData uses the plain string
        // serializer.
        Lazy[] lazyValueArr = ResponseContext.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyValueArr[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyValueArr = ResponseContext.childSerializers;
        List serviceTrackingParams = null;
        boolean reading = true;
        String visitorData = null;
        // Bit value 1 is set once visitorData is read and bit value 2 once serviceTrackingParams
        // is read; input holding only visitorData yields mask 1, and both fields yield 3.
        int mask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal and stops the loop, so fields may arrive
            // in any order.
            if (index != -1) {
                if (index == 0) {
                    // The value decoded so far is passed back in as the previous value, so a
                    // repeated key is decoded against it.
                    visitorData = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, visitorData);
                    mask |= 1;
                } else if (index == 1) {
                    serviceTrackingParams = beginStructure.decodeNullableSerializableElement(descriptor2, 1, (KSerializer) lazyValueArr[1].getValue(), serviceTrackingParams);
                    mask |= 2;
                } else {
                    // Any index other than 0 or 1 is rejected instead of skipped.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new ResponseContext(mask, visitorData, serviceTrackingParams);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponseContext responseContext = (ResponseContext) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] lazyValueArr = ResponseContext.childSerializers;
        // Both elements go through the nullable encode call even when their value is null.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, responseContext.visitorData);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, (KSerializer) lazyValueArr[1].getValue(), responseContext.serviceTrackingParams);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ResponseContext has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
