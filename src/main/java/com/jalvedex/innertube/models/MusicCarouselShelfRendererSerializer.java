/*
 * Converts MusicCarouselShelfRenderer to and from a structure with four indexed elements. The list
 * serializer for contents comes from entry 1 of the model's lazy serializers table, and header
 * uses MusicCarouselShelfHeaderSerializer. deserialize walks a nested if chain keyed on the
 * element index, ORs one bit per index into a mask, and passes the mask and the four values to the
 * constructor. serialize writes all four elements in index order on every call. childSerializers
 * lists the same serializers in the same positions.
 */
package com.jalvedex.innertube.models;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;


/**
 * KSerializer for MusicCarouselShelfRenderer. Its elements are 0 header (nullable), 1 contents
 * (list), 2 itemSize (string) and 3 numItemsPerColumn (nullable Integer).
 */
public final class MusicCarouselShelfRendererSerializer implements GeneratedSerializer {
    public static final MusicCarouselShelfRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Only entry 1 of this lazy table is used, for contents; getValue resolves it when that
        // element is read.
        Lazy[] lazyValueArr = MusicCarouselShelfRenderer.serializers;
        MusicCarouselShelfRenderer.Header header = null;
        List list = null;
        String str = null;
        Integer num = null;
        int i = 1;
        int i2 = 0;
        // Elements can come in any order and any can be missing; a missing one stays null with its
        // bit clear.
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf != 0) {
                if (sizeOf != 1) {
                    if (sizeOf != 2) {
                        if (sizeOf != 3) {
                            throw new UnknownFieldException(sizeOf);
                        }
                        // numItemsPerColumn is decoded as a nullable Integer, so an explicit null
                        // also sets bit 8.
                        num = beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, num);
                        i2 |= 8;
                    } else {
                        str = beginStructure.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                    }
                } else {
                    // contents is decoded with the lazily resolved list serializer, and the
                    // earlier list is passed as the previous value.
                    list = beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazyValueArr[1].getValue(), list);
                    i2 |= 2;
                }
            } else {
                // header uses the nullable decode. Example: header plus contents in the input
                // gives i2 = 1 | 2 = 3.
                header = beginStructure.decodeNullableSerializableElement(descriptor2, 0, MusicCarouselShelfHeaderSerializer.INSTANCE, header);
                i2 |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Mask bits run 1, 2, 4 and 8 for indices 0 to 3; a full input gives i2 = 15.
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
        // The same table entry as in deserialize, so contents uses one list serializer in both
        // directions.
        Lazy[] lazyValueArr = MusicCarouselShelfRenderer.serializers;
        // All four elements are always written in index order. header and numItemsPerColumn may be
        // written as null, while contents and itemSize go through the CompositeEncoder cast.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, MusicCarouselShelfHeaderSerializer.INSTANCE, ((MusicCarouselShelfRenderer) value).header);
        CompositeEncoder binaryEncoder = beginStructure;
        binaryEncoder.encodeSerializableElement(descriptor2, 1, (KSerializer) lazyValueArr[1].getValue(), ((MusicCarouselShelfRenderer) value).contents);
        binaryEncoder.encodeStringElement(descriptor2, 2, ((MusicCarouselShelfRenderer) value).itemSize);
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, ((MusicCarouselShelfRenderer) value).numItemsPerColumn);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        MusicCarouselShelfRendererSerializer musicCarouselShelfRendererSerializer = new MusicCarouselShelfRendererSerializer();
        INSTANCE = musicCarouselShelfRendererSerializer;
        // The element count of 4 must match the four addElement calls, whose order sets indices 0
        // to 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicCarouselShelfRenderer", musicCarouselShelfRendererSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("header", false);
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        pluginGeneratedSerialDescriptor.addElement("itemSize", false);
        pluginGeneratedSerialDescriptor.addElement("numItemsPerColumn", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyValueArr = MusicCarouselShelfRenderer.serializers;
        // Positions 0 and 3 are nullable, and position 1 reads the same lazy table entry as the
        // other methods.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MusicCarouselShelfHeaderSerializer.INSTANCE), (KSerializer) lazyValueArr[1].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }
}
