/*
 * Converts NextBody to and from kotlinx.serialization structures through a seven-element
 * descriptor built once in the static initializer. Element indices 0 to 6 (context, videoId,
 * playlistId, playlistSetVideoId, index, params, continuation) tie together the descriptor,
 * childSerializers, deserialize and serialize. deserialize reads elements in whatever order the
 * decoder reports them, records which ones arrived in a bitmask, and hands that mask to the
 * NextBody constructor. serialize writes all seven elements in index order: context as
 * non-nullable and the other six through nullable encoding.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.jalvedex.innertube.models.Context;
import com.jalvedex.innertube.models.ContextSerializer;
import com.jalvedex.innertube.models.body.NextBody;

/**
 * KSerializer for NextBody with seven elements. The descriptor order, childSerializers, deserialize
 * and serialize must all use the same index for each field.
 */
public final class NextBodySerializer implements GeneratedSerializer {
    /**
     * Shared instance, created before the descriptor because the descriptor is given this
     * serializer as its owner.
     */
    public static final NextBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NextBodySerializer nextBodySerializer = new NextBodySerializer();
        INSTANCE = nextBodySerializer;
        // The element count of 7 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.NextBody", nextBodySerializer, 7);
        // The order of these calls fixes each element's index, and false marks the element as not
        // optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("context", false);
        pluginGeneratedSerialDescriptor.addElement("videoId", false);
        pluginGeneratedSerialDescriptor.addElement("playlistId", false);
        pluginGeneratedSerialDescriptor.addElement("playlistSetVideoId", false);
        pluginGeneratedSerialDescriptor.addElement("index", false);
        pluginGeneratedSerialDescriptor.addElement("params", false);
        pluginGeneratedSerialDescriptor.addElement("continuation", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Every element except context is wrapped as nullable, so null strings and a null index
        // can be carried; the returned array's order must match the descriptor indices.
        KSerializer nullableVideoId = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullablePlaylistId = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullablePlaylistSetVideoId = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableIndex = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullableParams = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableContinuation = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{ContextSerializer.INSTANCE, nullableVideoId, nullablePlaylistId, nullablePlaylistSetVideoId, nullableIndex, nullableParams, nullableContinuation};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit i is set once element i has been decoded; for example, input holding only context
        // and index gives 1 | 16 = 17.
        int seen = 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        Context context = null;
        String videoId = null;
        String playlistId = null;
        String playlistSetVideoId = null;
        Integer index = null;
        String params = null;
        String continuation = null;
        while (reading) {
            // The decoder returns -1 when it has no more elements, which ends the loop.
            int elementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                // The current value is passed as the previous value, so a repeated element is
                // decoded with the earlier result available.
                context = beginStructure.decodeSerializableElement(descriptor2, 0, ContextSerializer.INSTANCE, context);
                seen |= 1;
            } else if (elementIndex == 1) {
                videoId = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, videoId);
                seen |= 2;
            } else if (elementIndex == 2) {
                playlistId = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, playlistId);
                seen |= 4;
            } else if (elementIndex == 3) {
                playlistSetVideoId = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, playlistSetVideoId);
                seen |= 8;
            } else if (elementIndex == 4) {
                index = beginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, index);
                seen |= 16;
            } else if (elementIndex == 5) {
                params = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, params);
                seen |= 32;
            } else if (elementIndex == 6) {
                continuation = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, continuation);
                seen |= 64;
            } else {
                // Any index outside 0 to 6 aborts decoding.
                throw new UnknownFieldException(elementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Fields that were never seen are still null here; the mask tells the constructor which
        // ones were present.
        return new NextBody(seen, context, videoId, playlistId, playlistSetVideoId, index, params, continuation);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a NextBody fails with ClassCastException before anything is written.
        NextBody nextBody = (NextBody) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The structure encoder is cast to CompositeEncoder, so serializing through any other encoder
        // kind fails here with ClassCastException.
        CompositeEncoder binaryEncoder = beginStructure;
        // Nothing is skipped: nulls are written explicitly for the nullable elements, in the same
        // index order as the descriptor.
        binaryEncoder.encodeSerializableElement(descriptor2, 0, ContextSerializer.INSTANCE, nextBody.context);
        binaryEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, nextBody.videoId);
        binaryEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, nextBody.playlistId);
        binaryEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, nextBody.playlistSetVideoId);
        binaryEncoder.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, nextBody.index);
        binaryEncoder.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, nextBody.params);
        binaryEncoder.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, nextBody.continuation);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // This serializer needs no type-argument serializers, so it returns the shared empty
        // array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
