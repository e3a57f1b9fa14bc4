/*
 * Converts the chip renderer model to and from any kotlinx.serialization format through one shared
 * INSTANCE. The five-element descriptor built once in the static block fixes the index of each
 * field: 0 isSelected, 1 navigationEndpoint, 2 onDeselectedCommand, 3 text, 4 uniqueId.
 * childSerializers, deserialize and serialize all depend on that same order. Decoding reads
 * elements in whatever order the format yields them and records each one in a bit mask, which goes
 * to the model's constructor with the values. Encoding writes the elements in index order and
 * skips the optional command only when it is null and defaults are not encoded.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.RunsSerializer;
import unnamed.NavigationEndpointSerializer;

public final class ChipCloudChipRendererSerializer implements GeneratedSerializer {
    /**
     * Singleton used by callers and other serializers; it is assigned before the descriptor is
     * built because the descriptor constructor is handed this same object.
     */
    public static final ChipCloudChipRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChipCloudChipRendererSerializer instance = new ChipCloudChipRendererSerializer();
        INSTANCE = instance;
        // The element count of 5 must equal the number of addElement calls below, whose order sets
        // the indices used in every decode branch and encode call in this class.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.SectionListRenderer.Header.ChipCloudRenderer.Chip.ChipCloudChipRenderer", instance, 5);
        generated.addElement("isSelected", false);
        generated.addElement("navigationEndpoint", false);
        // Only onDeselectedCommand is marked optional (true), so a format may omit it and
        // serialize may leave it out.
        generated.addElement("onDeselectedCommand", true);
        generated.addElement("text", false);
        generated.addElement("uniqueId", false);
        descriptor = generated;
    }

    /**
     * Returns one serializer per element in index order; navigationEndpoint uses the plain
     * endpoint serializer, while onDeselectedCommand, text and uniqueId are wrapped with
     * getNullable.
     */
    @Override
    public KSerializer[] childSerializers() {
        NavigationEndpointSerializer endpointSerializer = NavigationEndpointSerializer.INSTANCE;
        KSerializer nullableEndpoint = BuiltinSerializersKt.getNullable(endpointSerializer);
        KSerializer nullableRuns = BuiltinSerializersKt.getNullable(RunsSerializer.INSTANCE);
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, endpointSerializer, nullableEndpoint, nullableRuns, nullableString};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        // Locals start at false or null, so an element missing from the input reaches the
        // constructor with that value and its bit in seen stays clear.
        boolean isSelected = false;
        Object navigationEndpoint = null;
        Object onDeselectedCommand = null;
        Object text = null;
        Object uniqueId = null;
        while (reading) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop; any other index outside 0..4 raises UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }
                                // The value decoded so far is passed as the previous value, so a
                                // repeated key is decoded against the earlier result.
                                uniqueId = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, (String) uniqueId);
                                // Bits follow the element index: 1, 2, 4, 8, 16. Input carrying
                                // every field except onDeselectedCommand yields 1|2|8|16 = 27.
                                seen |= 16;
                            } else {
                                text = composite.decodeNullableSerializableElement(desc, 3, RunsSerializer.INSTANCE, (Runs) text);
                                seen |= 8;
                            }
                        } else {
                            onDeselectedCommand = composite.decodeNullableSerializableElement(desc, 2, NavigationEndpointSerializer.INSTANCE, (NavigationEndpoint) onDeselectedCommand);
                            seen |= 4;
                        }
                    } else {
                        navigationEndpoint = composite.decodeSerializableElement(desc, 1, NavigationEndpointSerializer.INSTANCE, (NavigationEndpoint) navigationEndpoint);
                        seen |= 2;
                    }
                } else {
                    isSelected = composite.decodeBooleanElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure has to follow the loop so the decoder can finish the object before the
        // model is built from the collected locals.
        composite.endStructure(desc);
        return new SectionListRenderer.Header.ChipCloudRenderer.Chip.ChipCloudChipRenderer(seen, isSelected, (NavigationEndpoint) navigationEndpoint, (NavigationEndpoint) onDeselectedCommand, (Runs) text, (String) uniqueId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SectionListRenderer.Header.ChipCloudRenderer.Chip.ChipCloudChipRenderer renderer = (SectionListRenderer.Header.ChipCloudRenderer.Chip.ChipCloudChipRenderer) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        boolean isSelected = renderer.isSelected;
        NavigationEndpoint onDeselectedCommand = renderer.onDeselectedCommand;
        // The cast throws ClassCastException if beginStructure returns an encoder that is not a
        // CompositeEncoder.
        CompositeEncoder elementEncoder = composite;
        elementEncoder.encodeBooleanElement(desc, 0, isSelected);
        NavigationEndpointSerializer endpointSerializer = NavigationEndpointSerializer.INSTANCE;
        elementEncoder.encodeSerializableElement(desc, 1, endpointSerializer, renderer.navigationEndpoint);
        // the optional element is written only when defaults are encoded or it is set
        if (elementEncoder.shouldEncodeElementDefault(desc, 2) || onDeselectedCommand != null) {
            elementEncoder.encodeNullableSerializableElement(desc, 2, endpointSerializer, onDeselectedCommand);
        }
        // text and uniqueId are written unconditionally through the nullable writer, even when
        // they are null.
        elementEncoder.encodeNullableSerializableElement(desc, 3, RunsSerializer.INSTANCE, renderer.text);
        elementEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, renderer.uniqueId);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
