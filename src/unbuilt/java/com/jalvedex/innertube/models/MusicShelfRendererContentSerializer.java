package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.DispatchAdapter;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.FloatMathHelper;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;

/**
 * Singleton serializer for MusicShelfRenderer.Content. musicResponsiveListItemRenderer is at index
 * 0 and continuationItemRenderer at index 1, and both are nullable.
 */
public final class MusicShelfRendererContentSerializer implements DescriptorSerializer {
    public static final MusicShelfRendererContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // Both entries are nullable, so the input may carry either renderer, both of them or
        // neither.
        return new Serializer[]{FloatMathHelper.nullable(MusicResponsiveListItemRendererSerializer.INSTANCE), FloatMathHelper.nullable(ContinuationItemRendererSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusicShelfRendererContentSerializer.descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

    static {
        MusicShelfRendererContentSerializer instance = new MusicShelfRendererContentSerializer();
        INSTANCE = instance;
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
        // Elements can come in any order. A second occurrence is decoded again with the earlier
        // value passed in.
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                nextMask = mask;
                reading = false;
            }
            else if(index == 0) {
                listItemRenderer = (MusicResponsiveListItemRenderer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, listItemRenderer);
                mask |= 1;
            }
            else if(index == 1) {
                nextMask = mask | 2;
                continuationItemRenderer = (ContinuationItemRenderer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ContinuationItemRendererSerializer.INSTANCE, continuationItemRenderer);
                mask = nextMask;
            }
            else {
                DispatchAdapter.throwUnknownFieldIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A mask of 1 means only the list item arrived, 2 only the continuation, and 3 both. A
        // null read from input still sets its bit.
        return new MusicShelfRenderer.Content(mask, listItemRenderer, continuationItemRenderer);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MusicShelfRenderer.Content content = (MusicShelfRenderer.Content)value;
        SerialDescriptor serialDescriptor = MusicShelfRendererContentSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, null or not.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, content.musicResponsiveListItemRenderer);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ContinuationItemRendererSerializer.INSTANCE, content.continuationItemRenderer);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
