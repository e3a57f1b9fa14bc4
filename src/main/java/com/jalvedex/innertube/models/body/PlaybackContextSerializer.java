/*
 * Encodes a PlaybackContext as a structure with a single nested element, contentPlaybackContext,
 * and decodes it back. The nested value is written and read through
 * ContentPlaybackContextSerializer.INSTANCE. The outer structure opens, delegates element 0 to
 * that serializer, which opens its own inner structure, and then closes. The static block fixes
 * INSTANCE and the shared descriptor before any call, and every method uses index 0 for the one
 * element.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


/**
 * KSerializer for PlayerBody.PlaybackContext. It has one element, contentPlaybackContext, and hands
 * that element to ContentPlaybackContextSerializer.
 */
public final class PlaybackContextSerializer implements GeneratedSerializer {
    public static final PlaybackContextSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaybackContextSerializer serializer;
        serializer = new PlaybackContextSerializer();
        INSTANCE = serializer;
        // The count 1 given here must equal the number of addElement calls below and the length of
        // the childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.PlayerBody.PlaybackContext", serializer, 1);
        serialDescriptor.addElement("contentPlaybackContext", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reports the nested serializer for element 0, the same one serialize and deserialize
        // call.
        return new KSerializer[]{ContentPlaybackContextSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerBody.PlaybackContext self = (PlayerBody.PlaybackContext) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ContentPlaybackContextSerializer serializer = ContentPlaybackContextSerializer.INSTANCE;
        PlayerBody.PlaybackContext.ContentPlaybackContext contentPlaybackContext = self.contentPlaybackContext;
        CompositeEncoder binaryEncoder = output;
        // Delegates the whole nested object; the inner serializer opens and closes its own
        // structure inside this one.
        binaryEncoder.encodeSerializableElement(desc, 0, serializer, contentPlaybackContext);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Stays null if element 0 never appears. The loop then ends with bitMask0 at 0, and both
        // values are handed to the constructor.
        PlayerBody.PlaybackContext.ContentPlaybackContext contentPlaybackContext = null;
        boolean consumingElements = true;
        int bitMask0 = 0;
        while (consumingElements) {
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                consumingElements = false;
            } else if (idx == 0) {
                // The current value is passed back as the previous value, so if element 0 repeats,
                // the decoder receives what was read before.
                contentPlaybackContext = input.decodeSerializableElement(desc, 0, ContentPlaybackContextSerializer.INSTANCE, contentPlaybackContext);
                bitMask0 |= 1;
            } else {
                // Any index other than 0 throws UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // Closes the structure after the -1 end signal so the decoder leaves this object.
        input.endStructure(desc);
        return new PlayerBody.PlaybackContext(bitMask0, contentPlaybackContext);
    }
}
