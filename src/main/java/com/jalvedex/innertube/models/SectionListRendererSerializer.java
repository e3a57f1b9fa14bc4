/*
 * Reads and writes a SectionListRenderer with three nullable elements: header through
 * HeaderSerializer, and the contents and continuations lists through serializers held in
 * SectionListRenderer.lazySerializers. childSerializers, deserialize and serialize all fetch slots
 * 1 and 2 of that array through getValue, so each list serializer is built on first use and reused
 * afterwards. deserialize sets one seen-mask bit per element and passes the mask and three values
 * to the constructor; serialize writes the three in index order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;


/**
 * KSerializer for SectionListRenderer, with header at 0, contents at 1 and continuations at 2.
 */
public final class SectionListRendererSerializer implements GeneratedSerializer {
    public static final SectionListRendererSerializer INSTANCE = new SectionListRendererSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 is not read here; header uses HeaderSerializer directly.
        Lazy[] lazyValueArr = SectionListRenderer.lazySerializers;
        // Every child is wrapped with getNullable, matching the nullable decode and encode calls
        // below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(HeaderSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyValueArr[1].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyValueArr[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Fetched once before the loop so each case indexes the same array.
        Lazy[] lazyValueArr = SectionListRenderer.lazySerializers;
        boolean reading = true;
        int seenFields = 0;
        // list ends up holding continuations (index 2) and list2 holds contents (index 1).
        List list = null;
        SectionListRenderer.Header header = null;
        List list2 = null;
        while (reading) {
            index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                header = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, HeaderSerializer.INSTANCE, header);
                // Bits are 1 for header, 2 for contents and 4 for continuations; header plus
                // contents gives 1 | 2 = 3.
                seenFields |= 1;
            } else if (index == 1) {
                list2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), list2);
                seenFields |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                list = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), list);
                seenFields |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The order is header, list2 (contents), list (continuations), matching element indices 0,
        // 1 and 2.
        return new SectionListRenderer(seenFields, header, list2, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SectionListRenderer sectionListRenderer = (SectionListRenderer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, HeaderSerializer.INSTANCE, sectionListRenderer.header);

        Lazy[] lazyValueArr = SectionListRenderer.lazySerializers;
        // Uses the same slots as deserialize, so each list goes through one serializer in both
        // directions.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), sectionListRenderer.contents);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), sectionListRenderer.continuations);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The count 3 matches the three addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.SectionListRenderer", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("header", false);
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        pluginGeneratedSerialDescriptor.addElement("continuations", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
