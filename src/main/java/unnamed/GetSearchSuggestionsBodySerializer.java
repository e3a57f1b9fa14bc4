/*
 * Serializes and deserializes GetSearchSuggestionsBody with kotlinx.serialization as a structure
 * of two elements: index 0 is "context", encoded with ContextSerializer, and index 1 is "input",
 * encoded as a plain string. deserialize reads elements in whatever order the decoder reports them
 * and records each one in a presence bit mask. It passes that mask and both values to the body's
 * constructor. serialize always writes both elements in index order. The descriptor, the
 * childSerializers order and both encode and decode paths must all agree on these two indices.
 */
package unnamed;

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

import com.jalvedex.innertube.models.Context;
import com.jalvedex.innertube.models.ContextSerializer;
import com.jalvedex.innertube.models.body.GetSearchSuggestionsBody;

public final class GetSearchSuggestionsBodySerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final GetSearchSuggestionsBodySerializer INSTANCE = new GetSearchSuggestionsBodySerializer();

    static {
        // Java runs static initializers in textual order, so INSTANCE already exists when it is
        // handed to the descriptor here. Both elements are added as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.GetSearchSuggestionsBody", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("context", false);
        pluginGeneratedSerialDescriptor.addElement("input", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: context first, then input.
        return new KSerializer[]{ContextSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Context context = null;
        // The loop runs until decodeElementIndex returns -1, meaning no more elements.
        boolean decoding = true;
        // Bit 1 marks context and bit 2 marks input, so a body with both fields yields 3 and one
        // with only input yields 2.
        int presentFields = 0;
        String str = null;
        while (decoding) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                // The previous context is passed in, so a repeated element is decoded with the
                // earlier value available to the serializer.
                context = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ContextSerializer.INSTANCE, context);
                presentFields |= 1;
            } else {
                if (elementIndex != 1) {
                    // Any index other than 0 or 1 has no matching element and is rejected.
                    throw new UnknownFieldException(elementIndex);
                }
                str = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                presentFields |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which fields were actually read; absent ones arrive as
        // null.
        return new GetSearchSuggestionsBody(presentFields, context, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetSearchSuggestionsBody getSearchSuggestionsBody = (GetSearchSuggestionsBody) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        CompositeEncoder binaryEncoder = compositeEncoder;
        // Both fields are written unconditionally, in descriptor order, between beginStructure and
        // endStructure.
        binaryEncoder.encodeSerializableElement(serialDescriptor, 0, ContextSerializer.INSTANCE, getSearchSuggestionsBody.context);
        binaryEncoder.encodeStringElement(serialDescriptor, 1, getSearchSuggestionsBody.input);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type is not generic, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
