/*
 * Converts MusicCardShelfRenderer.Content to and from a one-element structure. Its value, a
 * MusicResponsiveListItemRenderer, is delegated to MusicResponsiveListItemRendererSerializer.
 * deserialize reads until the end marker, records index 0 in a bit mask, and builds the Content
 * from the mask and the value. serialize hands the value to the nullable writer, so a null
 * renderer is accepted. The static block creates the descriptor and singleton that every method
 * shares.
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


/**
 * KSerializer for MusicCardShelfRenderer.Content. Its single element,
 * musicResponsiveListItemRenderer, is index 0 and is nullable. That index must agree across
 * deserialize, serialize, childSerializers and the static descriptor.
 */
public final class MusicCardShelfContentSerializer implements GeneratedSerializer {
    public static final MusicCardShelfContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        int i2 = 0;
        // This stays null both when the element is absent and when it decodes as null. i2 tells
        // the two cases apart: 0 means absent and 1 means present.
        MusicResponsiveListItemRenderer musicResponsiveListItemRenderer2 = null;
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf != 0) {
                // The only valid index is 0; any other index besides -1 aborts the decode.
                throw new UnknownFieldException(sizeOf);
            } else {
                // The nullable decode with the previous value lets a repeated key pass its earlier
                // result to the nested serializer.
                musicResponsiveListItemRenderer2 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, musicResponsiveListItemRenderer2);
                i2 = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input with the renderer key set to null gives i2 = 1 and a null renderer.
        return new MusicCardShelfRenderer.Content(i2, musicResponsiveListItemRenderer2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Written on every call, even when the field is null, because the nullable writer is used.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, MusicResponsiveListItemRendererSerializer.INSTANCE, ((MusicCardShelfRenderer.Content) value).musicResponsiveListItemRenderer);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        MusicCardShelfContentSerializer musicCardShelfContentSerializer = new MusicCardShelfContentSerializer();
        INSTANCE = musicCardShelfContentSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicCardShelfRenderer.Content", musicCardShelfContentSerializer, 1);
        // The false flag here goes along with serialize, which always writes this element.
        pluginGeneratedSerialDescriptor.addElement("musicResponsiveListItemRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nullable wrapper matches the nullable decode and encode calls for index 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MusicResponsiveListItemRendererSerializer.INSTANCE)};
    }
}
