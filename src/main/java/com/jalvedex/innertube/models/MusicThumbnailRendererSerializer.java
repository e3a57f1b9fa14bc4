/*
 * Converts ThumbnailRenderer.MusicThumbnailRenderer to and from a structure with three elements: a
 * required Thumbnails value at index 0, and two nullable strings, thumbnailCrop and
 * thumbnailScale, at indexes 1 and 2. The Thumbnails part is delegated to
 * ThumbnailsSerializer.INSTANCE. deserialize reads elements in whatever order the decoder reports
 * them. It stages each pass's mask and strings in next* locals and copies them back at the end of
 * the loop body. A three-bit mask of seen elements goes to the constructor. serialize writes all
 * three elements in index order.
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

import unnamed.ThumbnailsSerializer;

public final class MusicThumbnailRendererSerializer implements GeneratedSerializer {
    public static final MusicThumbnailRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer is shared by both nullable string entries.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry order matches the element indexes: index 0 is not nullable, while indexes 1 and 2
        // are wrapped with getNullable.
        return new KSerializer[]{ThumbnailsSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusicThumbnailRendererSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        MusicThumbnailRendererSerializer instance = new MusicThumbnailRendererSerializer();
        INSTANCE = instance;
        // The count 3 must match the three addElement calls below, all of which mark their element
        // as required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.ThumbnailRenderer.MusicThumbnailRenderer", instance, 3);
        generatedDescriptor.addElement("thumbnail", false);
        generatedDescriptor.addElement("thumbnailCrop", false);
        generatedDescriptor.addElement("thumbnailScale", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String nextCrop;
        String nextScale;
        int nextMask;
        int index;
        SerialDescriptor serialDescriptor = MusicThumbnailRendererSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Thumbnails thumbnails = null;
        boolean reading = true;
        // one bit per element that was read
        int mask = 0;
        String thumbnailCrop = null;
        String thumbnailScale = null;
        while(reading) {
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Every branch except default assigns nextMask, nextCrop and nextScale, so the
            // copy-back after the switch always has values to use. Any new branch must set all
            // three.
            switch(index) {
                case -1: {
                    // On -1 the staged values are the current ones, so the copy-back changes
                    // nothing and the loop stops.
                    nextMask = mask;
                    nextCrop = thumbnailCrop;
                    nextScale = thumbnailScale;
                    reading = false;
                    break;
                }
                case 0: {
                    // thumbnails is not staged; it is assigned directly. Only the mask and the two
                    // strings pass through the next* locals.
                    nextMask = mask | 1;
                    thumbnails = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ThumbnailsSerializer.INSTANCE, thumbnails);
                    nextCrop = thumbnailCrop;
                    nextScale = thumbnailScale;
                    break;
                }
                case 1: {
                    nextMask = mask | 2;
                    String crop = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, thumbnailCrop);
                    nextCrop = crop;
                    nextScale = thumbnailScale;
                    break;
                }
                case 2: {
                    // Example: input with thumbnail and thumbnailScale but no thumbnailCrop ends
                    // with mask 1 | 4 = 5 and thumbnailCrop null.
                    nextMask = mask | 4;
                    nextScale = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, thumbnailScale);
                    nextCrop = thumbnailCrop;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
            // Copying the staged values back lets the next pass, and the constructor after the
            // loop, see them.
            mask = nextMask;
            thumbnailCrop = nextCrop;
            thumbnailScale = nextScale;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ThumbnailRenderer.MusicThumbnailRenderer(mask, thumbnails, thumbnailCrop, thumbnailScale);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ThumbnailRenderer.MusicThumbnailRenderer renderer = (ThumbnailRenderer.MusicThumbnailRenderer)value;
        SerialDescriptor serialDescriptor = MusicThumbnailRendererSerializer.descriptor;
        // The element writes below cast this to CompositeEncoder, so any other kind of encoder ends
        // in ClassCastException.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // thumbnail is written with the non-nullable call and the two strings with the nullable
        // call. No element is skipped.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ThumbnailsSerializer.INSTANCE, renderer.thumbnail);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, renderer.thumbnailCrop);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, renderer.thumbnailScale);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
