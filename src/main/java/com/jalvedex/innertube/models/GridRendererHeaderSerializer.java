/*
 * Handles the outer grid header object, whose one element, gridHeaderRenderer, is delegated to
 * GridHeaderRendererSerializer.INSTANCE. Data flows from the outer structure to the inner
 * structure and then to the Runs title. Each level opens and closes its own structure on the
 * decoder or encoder. Whether the element was read is tracked in a one-bit mask given to the model
 * constructor.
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


public final class GridRendererHeaderSerializer implements GeneratedSerializer {
    public static final GridRendererHeaderSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is created, because the descriptor constructor is
        // handed the same object.
        GridRendererHeaderSerializer instance = new GridRendererHeaderSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.GridRenderer.Header", instance, 1);
        generated.addElement("gridHeaderRenderer", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        // This reads the inner serializer's INSTANCE, so that class's static block runs, if it has
        // not already, when this array is first built.
        return new KSerializer[]{GridHeaderRendererSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        // The value stays null until element 0 is read; if the input lacks it, null and seen 0
        // reach the constructor.
        Object gridHeaderRenderer = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The inner serializer begins and ends its own nested structure inside this one,
                // and the value read so far is passed as the previous value.
                gridHeaderRenderer = composite.decodeSerializableElement(desc, 0, GridHeaderRendererSerializer.INSTANCE, (GridRenderer.Header.GridHeaderRenderer) gridHeaderRenderer);
                // Bit 1 marks gridHeaderRenderer as read; with a single element, the mask can only
                // be 0 or 1.
                seen |= 1;
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        return new GridRenderer.Header(seen, (GridRenderer.Header.GridHeaderRenderer) gridHeaderRenderer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GridRenderer.Header header = (GridRenderer.Header) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Delegates to the inner serializer, which opens a nested structure for the title.
        composite.encodeSerializableElement(desc, 0, GridHeaderRendererSerializer.INSTANCE, header.gridHeaderRenderer);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
