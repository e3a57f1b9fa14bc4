/*
 * Converts the queue header renderer, which holds a title and a subtitle of type Runs, to and from
 * kotlinx.serialization formats through one shared INSTANCE. Both elements accept null.
 * childSerializers wraps the Runs serializer with getNullable, deserialize uses nullable element
 * decoding, and serialize writes each value even when it is null. Decoding tracks which of the two
 * elements arrived in a two-bit mask, which goes to the constructor with the values.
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

import unnamed.RunsSerializer;

public final class MusicQueueHeaderRendererSerializer implements GeneratedSerializer {
    public static final MusicQueueHeaderRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MusicQueueHeaderRendererSerializer instance = new MusicQueueHeaderRendererSerializer();
        INSTANCE = instance;
        // Both elements are marked non-optional, and the declared order makes title index 0 and
        // subtitle index 1.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicQueueRenderer.Header.MusicQueueHeaderRenderer", instance, 2);
        generated.addElement("title", false);
        generated.addElement("subtitle", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        // A single Runs serializer is wrapped twice, once per element, in index order.
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(runsSerializer), BuiltinSerializersKt.getNullable(runsSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        // Both values stay null when absent from the input, and their bits in seen stay clear.
        Object title = null;
        Object subtitle = null;
        while (reading) {
            // -1 is returned once no elements remain, which stops the loop; any index other than 0
            // or 1 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    subtitle = composite.decodeNullableSerializableElement(desc, 1, RunsSerializer.INSTANCE, (Runs) subtitle);
                    // subtitle sets bit 2 and title sets bit 1, so a header with only a subtitle
                    // gives seen = 2 and one with both gives 3.
                    seen |= 2;
                } else {
                    title = composite.decodeNullableSerializableElement(desc, 0, RunsSerializer.INSTANCE, (Runs) title);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        return new MusicQueueRenderer.Header.MusicQueueHeaderRenderer(seen, (Runs) title, (Runs) subtitle);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MusicQueueRenderer.Header.MusicQueueHeaderRenderer renderer = (MusicQueueRenderer.Header.MusicQueueHeaderRenderer) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        // Null values are handed to the nullable element writer rather than skipped, so both
        // elements always reach the encoder in index order.
        composite.encodeNullableSerializableElement(desc, 0, runsSerializer, renderer.title);
        composite.encodeNullableSerializableElement(desc, 1, runsSerializer, renderer.subtitle);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
