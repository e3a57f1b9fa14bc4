/*
 * Reads and writes BrowseResponse.ContinuationContents as a structure of four nullable children,
 * handing each child to its own serializer instance. A static descriptor fixes the element names
 * and their indices 0 to 3, and childSerializers, deserialize and serialize all address the
 * children by those same indices. Decoding takes elements in whatever order the decoder reports
 * them and records each one in a bit mask. It builds the model only after the decoder signals the
 * end. Encoding writes all four elements in index order, with null children included.
 */
package com.jalvedex.innertube.models.response;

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

import com.jalvedex.innertube.models.MusicShelfRenderer;

import com.jalvedex.innertube.models.MusicShelfRendererSerializer;

/**
 * KSerializer for BrowseResponse.ContinuationContents. It has four elements, and each index from 0
 * to 3 maps to one field and one presence bit.
 */
public final class BrowseContinuationContentsSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already assigned when the descriptor constructor
     * receives it, because Java runs static initializers in textual order.
     */
    public static final BrowseContinuationContentsSerializer INSTANCE = new BrowseContinuationContentsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 4 must match the number of addElement calls below. The order of
        // those calls assigns the indices that every method in this class hard-codes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.ContinuationContents", INSTANCE, 4);
        // The false argument marks the element as not optional in the descriptor. The same holds
        // for the three elements after it.
        pluginGeneratedSerialDescriptor.addElement("sectionListContinuation", false);
        pluginGeneratedSerialDescriptor.addElement("musicPlaylistShelfContinuation", false);
        pluginGeneratedSerialDescriptor.addElement("gridContinuation", false);
        pluginGeneratedSerialDescriptor.addElement("musicShelfContinuation", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Positions 0 to 3 must line up with the descriptor indices. Every child is wrapped by
        // BuiltinSerializersKt.getNullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(SectionListContinuationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BrowseMusicPlaylistShelfContinuationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BrowseGridContinuationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MusicShelfRendererSerializer.INSTANCE)};
    }

    /**
     * Returns a ContinuationContents whose absent children stay null. The mask tells the
     * constructor which indices actually appeared in the input.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit n is set when index n is read. A payload holding only sectionListContinuation and
        // gridContinuation gives 1 | 4 = 5, and an empty object gives 0.
        int presentMask = 0;
        BrowseResponse.ContinuationContents.SectionListContinuation sectionListContinuation = null;
        BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation musicPlaylistShelfContinuation = null;
        BrowseResponse.ContinuationContents.GridContinuation gridContinuation = null;
        MusicShelfRenderer musicShelfRenderer = null;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder's DECODE_DONE signal and is the only way the loop ends
            // normally.
            if (index != -1) {
                if (index == 0) {
                    // The value read so far is passed back as the previous value, so a repeated
                    // key replaces the earlier result or is combined with it by the decoder. An
                    // explicit null leaves the field null but still sets the bit.
                    sectionListContinuation = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SectionListContinuationSerializer.INSTANCE, sectionListContinuation);
                    presentMask |= 1;
                } else if (index == 1) {
                    musicPlaylistShelfContinuation = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BrowseMusicPlaylistShelfContinuationSerializer.INSTANCE, musicPlaylistShelfContinuation);
                    presentMask |= 2;
                } else if (index == 2) {
                    gridContinuation = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BrowseGridContinuationSerializer.INSTANCE, gridContinuation);
                    presentMask |= 4;
                } else if (index == 3) {
                    musicShelfRenderer = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, MusicShelfRendererSerializer.INSTANCE, musicShelfRenderer);
                    presentMask |= 8;
                } else {
                    // An index of 4 or more throws UnknownFieldException, and endStructure is skipped.
                    throw new UnknownFieldException(index);
                }
            } else {
                decoding = false;
            }
        }
        // Called only after DECODE_DONE, so the structure opened above is closed before the model
        // is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask is the first constructor argument, followed by the four children in index
        // order.
        return new BrowseResponse.ContinuationContents(presentMask, sectionListContinuation, musicPlaylistShelfContinuation, gridContinuation, musicShelfRenderer);
    }

    /**
     * Returns the one static descriptor shared by every call and every instance.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns the shared empty array, so no type-argument serializers are supplied.
     */
    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The cast throws ClassCastException if obj is not a ContinuationContents. Each child goes
     * through the nullable encode path, so a null child is passed to the encoder as null instead
     * of failing here.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowseResponse.ContinuationContents continuationContents = (BrowseResponse.ContinuationContents) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, SectionListContinuationSerializer.INSTANCE, continuationContents.sectionListContinuation);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, BrowseMusicPlaylistShelfContinuationSerializer.INSTANCE, continuationContents.musicPlaylistShelfContinuation);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, BrowseGridContinuationSerializer.INSTANCE, continuationContents.gridContinuation);
        // Index 3 is named musicShelfContinuation in the descriptor but holds a
        // MusicShelfRenderer, which is written with MusicShelfRendererSerializer.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, MusicShelfRendererSerializer.INSTANCE, continuationContents.musicShelfContinuation);
        beginStructure.endStructure(serialDescriptor);
    }
}
