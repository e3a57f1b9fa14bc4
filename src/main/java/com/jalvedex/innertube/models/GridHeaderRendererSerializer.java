/*
 * Reads and writes the grid header renderer, a structure with a single title element of type Runs,
 * through the shared INSTANCE. Decoding loops over element indices until the decoder reports the
 * end. It sets bit 1 of a mask when title arrives and passes the mask and the value to the model
 * constructor. Encoding always writes title at index 0.
 */
package com.jalvedex.innertube.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.RunsSerializer;

public final class GridHeaderRendererSerializer implements GeneratedSerializer {
    public static final GridHeaderRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GridHeaderRendererSerializer instance = new GridHeaderRendererSerializer();
        INSTANCE = instance;
        // There is one element, and its index 0 is the only index deserialize accepts.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.GridRenderer.Header.GridHeaderRenderer", instance, 1);
        generated.addElement("title", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        // title uses the non-nullable Runs serializer, unlike the nullable title and subtitle of
        // the queue header.
        return new KSerializer[]{RunsSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        // title stays null and seen stays 0 if the input has no title, and that pair goes to the
        // constructor as is.
        Object title = null;
        while (reading) {
            // -1 ends the loop; any index other than 0 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                title = composite.decodeSerializableElement(desc, 0, RunsSerializer.INSTANCE, (Runs) title);
                seen |= 1;
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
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
        // title is written unconditionally at index 0 with the non-nullable serializer.
        composite.encodeSerializableElement(desc, 0, RunsSerializer.INSTANCE, renderer.title);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
