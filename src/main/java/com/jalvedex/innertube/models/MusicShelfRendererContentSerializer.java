/*
 * Converts MusicShelfRenderer.Content to and from a structure with two nullable elements:
 * musicResponsiveListItemRenderer at index 0 and continuationItemRenderer at index 1. Each
 * element's body is handled by its own serializer, wrapped so that null is accepted on both read
 * and write. deserialize gathers whichever elements appear and keeps a bit per element in a mask.
 * It then builds Content from the mask and both values. serialize writes both elements on every
 * call.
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


public final class MusicShelfRendererContentSerializer implements GeneratedSerializer {
    public static final MusicShelfRendererContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both entries are wrapped with getNullable and listed in index order, matching the
        // nullable decode and encode calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MusicResponsiveListItemRendererSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContinuationItemRendererSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusicShelfRendererContentSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        MusicShelfRendererContentSerializer instance = new MusicShelfRendererContentSerializer();
        INSTANCE = instance;
        // The count 2 must equal the two addElement calls. The order of those calls fixes the
        // indexes 0 and 1 used in deserialize and serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicShelfRenderer.Content", instance, 2);
        generatedDescriptor.addElement("musicResponsiveListItemRenderer", false);
        generatedDescriptor.addElement("continuationItemRenderer", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ContinuationItemRenderer continuationItemRenderer;
        int nextMask;
        MusicResponsiveListItemRenderer listItemRenderer;
        SerialDescriptor serialDescriptor = MusicShelfRendererContentSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // one bit per element that was read
        int mask = 0;
        listItemRenderer = null;
        continuationItemRenderer = null;
        while(reading) {
            // -1 ends the loop, 0 and 1 select an element, and any other index throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                nextMask = mask;
                reading = false;
            }
            else if(index == 0) {
                // Bit 1 marks element 0. For example, input with only continuationItemRenderer
                // leaves listItemRenderer null and ends with mask 2, while input with both ends
                // with mask 3.
                listItemRenderer = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, listItemRenderer);
                mask |= 1;
            }
            else if(index == 1) {
                // nextMask holds the mask with bit 2 set while the element is decoded. mask takes
                // that value only after the decode call returns.
                nextMask = mask | 2;
                continuationItemRenderer = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ContinuationItemRendererSerializer.INSTANCE, continuationItemRenderer);
                mask = nextMask;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed to the Content constructor with both values; a value is null where
        // its element was absent or explicitly null.
        return new MusicShelfRenderer.Content(mask, listItemRenderer, continuationItemRenderer);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MusicShelfRenderer.Content content = (MusicShelfRenderer.Content)value;
        SerialDescriptor serialDescriptor = MusicShelfRendererContentSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are written unconditionally, with no shouldEncodeElementDefault check, so
        // a null value is still handed to the encoder.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, content.musicResponsiveListItemRenderer);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ContinuationItemRendererSerializer.INSTANCE, content.continuationItemRenderer);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
