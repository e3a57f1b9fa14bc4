/*
 * Converts MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer to and from a structure
 * with one element, title, whose content is handled by RunsSerializer. deserialize loops until the
 * end marker, keeps the last Runs decoded, and passes a one-bit mask along with it to the
 * constructor. serialize writes title on every call. childSerializers, deserialize and serialize
 * all use RunsSerializer.INSTANCE for index 0.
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

/**
 * KSerializer for MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer. Its one element,
 * title, is a Runs value handled by RunsSerializer.
 */
public final class MusicCardShelfHeaderBasicRendererSerializer implements GeneratedSerializer {
    public static final MusicCardShelfHeaderBasicRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        int i2 = 0;
        // Stays null if title never arrives, and in that case i2 stays 0.
        Runs runs = null;
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf != 0) {
                // Any index other than 0 or -1 throws UnknownFieldException.
                throw new UnknownFieldException(sizeOf);
            } else {
                // The non-nullable decode is used, so the nested RunsSerializer produces the value
                // itself, and runs is passed as the previous value.
                runs = beginStructure.decodeSerializableElement(descriptor2, 0, RunsSerializer.INSTANCE, runs);
                i2 = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input with title gives i2 = 1 and the decoded Runs; empty input gives i2 = 0
        // and null.
        return new MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer(i2, runs);
    }

    @Override

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor2 = descriptor;
        // title is always written through a CompositeEncoder cast, and the model field title maps to
        // element 0.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, RunsSerializer.INSTANCE, ((MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer) value).title);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        MusicCardShelfHeaderBasicRendererSerializer musicCardShelfHeaderBasicRendererSerializer = new MusicCardShelfHeaderBasicRendererSerializer();
        INSTANCE = musicCardShelfHeaderBasicRendererSerializer;
        // One element, and addElement assigns it index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicCardShelfRenderer.Header.MusicCardShelfHeaderBasicRenderer", musicCardShelfHeaderBasicRendererSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // This single entry must stay aligned with the RunsSerializer used in deserialize and
        // serialize.
        return new KSerializer[]{RunsSerializer.INSTANCE};
    }
}
