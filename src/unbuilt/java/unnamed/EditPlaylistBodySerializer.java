/*
 * Reads and writes EditPlaylistBody as a three-element structure: context, playlistId and actions,
 * at indexes 0, 1 and 2. One shared instance and one descriptor are built in the static
 * initializer. childSerializers, deserialize and serialize all use the same index order.
 * deserialize collects fields into locals and a presence bitmask, then builds the body. serialize
 * writes the three fields in index order.
 */
package unnamed;

import com.jalvedex.innertube.models.Context;
import com.jalvedex.innertube.models.ContextSerializer;
import com.jalvedex.innertube.models.body.EditPlaylistBody;

import java.util.List;

public final class EditPlaylistBodySerializer implements DescriptorSerializer {

    public static final EditPlaylistBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EditPlaylistBodySerializer serializer = new EditPlaylistBodySerializer();
        INSTANCE = serializer;
        // The descriptor carries the fully qualified body name and declares exactly 3 elements.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.EditPlaylistBody", serializer, 3);
        // Elements are registered in index order. The names and their order must match the indexes
        // used in deserialize and serialize.
        pluginDescriptor.j("context", false);
        pluginDescriptor.j("playlistId", false);
        pluginDescriptor.j("actions", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The actions serializer is not a fixed instance: it comes from slot 2 of
        // EditPlaylistBody.d through its lazy value.
        LazyValue[] lazyArr = EditPlaylistBody.d;
        return new Serializer[]{ContextSerializer.a, StringSerializer.INSTANCE, (Serializer) lazyArr[2].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder dec = decoder.b(serialDesc);
        LazyValue[] lazyArr = EditPlaylistBody.d;
        // The bitmask records which fields were read: 1 for context, 2 for playlistId, 4 for
        // actions. Reading all three gives 7, and reading only playlistId gives 2.
        boolean reading = true;
        int i = 0;
        Context context = null;
        String str = null;
        List list = null;
        while (reading) {
            // Fields may arrive in any order. The loop ends when the next index is -1.
            int v = dec.v(serialDesc);
            if (v != -1) {
                if (v == 0) {
                    // The value read so far is passed back in. A repeated element therefore
                    // receives the earlier result rather than starting from null.
                    context = (Context) dec.x(serialDesc, 0, ContextSerializer.a, context);
                    i |= 1;
                } else if (v == 1) {
                    str = dec.j(serialDesc, 1);
                    i |= 2;
                } else if (v == 2) {
                    list = (List) dec.x(serialDesc, 2, (Serializer) lazyArr[2].getValue(), list);
                    i |= 4;
                } else {
                    // Any index other than 0, 1 or 2 goes to DecodingErrors.g. Null is returned
                    // only if that call returns.
                    DecodingErrors.g(v);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        // The composite decoder is closed before the body is built.
        dec.a(serialDesc);
        return new EditPlaylistBody(i, context, str, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EditPlaylistBody value = (EditPlaylistBody) obj;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.b(serialDesc);
        LazyValue[] lazyArr = EditPlaylistBody.d;
        // The composite encoder is cast to BinaryEncoder, so serialize only works where the
        // encoder returns that type.
        BinaryEncoder binaryEncoder = (BinaryEncoder) output;
        binaryEncoder.S(serialDesc, 0, ContextSerializer.a, value.a);
        binaryEncoder.T(serialDesc, 1, value.b);
        binaryEncoder.S(serialDesc, 2, (Serializer) lazyArr[2].getValue(), value.c);
        output.a(serialDesc);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The body has no type parameters, so this returns the shared empty array.
        return EmptyTypeParams.EMPTY_ARRAY;
    }
}
