/*
 * Reads and writes PlayerResponse.VideoDetails as eight elements: six plain strings, a nullable
 * musicVideoType string, and a Thumbnails value handed to ThumbnailsSerializer. The static block
 * names the elements in index order 0 to 7 and creates INSTANCE along with the descriptor.
 * childSerializers, the decode switch and the encode calls all follow that same order. Decoding
 * collects each element as it arrives, marks it in a bitmask, and passes the mask with all eight
 * values to the VideoDetails constructor. Encoding writes every element in index order.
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
import kotlinx.serialization.internal.StringSerializer;

import com.jalvedex.innertube.models.Thumbnails;

import unnamed.ThumbnailsSerializer;

public final class VideoDetailsSerializer implements GeneratedSerializer {

    /**
     * Shared singleton, assigned in the static block as the descriptor is constructed.
     */
    public static final VideoDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position in this array is the element index. Only musicVideoType at index 5 is wrapped
        // by BuiltinSerializersKt.getNullable, so reordering elements must move that wrapper along with
        // it.
        return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                                  BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                                  stringSerializer, ThumbnailsSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        final SerialDescriptor descriptor = VideoDetailsSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        boolean shouldRead = true;
        // Each bit of seenMask records that the matching element was read.
        int seenMask = 0;
        String videoId = null;
        String title = null;
        String author = null;
        String channelId = null;
        String lengthSeconds = null;
        String musicVideoType = null;
        String viewCount = null;
        Thumbnails thumbnail = null;

        while (shouldRead) {
            // Valid indices are -1, meaning done, and 0 to 7.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    shouldRead = false;
                    break;
                case 0:
                    // Plain strings are read with decodeStringElement, which returns a String
                    // value. Only index 5 goes through the nullable path.
                    videoId = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Bit n marks element n, from 1 for videoId up to 128 for thumbnail, so a
                    // record with every element gives 255.
                    seenMask = (seenMask | 1);
                    break;
                case 1:
                    title = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask = (seenMask | 2);
                    break;
                case 2:
                    author = compositeDecoder.decodeStringElement(descriptor, 2);
                    seenMask = (seenMask | 4);
                    break;
                case 3:
                    channelId = compositeDecoder.decodeStringElement(descriptor, 3);
                    seenMask = (seenMask | 8);
                    break;
                case 4:
                    lengthSeconds = compositeDecoder.decodeStringElement(descriptor, 4);
                    seenMask = (seenMask | 16);
                    break;
                case 5:
                    // The nullable read lets musicVideoType arrive as null. The previous value is
                    // passed along in case the key repeats.
                    musicVideoType = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 5,
                            StringSerializer.INSTANCE,
                            musicVideoType
                    );
                    seenMask = (seenMask | 32);
                    break;
                case 6:
                    viewCount = compositeDecoder.decodeStringElement(descriptor, 6);
                    seenMask = (seenMask | 64);
                    break;
                case 7:
                    // thumbnail is read through the nested ThumbnailsSerializer, which opens its
                    // own structure.
                    thumbnail = compositeDecoder.decodeSerializableElement(descriptor, 7, ThumbnailsSerializer.INSTANCE, thumbnail);
                    seenMask = (seenMask | 128);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input lacking both musicVideoType and thumbnail gives seenMask 1+2+4+8+16+64 =
        // 95, and those two locals stay null.
        return new PlayerResponse.VideoDetails(seenMask, videoId, title, author, channelId, lengthSeconds,
                                               musicVideoType, viewCount, thumbnail
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        // The local named thumbnail holds the whole cast VideoDetails. Its own thumbnail field is
        // element 7.
        final PlayerResponse.VideoDetails thumbnail = (PlayerResponse.VideoDetails) value;
        final SerialDescriptor descriptor = VideoDetailsSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // binaryEncoder is the same object as compositeEncoder, so the endStructure call on
        // compositeEncoder closes what these calls wrote.
        final CompositeEncoder binaryEncoder = compositeEncoder;
        binaryEncoder.encodeStringElement(descriptor, 0, thumbnail.videoId);
        binaryEncoder.encodeStringElement(descriptor, 1, thumbnail.title);
        binaryEncoder.encodeStringElement(descriptor, 2, thumbnail.author);
        binaryEncoder.encodeStringElement(descriptor, 3, thumbnail.channelId);
        binaryEncoder.encodeStringElement(descriptor, 4, thumbnail.lengthSeconds);
        // Element 5 is the only one written through the nullable path, so a null musicVideoType
        // can be encoded.
        binaryEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, thumbnail.musicVideoType);
        binaryEncoder.encodeStringElement(descriptor, 6, thumbnail.viewCount);
        binaryEncoder.encodeSerializableElement(descriptor, 7, ThumbnailsSerializer.INSTANCE, thumbnail.thumbnail);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // 8 is the element count. Adding an element means raising this count, adding its name
        // below, adding a case and bit in the decode switch, an entry in childSerializers and an
        // encode call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.jalvedex.innertube.models.response.PlayerResponse.VideoDetails",
                INSTANCE = new VideoDetailsSerializer(), 8
        );
        pluginGeneratedSerialDescriptor.addElement("videoId", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("author", false);
        pluginGeneratedSerialDescriptor.addElement("channelId", false);
        pluginGeneratedSerialDescriptor.addElement("lengthSeconds", false);
        // musicVideoType is marked not optional with false like the others, even though its value
        // may be null.
        pluginGeneratedSerialDescriptor.addElement("musicVideoType", false);
        pluginGeneratedSerialDescriptor.addElement("viewCount", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnail", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

}
