package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.DispatchAdapter;
import unnamed.RunsSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.BinaryEncoder;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;

/**
 * Holds one required title at index 0. Unlike the queue header's title, it is not treated as
 * nullable.
 */
public final class GridHeaderRendererSerializer implements DescriptorSerializer {
    public static final GridHeaderRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GridHeaderRendererSerializer instance = new GridHeaderRendererSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.GridRenderer.Header.GridHeaderRenderer", instance, 1);
        generated.addElement("title", false);
        descriptor = generated;
    }

    @Override
    public Serializer[] childSerializers() {
        // Not wrapped as nullable, matching the decodeSerializableElement call in deserialize.
        return new Serializer[]{RunsSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        Object title = null;
        while (reading) {
            // -1 ends the loop. Any index other than 0 is rejected.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    DispatchAdapter.throwUnknownFieldIndex(index);
                    return null;
                }
                // The title read so far is passed back in, so a repeated key is decoded against
                // it.
                title = composite.decodeSerializableElement(desc, 0, RunsSerializer.INSTANCE, (Runs) title);
                seen |= 1;
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // seen is 1 when title was read and 0 when the input had no title.
        return new GridRenderer.Header.GridHeaderRenderer(seen, (Runs) title);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GridRenderer.Header.GridHeaderRenderer renderer = (GridRenderer.Header.GridHeaderRenderer) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        ((BinaryEncoder) composite).encodeSerializableElement(desc, 0, RunsSerializer.INSTANCE, renderer.title);
        composite.endStructure(desc);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }

}
