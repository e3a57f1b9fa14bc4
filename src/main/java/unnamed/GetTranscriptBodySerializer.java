/*
 * Converts a GetTranscriptBody to and from a kotlinx.serialization structure with two elements:
 * context at index 0 and params at index 1. The static descriptor is built once when the class
 * loads, and every call through the single INSTANCE shares it. deserialize accepts elements in
 * whatever order the decoder reports them, while serialize writes them in index order.
 * childSerializers supplies the per-element serializers in that same index order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.jalvedex.innertube.models.Context;
import com.jalvedex.innertube.models.ContextSerializer;
import com.jalvedex.innertube.models.body.GetTranscriptBody;

public final class GetTranscriptBodySerializer implements GeneratedSerializer {
    public static final GetTranscriptBodySerializer INSTANCE = new GetTranscriptBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already assigned when this runs, because its initializer comes before this
        // block in the text. The 2 is the element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.GetTranscriptBody", INSTANCE, 2);
        // The false flag marks each element as not optional in the descriptor.
        generatedSerialDescriptor.addElement("context", false);
        generatedSerialDescriptor.addElement("params", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // i records which elements were seen: bit 1 for context and bit 2 for params. With both
        // present it is 3. With only params it is 2, and the GetTranscriptBody constructor
        // receives that mask together with a null context.
        int i = 0;
        Context context = null;
        String params = null;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's DECODE_DONE signal that no elements remain, and it ends the
            // loop.
            if (index != -1) {
                if (index == 0) {
                    // The current context is passed as the previous value, so a repeated key is
                    // decoded with the earlier value available to it.
                    context = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ContextSerializer.INSTANCE, context);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Any index beyond the two declared elements is rejected rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                    }
                    params = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                compositeDecoder.endStructure(serialDescriptor);
                return new GetTranscriptBody(i, context, params);
            }
        }
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTranscriptBody getTranscriptBody = (GetTranscriptBody) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // The two element writes that follow cast the encoder to CompositeEncoder, so any other
        // encoder throws ClassCastException. Their order matches indexes 0 and 1.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ContextSerializer.INSTANCE, getTranscriptBody.context);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, getTranscriptBody.params);
        // endStructure closes the structure that beginStructure opened, and both element writes
        // must fall between the two calls.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor's indexes: the Context serializer for 0 and the string
        // serializer for 1.
        return new KSerializer[]{ContextSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
