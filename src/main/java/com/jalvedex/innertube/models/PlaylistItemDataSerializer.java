/*
 * Converts MusicResponsiveListItemRenderer.PlaylistItemData to and from a structure with two
 * string elements: a nullable playlistSetVideoId at index 0 and a non-nullable videoId at index 1.
 * deserialize collects them in any order, along with a bit mask. After the loop it copies videoId
 * and the mask into the values passed to the constructor. serialize writes both elements in index
 * order. The shared INSTANCE and the descriptor are set up once in the static block.
 */
package com.jalvedex.innertube.models;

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


public final class PlaylistItemDataSerializer implements GeneratedSerializer {
    public static final PlaylistItemDataSerializer INSTANCE;
    /**
     * Describes the two elements by name. Its index order is the one used by childSerializers,
     * deserialize and serialize.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 uses BuiltinSerializersKt.getNullable and index 1 uses the bare StringSerializer. This
        // matches the nullable and plain-string calls in deserialize and serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PlaylistItemDataSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PlaylistItemDataSerializer instance = new PlaylistItemDataSerializer();
        INSTANCE = instance;
        // The count 2 matches the two addElement calls. Both are marked false, so neither element
        // is optional in the descriptor, even though element 0 may hold null.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicResponsiveListItemRenderer.PlaylistItemData", instance, 2);
        generatedDescriptor.addElement("playlistSetVideoId", false);
        generatedDescriptor.addElement("videoId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        String videoId;
        String playlistSetVideoId;
        SerialDescriptor serialDescriptor = PlaylistItemDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // one bit per element that was read
        int readMask = 0;
        playlistSetVideoId = null;
        String readVideoId = null;
        while(reading) {
            // -1 ends the loop; 0 and 1 are the known indexes, and anything else throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                // Element 0 goes through the nullable path, so an explicit null in the input sets
                // playlistSetVideoId to null and still sets bit 1.
                playlistSetVideoId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, playlistSetVideoId);
                readMask |= 1;
            }
            else if(index == 1) {
                // Element 1 is read with decodeStringElement, a plain string read with no nullable
                // path. If videoId never appears, readVideoId stays null and bit 2 stays clear.
                readVideoId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                readMask |= 2;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }
        // Example: input with only videoId ends with mask 2 and playlistSetVideoId null.
        videoId = readVideoId;
        mask = readMask;
        compositeDecoder.endStructure(serialDescriptor);
        return new MusicResponsiveListItemRenderer.PlaylistItemData(mask, playlistSetVideoId, videoId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MusicResponsiveListItemRenderer.PlaylistItemData data = (MusicResponsiveListItemRenderer.PlaylistItemData)value;
        SerialDescriptor serialDescriptor = PlaylistItemDataSerializer.descriptor;
        // Element 0 is written on the CompositeEncoder directly. Element 1 needs the CompositeEncoder
        // cast and throws ClassCastException without it.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, data.playlistSetVideoId);
        // Both elements are written on every call, with no default check. videoId uses the plain
        // string write, unlike the nullable write used for element 0.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, data.videoId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
