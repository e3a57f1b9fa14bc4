/*
 * Reads and writes SubscribeBody as a two-element kotlinx.serialization structure, with channelIds
 * at index 0 and context at index 1. One descriptor, built once in the static initializer, is
 * shared by deserialize, serialize and getDescriptor. The channelIds serializer comes from the
 * Lazy held in SubscribeBody.childSerializers, while context always uses
 * ContextSerializer.INSTANCE. Decoding accepts the two elements in whatever order the decoder
 * reports them and records which ones arrived in a bit mask that goes to the SubscribeBody
 * constructor.
 */
package unnamed;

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

import com.jalvedex.innertube.models.Context;
import com.jalvedex.innertube.models.ContextSerializer;
import com.jalvedex.innertube.models.body.SubscribeBody;

import java.util.List;

/**
 * KSerializer for SubscribeBody with two required elements, channelIds at index 0 and context at
 * index 1.
 */
public final class SubscribeBodySerializer implements GeneratedSerializer {
    /**
     * Declared above the static block, so Java's textual initialization order has INSTANCE set
     * before the block passes it to the descriptor.
     */
    public static final SubscribeBodySerializer INSTANCE = new SubscribeBodySerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.SubscribeBody", INSTANCE, 2);
        // The false flag registers each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("channelIds", false);
        pluginGeneratedSerialDescriptor.addElement("context", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order matches the element indices: the Lazy-held list serializer for index 0, then
        // ContextSerializer for index 1.
        return new KSerializer[]{(KSerializer) SubscribeBody.childSerializers[0].getValue(), ContextSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = SubscribeBody.childSerializers;
        boolean decoding = true;
        int i = 0;
        List list = null;
        Context context = null;
        while (decoding) {
            // Any index other than -1 (CompositeDecoder.DECODE_DONE), 0 or 1 stops decoding with
            // UnknownFieldException, and endStructure is then never called.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                list = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                // Bit 0 marks channelIds as seen and bit 1 marks context. With both present i ends
                // as 3, with only channelIds it is 1, and with neither it is 0 while both values
                // stay null.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                context = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ContextSerializer.INSTANCE, context);
                i |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask and both values, either of which may still be null, go to the constructor
        // unchanged.
        return new SubscribeBody(i, list, context);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SubscribeBody subscribeBody = (SubscribeBody) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializer channelIdsSerializer = (KSerializer) SubscribeBody.childSerializers[0].getValue();
        List list = subscribeBody.channelIds;
        CompositeEncoder binaryEncoder = beginStructure;
        // Both elements are written on every call, in index order, with no null check on either
        // value.
        binaryEncoder.encodeSerializableElement(serialDescriptor, 0, channelIdsSerializer, list);
        binaryEncoder.encodeSerializableElement(serialDescriptor, 1, ContextSerializer.INSTANCE, subscribeBody.context);
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * SubscribeBody has no type parameters, so the shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
