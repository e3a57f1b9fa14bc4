/*
 * Encodes and decodes SearchResponse.ContinuationContents as a structure with the single element
 * musicShelfContinuation, handled by MusicShelfContinuationSerializer. deserialize loops until the
 * decoder reports the end, stores the child when index 0 arrives and sets bit 1 of a mask. It then
 * builds the model from the mask and the child. serialize writes that one child.
 * SearchResponseSerializer uses this class for its element at index 1.
 */
package com.jalvedex.innertube.models.response;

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


/**
 * KSerializer for SearchResponse.ContinuationContents. Its one element, "musicShelfContinuation",
 * sits at index 0.
 */
public final class SearchContinuationContentsSerializer implements GeneratedSerializer {
    /**
     * Assigned first, so the static block below can pass it to the descriptor.
     */
    public static final SearchContinuationContentsSerializer INSTANCE = new SearchContinuationContentsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 matches the single addElement call and gives musicShelfContinuation
        // index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.SearchResponse.ContinuationContents", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("musicShelfContinuation", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The single entry matches index 0 and is not wrapped by BuiltinSerializersKt.getNullable.
        return new KSerializer[]{MusicShelfContinuationSerializer.INSTANCE};
    }

    /**
     * Returns a ContinuationContents. With no elements in the input, the mask stays 0 and the
     * child stays null.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        SearchResponse.ContinuationContents.MusicShelfContinuation musicShelfContinuation = null;
        int presentMask = 0;
        while (decoding) {
            // A return value of -1 is DECODE_DONE, and any other value is an element index from
            // the descriptor.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Non-nullable decode call, matching the unwrapped entry in childSerializers. The
                // previous value is passed back if the key repeats.
                musicShelfContinuation = beginStructure.decodeSerializableElement(serialDescriptor, 0, MusicShelfContinuationSerializer.INSTANCE, musicShelfContinuation);
                presentMask |= 1;
            } else {
                // Any index other than -1 or 0 throws UnknownFieldException and skips endStructure.
                throw new UnknownFieldException(index);
            }
        }
        // Closes the structure after the loop has ended on DECODE_DONE, before the model is
        // created.
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes the mask first and the child second.
        return new SearchResponse.ContinuationContents(presentMask, musicShelfContinuation);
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
     * The cast throws ClassCastException for any other type. The child is written through the
     * nullable encode call.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchResponse.ContinuationContents continuationContents = (SearchResponse.ContinuationContents) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, MusicShelfContinuationSerializer.INSTANCE, continuationContents.musicShelfContinuation);
        beginStructure.endStructure(serialDescriptor);
    }
}
