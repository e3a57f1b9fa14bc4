/*
 * Reads and writes the Run model with kotlinx.serialization as a structure of two elements:
 * element 0 is the string text and element 1 is a nullable NavigationEndpoint. A single shared
 * INSTANCE owns the one descriptor built in the static block. serialize, deserialize and
 * childSerializers all address elements by the positions registered there, so their order must
 * stay in step with it. Decoding records which elements it saw in a bit mask, and the Run
 * constructor receives that mask along with the values.
 */
package unnamed;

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

import com.jalvedex.innertube.models.NavigationEndpoint;
import com.jalvedex.innertube.models.Run;

public final class RunSerializer implements GeneratedSerializer {
    public static final RunSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RunSerializer runSerializer = new RunSerializer();
        INSTANCE = runSerializer;
        // The descriptor is given the serializer itself and an element count of 2, and the two
        // addElement calls below register names in the index order that the other methods rely on.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Run", runSerializer, 2);
        // The false argument marks the element as not optional, so both text and
        // navigationEndpoint are declared required.
        pluginDescriptor.addElement("text", false);
        pluginDescriptor.addElement("navigationEndpoint", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The endpoint serializer is wrapped as nullable, so a null navigationEndpoint can be
        // written and read back.
        KSerializer endpointSerializer = BuiltinSerializersKt.getNullable(NavigationEndpointSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, endpointSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String text = null;
        boolean decoding = true;
        // Decoding text sets bit value 1 and decoding the endpoint sets bit value 2. For example,
        // input with only text gives a mask of 1, and input with both gives 3.
        int bitMask = 0;
        NavigationEndpoint endpoint = null;
        while (decoding) {
            // -1 is the decoder's end-of-structure signal. Indexes are handled as they arrive, in
            // whatever order the format yields them, until that signal ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The endpoint decoded so far is passed in as the previous value, so the
                        // decoder sees it if the element appears more than once.
                        endpoint = composite.decodeNullableSerializableElement(descriptor, 1, NavigationEndpointSerializer.INSTANCE, endpoint);
                        bitMask |= 2;
                    } else {
                        // Any index other than the two declared elements makes decoding fail.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    text = composite.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.endStructure(descriptor);
        // A field that never appeared stays null here, and its bit stays clear in the mask passed
        // to Run.
        return new Run(bitMask, text, endpoint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Run run = (Run) value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String text = run.text;
        // Assumes the composite encoder is a CompositeEncoder; any other encoder throws
        // ClassCastException.
        CompositeEncoder binary = composite;
        // Both elements are written in descriptor order, including the endpoint when it is null.
        binary.encodeStringElement(descriptor, 0, text);
        binary.encodeNullableSerializableElement(descriptor, 1, NavigationEndpointSerializer.INSTANCE, run.navigationEndpoint);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Run has no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
