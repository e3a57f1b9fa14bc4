/*
 * Converts MusicPlaylistShelfContinuation to and from a two-element structure, with contents at
 * index 0 and continuations at index 1. Both list serializers come from
 * MusicPlaylistShelfContinuation.lazySerializers, whose slot numbers follow the element indices.
 * Each method reads that array again instead of caching it in this class. Decoding accepts the two
 * elements in any order, sets one mask bit per element seen, and constructs the model once the
 * decoder reports the end. Encoding writes contents first and continuations second.
 */
package com.jalvedex.innertube.models.response;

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

import java.util.List;


/**
 * KSerializer for MusicPlaylistShelfContinuation, with "contents" at index 0 and "continuations" at
 * index 1. Both are Lists served from the model's lazySerializers.
 */
public final class BrowseMusicPlaylistShelfContinuationSerializer implements GeneratedSerializer {
    /**
     * Initialized ahead of the static block, so the descriptor below receives an already assigned
     * INSTANCE.
     */
    public static final BrowseMusicPlaylistShelfContinuationSerializer INSTANCE = new BrowseMusicPlaylistShelfContinuationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The size argument 2 has to agree with the two addElement calls. Swapping those calls
        // would swap the indices used throughout this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        pluginGeneratedSerialDescriptor.addElement("continuations", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] lazyValueArr = BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.lazySerializers;
        // Slot 0 serves contents and slot 1 serves continuations. Only slot 1 is wrapped by
        // BuiltinSerializersKt.getNullable.
        return new KSerializer[]{(KSerializer) lazyValueArr[0].getValue(), BuiltinSerializersKt.getNullable((KSerializer) lazyValueArr[1].getValue())};
    }

    /**
     * Returns a MusicPlaylistShelfContinuation whose missing lists are null. The mask records
     * which of the two elements the decoder delivered.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // getValue resolves each serializer lazily on first access. Slot 0 serves contents and
        // slot 1 serves continuations.
        Lazy[] lazyValueArr = BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.lazySerializers;
        boolean decoding = true;
        List continuations = null;
        // Bit 1 marks contents and bit 2 marks continuations. Receiving only continuations gives
        // 2, and receiving neither gives 0.
        int presentMask = 0;
        List contents = null;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Uses the non-nullable decode call for contents, consistent with the unwrapped
                // slot 0 in childSerializers. The list read so far is passed back for a repeated
                // key.
                contents = beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), contents);
                presentMask |= 1;
            } else if (index == 1) {
                // The nullable decode call lets continuations be an explicit null while still
                // marking it present.
                continuations = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), continuations);
                presentMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 throws UnknownFieldException without endStructure.
                throw new UnknownFieldException(index);
            }
        }
        // Reached once decodeElementIndex returns DECODE_DONE, so the structure is closed before
        // construction.
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes the two lists first and the mask last.
        return new BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation(contents, continuations, presentMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * A non-matching obj fails at the cast with ClassCastException. Both lists use the nullable
     * encode call and are written in index order.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation musicPlaylistShelfContinuation = (BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyValueArr = BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.lazySerializers;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), musicPlaylistShelfContinuation.contents);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), musicPlaylistShelfContinuation.continuations);
        beginStructure.endStructure(serialDescriptor);
    }
}
