package com.jalvedex.innertube.models.response;

import java.util.List;

import unnamed.BinaryEncoder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.DescriptorSerializer;
import unnamed.DispatchAdapter;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.FloatMathHelper;
import unnamed.LazyValue;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Serializer;

/**
 * Serializer for MusicPlaylistShelfContinuation, with "contents" at index 0 and "continuations" at
 * index 1. Both are Lists served from the model's lazySerializers.
 */
public final class BrowseMusicPlaylistShelfContinuationSerializer implements DescriptorSerializer {
    public static final BrowseMusicPlaylistShelfContinuationSerializer INSTANCE = new BrowseMusicPlaylistShelfContinuationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the addElement calls. Their order matches the lazySerializers
        // slots.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        pluginGeneratedSerialDescriptor.addElement("continuations", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer<?>[] childSerializers() {
        LazyValue[] lazyValueArr = BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.lazySerializers;
        // Slot 0 serves contents and slot 1 serves continuations. Only slot 1 is wrapped by
        // FloatMathHelper.nullable.
        return new Serializer[]{(Serializer) lazyValueArr[0].getValue(), FloatMathHelper.nullable((Serializer) lazyValueArr[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The array is read once per call. A slot's getValue runs only when its index is seen.
        LazyValue[] lazyValueArr = BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.lazySerializers;
        boolean decoding = true;
        List continuations = null;
        // Bit 1 marks contents and bit 2 marks continuations. Continuations alone gives 2; both
        // give 3.
        int presentMask = 0;
        List contents = null;
        while (decoding) {
            int index = beginStructure.sizeOf(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The list read so far is passed back in for a repeated "contents" key.
                contents = (List) beginStructure.getGroup(serialDescriptor, 0, (Serializer) lazyValueArr[0].getValue(), contents);
                presentMask |= 1;
            } else if (index == 1) {
                continuations = (List) beginStructure.getMessage(serialDescriptor, 1, (Serializer) lazyValueArr[1].getValue(), continuations);
                presentMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 returns null here without reset.
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            }
        }
        beginStructure.reset(serialDescriptor);
        // As in GridContinuation, the lists come first and the mask comes last.
        return new BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation(contents, continuations, presentMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer<?>[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation musicPlaylistShelfContinuation = (BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Serialize uses the same slot per index as deserialize.
        LazyValue[] lazyValueArr = BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.lazySerializers;
        ((BinaryEncoder) beginStructure).encodeNullableSerializableElement(serialDescriptor, 0, (Serializer) lazyValueArr[0].getValue(), musicPlaylistShelfContinuation.contents);
        ((BinaryEncoder) beginStructure).encodeSerializableElement(serialDescriptor, 1, (Serializer) lazyValueArr[1].getValue(), musicPlaylistShelfContinuation.continuations);
        beginStructure.endStructure(serialDescriptor);
    }
}
