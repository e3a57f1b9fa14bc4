/*
 * Encodes and decodes MusicDescriptionShelfRenderer as a structure of four elements: header,
 * subheader, description and footer, each handled by RunsSerializer. One shared descriptor is
 * built once in the static initializer and fixes the element names and their indices 0 to 3.
 * childSerializers, deserialize and serialize all address elements by those same indices, so the
 * four must stay in step. Description is the only element not wrapped as nullable. Decoding
 * records which elements arrived in a bit mask that goes to the model constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.jalvedex.innertube.models.MusicDescriptionShelfRenderer;
import com.jalvedex.innertube.models.Runs;

/**
 * KSerializer for MusicDescriptionShelfRenderer with four Runs elements, indexed in descriptor
 * order.
 */
public final class MusicDescriptionShelfRendererSerializer implements GeneratedSerializer {
    public static final MusicDescriptionShelfRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MusicDescriptionShelfRendererSerializer musicDescriptionShelfRendererSerializer = new MusicDescriptionShelfRendererSerializer();
        INSTANCE = musicDescriptionShelfRendererSerializer;
        // The element count 4 passed here has to equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicDescriptionShelfRenderer", musicDescriptionShelfRendererSerializer, 4);
        // The order of these calls assigns the indices: header 0, subheader 1, description 2,
        // footer 3.
        pluginGeneratedSerialDescriptor.addElement("header", false);
        pluginGeneratedSerialDescriptor.addElement("subheader", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("footer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        // Array positions must match descriptor indices; only position 2, description, uses the
        // bare serializer, so a null description cannot be decoded or encoded here.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(runsSerializer), BuiltinSerializersKt.getNullable(runsSerializer), runsSerializer, BuiltinSerializersKt.getNullable(runsSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Runs header = null;
        Runs subheader = null;
        Runs description = null;
        Runs footer = null;
        // bit mask of the elements that were read
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once no elements remain, and indices may arrive in any
            // order. A repeated index is decoded again with the earlier value passed in as the old
            // value.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            footer = composite.decodeNullableSerializableElement(serialDescriptor, 3, RunsSerializer.INSTANCE, footer);
                            // Each branch sets its own bit: header 1, subheader 2, description 4,
                            // footer 8. For input holding only header and description, mask ends
                            // as 1 | 4 = 5.
                            mask |= 8;
                        } else {
                            // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        description = composite.decodeSerializableElement(serialDescriptor, 2, RunsSerializer.INSTANCE, description);
                        mask |= 4;
                    }
                } else {
                    subheader = composite.decodeNullableSerializableElement(serialDescriptor, 1, RunsSerializer.INSTANCE, subheader);
                    mask |= 2;
                }
            } else {
                header = composite.decodeNullableSerializableElement(serialDescriptor, 0, RunsSerializer.INSTANCE, header);
                mask |= 1;
            }
        }
        // The structure is closed before the object is built, after the loop has seen -1.
        composite.endStructure(serialDescriptor);
        // Elements that never arrived are still null here, and their bits are clear in mask.
        return new MusicDescriptionShelfRenderer(mask, header, subheader, description, footer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MusicDescriptionShelfRenderer musicDescriptionShelfRenderer = (MusicDescriptionShelfRenderer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        // Elements are written in index order 0 to 3. Description alone goes through
        // encodeSerializableElement, since it is not nullable.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, runsSerializer, musicDescriptionShelfRenderer.header);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, runsSerializer, musicDescriptionShelfRenderer.subheader);
        composite.encodeSerializableElement(serialDescriptor, 2, runsSerializer, musicDescriptionShelfRenderer.description);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, runsSerializer, musicDescriptionShelfRenderer.footer);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
