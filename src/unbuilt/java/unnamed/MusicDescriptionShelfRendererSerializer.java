package unnamed;

import com.jalvedex.innertube.models.MusicDescriptionShelfRenderer;
import com.jalvedex.innertube.models.Runs;

/**
 * Serializer for MusicDescriptionShelfRenderer with four Runs elements, indexed in descriptor
 * order.
 */
public final class MusicDescriptionShelfRendererSerializer implements DescriptorSerializer {
    public static final MusicDescriptionShelfRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MusicDescriptionShelfRendererSerializer musicDescriptionShelfRendererSerializer = new MusicDescriptionShelfRendererSerializer();
        INSTANCE = musicDescriptionShelfRendererSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicDescriptionShelfRenderer", musicDescriptionShelfRendererSerializer, 4);
        // Registration order fixes the element indices 0 to 3 that deserialize and serialize rely
        // on.
        pluginGeneratedSerialDescriptor.j("header", false);
        pluginGeneratedSerialDescriptor.j("subheader", false);
        pluginGeneratedSerialDescriptor.j("description", false);
        pluginGeneratedSerialDescriptor.j("footer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        // Entries follow element order. Only description, index 2, is non-nullable; the other
        // three accept null.
        return new Serializer[]{FloatMathHelper.nullable(runsSerializer), FloatMathHelper.nullable(runsSerializer), runsSerializer, FloatMathHelper.nullable(runsSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.b(serialDescriptor);
        Runs header = null;
        Runs subheader = null;
        Runs description = null;
        Runs footer = null;
        // bit mask of the elements that were read
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the structure, and every other index selects one element.
            int index = composite.v(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            footer = (Runs) composite.o(serialDescriptor, 3, RunsSerializer.INSTANCE, footer);
                            mask |= 8;
                        } else {
                            // An index outside 0 to 3 is reported as an unknown field and no
                            // object is built.
                            DecodingErrors.unknownField(index);
                            return null;
                        }
                    } else {
                        // Description goes through x while the nullable elements go through o,
                        // matching the nullability set in childSerializers.
                        description = (Runs) composite.x(serialDescriptor, 2, RunsSerializer.INSTANCE, description);
                        mask |= 4;
                    }
                } else {
                    subheader = (Runs) composite.o(serialDescriptor, 1, RunsSerializer.INSTANCE, subheader);
                    mask |= 2;
                }
            } else {
                header = (Runs) composite.o(serialDescriptor, 0, RunsSerializer.INSTANCE, header);
                mask |= 1;
            }
        }
        composite.a(serialDescriptor);
        // The mask tells the constructor which fields were present. For example, reading header
        // and description gives 1 | 4 = 5.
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
        CompositeEncoder composite = encoder.b(serialDescriptor);
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        composite.i(serialDescriptor, 0, runsSerializer, musicDescriptionShelfRenderer.header);
        composite.i(serialDescriptor, 1, runsSerializer, musicDescriptionShelfRenderer.subheader);
        ((BinaryEncoder) composite).encodeSerializableElement(serialDescriptor, 2, runsSerializer, musicDescriptionShelfRenderer.description);
        composite.i(serialDescriptor, 3, runsSerializer, musicDescriptionShelfRenderer.footer);
        // Ends the structure; this call must come after all four elements are written.
        composite.a(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }
}
