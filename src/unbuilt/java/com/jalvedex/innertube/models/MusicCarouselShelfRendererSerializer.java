package com.jalvedex.innertube.models;

import java.util.List;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.LazyValue;
import unnamed.FloatMathHelper;
import unnamed.BinaryEncoder;
import unnamed.StringSerializer;
import unnamed.IntSerializer;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;
import unnamed.SerializationErrors;

/**
 * Serializer for MusicCarouselShelfRenderer. Its elements are 0 header (nullable), 1 contents
 * (list), 2 itemSize (string) and 3 numItemsPerColumn (nullable Integer).
 */
public final class MusicCarouselShelfRendererSerializer implements DescriptorSerializer {
    public static final MusicCarouselShelfRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Only the list element takes its serializer from MusicCarouselShelfRenderer.serializers,
        // at index 1 to match its element index.
        LazyValue[] lazyValueArr = MusicCarouselShelfRenderer.serializers;
        MusicCarouselShelfRenderer.Header header = null;
        List list = null;
        String str = null;
        Integer num = null;
        int i = 1;
        int i2 = 0;
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf != 0) {
                if (sizeOf != 1) {
                    if (sizeOf != 2) {
                        if (sizeOf != 3) {
                            SerializationErrors.throwUnknownField(sizeOf);
                            return null;
                        }
                        num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, num);
                        // The bits are header 1, contents 2, itemSize 4 and numItemsPerColumn 8,
                        // so a shelf with only contents and itemSize yields 6.
                        i2 |= 8;
                    } else {
                        str = beginStructure.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                    }
                } else {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (Serializer) lazyValueArr[1].getValue(), list);
                    i2 |= 2;
                }
            } else {
                header = (MusicCarouselShelfRenderer.Header) beginStructure.decodeNullableSerializableElement(descriptor2, 0, MusicCarouselShelfHeaderSerializer.INSTANCE, header);
                i2 |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new MusicCarouselShelfRenderer(i2, header, list, str, num);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = MusicCarouselShelfRenderer.serializers;
        // All four elements are always written in index order. header and numItemsPerColumn may be
        // written as null, while contents and itemSize go through the BinaryEncoder cast.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, MusicCarouselShelfHeaderSerializer.INSTANCE, ((MusicCarouselShelfRenderer) value).header);
        BinaryEncoder binaryEncoder = (BinaryEncoder) beginStructure;
        binaryEncoder.encodeSerializableElement(descriptor2, 1, (Serializer) lazyValueArr[1].getValue(), ((MusicCarouselShelfRenderer) value).contents);
        binaryEncoder.encodeStringElement(descriptor2, 2, ((MusicCarouselShelfRenderer) value).itemSize);
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, ((MusicCarouselShelfRenderer) value).numItemsPerColumn);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }

    static {
        MusicCarouselShelfRendererSerializer musicCarouselShelfRendererSerializer = new MusicCarouselShelfRendererSerializer();
        INSTANCE = musicCarouselShelfRendererSerializer;
        // None of the four elements is flagged true, unlike the omittable elements of
        // Context.Request and QueueTarget.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicCarouselShelfRenderer", musicCarouselShelfRendererSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("header", false);
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        pluginGeneratedSerialDescriptor.addElement("itemSize", false);
        pluginGeneratedSerialDescriptor.addElement("numItemsPerColumn", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        LazyValue[] lazyValueArr = MusicCarouselShelfRenderer.serializers;
        // Entry order matches element indices. The nullable wrapping on 0 and 3 mirrors the
        // nullable decode and encode calls for those elements.
        return new Serializer[]{FloatMathHelper.nullable(MusicCarouselShelfHeaderSerializer.INSTANCE), (Serializer) lazyValueArr[1].getValue(), StringSerializer.INSTANCE, FloatMathHelper.nullable(IntSerializer.INSTANCE)};
    }
}
