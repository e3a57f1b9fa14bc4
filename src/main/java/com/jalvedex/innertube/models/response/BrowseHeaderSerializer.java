/*
 * Maps BrowseResponse.Header, which carries up to five alternative header renderers, to and from
 * any kotlinx.serialization format. The static block registers the five element names in a fixed
 * order, and that order fixes each element's index everywhere. childSerializers lists the
 * serializers in that order, deserialize dispatches on the index through a chain of comparisons
 * and sets one mask bit per element read, and serialize writes the fields back in the same order.
 * Every element is nullable in both directions.
 */
package com.jalvedex.innertube.models.response;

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


/**
 * KSerializer for BrowseResponse.Header with five renderer elements, each decoded as nullable, so
 * any subset of them may be present.
 */
public final class BrowseHeaderSerializer implements GeneratedSerializer {
    /**
     * Describes elements 0 through 4. Any change to the addElement list must be matched in
     * childSerializers, in the decode chain and in serialize, or the indices drift apart.
     */
    private static final SerialDescriptor descriptor;
    public static final BrowseHeaderSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must follow addElement order: immersive 0, detail 1, editable playlist 2,
        // visual 3, header 4. Every entry is wrapped by BuiltinSerializersKt.getNullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MusicImmersiveHeaderRendererSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MusicDetailHeaderRendererSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MusicEditablePlaylistDetailHeaderRendererSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MusicVisualHeaderRendererSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MusicHeaderRendererSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Each renderer local starts null and stays null if its key never appears in the input.
        BrowseResponse.Header.MusicImmersiveHeaderRenderer immersiveRenderer = null;
        BrowseResponse.Header.MusicDetailHeaderRenderer detailRenderer = null;
        BrowseResponse.Header.MusicEditablePlaylistDetailHeaderRenderer editablePlaylistRenderer = null;
        BrowseResponse.Header.MusicVisualHeaderRenderer visualRenderer = null;
        BrowseResponse.Header.MusicHeaderRenderer headerRenderer = null;
        // Bit i marks element i as read. For example, input carrying only the detail and visual
        // renderers sets bits 1 and 3, giving 2 + 8 = 10.
        int seenMask = 0;
        int decoding = 1;

        while(decoding != 0) {
            // Returns -1 once every element present has been read. Other values are compared
            // against 0, 1, 2, 3 and 4 in turn, and anything else throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }

                                // Reached only after the four earlier comparisons fail. The old
                                // value is passed in, and on a repeated key the newer result
                                // replaces it.
                                headerRenderer = composite.decodeNullableSerializableElement(desc, 4, MusicHeaderRendererSerializer.INSTANCE, headerRenderer);
                                // 1 << 4 is 16. With all five renderers present the mask is 31.
                                seenMask |= 1 << 4;
                            } else {
                                visualRenderer = composite.decodeNullableSerializableElement(desc, 3, MusicVisualHeaderRendererSerializer.INSTANCE, visualRenderer);
                                seenMask |= 1 << 3;
                            }
                        } else {
                            editablePlaylistRenderer = composite.decodeNullableSerializableElement(desc, 2, MusicEditablePlaylistDetailHeaderRendererSerializer.INSTANCE, editablePlaylistRenderer);
                            seenMask |= 1 << 2;
                        }
                    } else {
                        detailRenderer = composite.decodeNullableSerializableElement(desc, 1, MusicDetailHeaderRendererSerializer.INSTANCE, detailRenderer);
                        seenMask |= 1 << 1;
                    }
                } else {
                    immersiveRenderer = composite.decodeNullableSerializableElement(desc, 0, MusicImmersiveHeaderRendererSerializer.INSTANCE, immersiveRenderer);
                    seenMask |= 1 << 0;
                }
            } else {
                decoding = 0;
            }
        }

        composite.endStructure(desc);
        // The constructor receives the mask along with all five renderers, including nulls for the
        // absent ones, so it knows which elements were read as well as their values.
        return new BrowseResponse.Header(seenMask, immersiveRenderer, detailRenderer, editablePlaylistRenderer, visualRenderer, headerRenderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowseResponse.Header header = (BrowseResponse.Header)obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // All five are written in index order through the composite's own
        // encodeSerializableElement, with no cast to CompositeEncoder.
        composite.encodeNullableSerializableElement(desc, 0, MusicImmersiveHeaderRendererSerializer.INSTANCE, header.musicImmersiveHeaderRenderer);
        // Each field is written even when it is null. encodeNullableSerializableElement leaves the
        // representation of null to the format.
        composite.encodeNullableSerializableElement(desc, 1, MusicDetailHeaderRendererSerializer.INSTANCE, header.musicDetailHeaderRenderer);
        composite.encodeNullableSerializableElement(desc, 2, MusicEditablePlaylistDetailHeaderRendererSerializer.INSTANCE, header.musicEditablePlaylistDetailHeaderRenderer);
        composite.encodeNullableSerializableElement(desc, 3, MusicVisualHeaderRendererSerializer.INSTANCE, header.musicVisualHeaderRenderer);
        composite.encodeNullableSerializableElement(desc, 4, MusicHeaderRendererSerializer.INSTANCE, header.musicHeaderRenderer);
        composite.endStructure(desc);
    }

    static {
        BrowseHeaderSerializer instance = new BrowseHeaderSerializer();
        INSTANCE = instance;
        // The count 5 must equal the number of addElement calls below. INSTANCE is assigned first
        // because the descriptor is given the serializer instance.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.Header", instance, 5);
        // Indices follow call order, from this name at 0 to musicHeaderRenderer at 4. false marks
        // each element as not optional.
        generated.addElement("musicImmersiveHeaderRenderer", false);
        generated.addElement("musicDetailHeaderRenderer", false);
        generated.addElement("musicEditablePlaylistDetailHeaderRenderer", false);
        generated.addElement("musicVisualHeaderRenderer", false);
        generated.addElement("musicHeaderRenderer", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Header has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
