/*
 * Turns a ContentPlaybackContext into a one-field structure and back, with the int
 * signatureTimestamp at element index 0. The static block creates the single INSTANCE and then
 * builds the descriptor around it. getDescriptor, serialize and deserialize share that one
 * descriptor. Its element count and name must stay in step with childSerializers and with the
 * index used in both methods. PlaybackContextSerializer nests this serializer for its own element
 * 0.
 */
package com.jalvedex.innertube.models.body;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


/**
 * KSerializer for ContentPlaybackContext. It has one int element, signatureTimestamp, encoded
 * through IntSerializer.
 */
public final class ContentPlaybackContextSerializer implements GeneratedSerializer {
    public static final ContentPlaybackContextSerializer INSTANCE;
    /**
     * Built once in the static block. Index 0 in the encode and decode calls refers to the
     * signatureTimestamp entry added there.
     */
    private static final SerialDescriptor descriptor;

    static {
        ContentPlaybackContextSerializer serializer;
        serializer = new ContentPlaybackContextSerializer();
        INSTANCE = serializer;
        // The INSTANCE reference is passed into the descriptor. The count 1 must equal the number
        // of addElement calls that follow, so adding a field means raising it and adding a
        // matching childSerializers entry.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.PlayerBody.PlaybackContext.ContentPlaybackContext", serializer, 1);
        // false marks the element as not optional in the descriptor.
        serialDescriptor.addElement("signatureTimestamp", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per element, in index order; entry 0 matches the encodeIntElement and
        // decodeIntElement calls.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerBody.PlaybackContext.ContentPlaybackContext self = (PlayerBody.PlaybackContext.ContentPlaybackContext) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        int signatureTimestamp = self.signatureTimestamp;
        CompositeEncoder binaryEncoder = output;
        binaryEncoder.encodeIntElement(desc, 0, signatureTimestamp);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Starts at 0, so input with no signatureTimestamp yields 0 with bitMask0 still 0. For
        // example, an empty structure ends the loop on the first call and builds the model from
        // (0, 0).
        int signatureTimestamp = 0;
        boolean consumingElements = true;
        int bitMask0 = 0;
        while (consumingElements) {
            // -1 is the decoder's signal that no elements remain.
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                consumingElements = false;
            } else if (idx == 0) {
                signatureTimestamp = input.decodeIntElement(desc, 0);
                // Bit 0 records that index 0 was read, so the constructor receives 1 when the
                // field was present.
                bitMask0 |= 1;
            } else {
                // Indices other than 0 throw UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // endStructure must follow the loop so the decoder closes the structure opened by
        // beginStructure.
        input.endStructure(desc);
        return new PlayerBody.PlaybackContext.ContentPlaybackContext(bitMask0, signatureTimestamp);
    }
}
