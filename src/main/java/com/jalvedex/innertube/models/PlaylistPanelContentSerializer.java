/*
 * Converts PlaylistPanelRenderer.Content to and from a structure with two nullable elements. Index
 * 0 is delegated to PlaylistPanelVideoRendererSerializer and index 1 to
 * AutomixPreviewVideoRendererSerializer. deserialize reads the elements in any order, ORs bit 1 or
 * bit 2 into a mask, and builds the Content from the mask and both values. serialize writes both
 * elements in index order on every call through the nullable writer, so either one may be null.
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

import com.jalvedex.innertube.models.PlaylistPanelVideoRendererSerializer;

/**
 * KSerializer for PlaylistPanelRenderer.Content. It has two nullable elements: 0
 * playlistPanelVideoRenderer and 1 automixPreviewVideoRenderer.
 */
public final class PlaylistPanelContentSerializer implements GeneratedSerializer {
    public static final PlaylistPanelContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        int i2 = 0;
        // Either renderer can be absent; it then stays null and its bit stays clear.
        AutomixPreviewVideoRenderer automixPreviewVideoRenderer = null;
        PlaylistPanelVideoRenderer playlistPanelVideoRenderer = null;
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                // -1 ends the loop, index 0 decodes the video renderer, and any index other than 1
                // throws below.
                i = 0;
            } else if (sizeOf == 0) {
                // Nullable decode with the previous value passed in, so a repeated key reaches the
                // nested serializer with its earlier result.
                playlistPanelVideoRenderer = beginStructure.decodeNullableSerializableElement(descriptor2, 0, PlaylistPanelVideoRendererSerializer.INSTANCE, playlistPanelVideoRenderer);
                i2 |= 1;
            } else if (sizeOf != 1) {
                throw new UnknownFieldException(sizeOf);
            } else {
                // Example: input holding only the automix element gives i2 = 2 and a null
                // playlistPanelVideoRenderer.
                automixPreviewVideoRenderer = beginStructure.decodeNullableSerializableElement(descriptor2, 1, AutomixPreviewVideoRendererSerializer.INSTANCE, automixPreviewVideoRenderer);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The constructor takes the mask first, then the values in index order 0 and 1.
        return new PlaylistPanelRenderer.Content(i2, playlistPanelVideoRenderer, automixPreviewVideoRenderer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Each field is written even when null, in the same index order that deserialize expects.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, PlaylistPanelVideoRendererSerializer.INSTANCE, ((PlaylistPanelRenderer.Content) value).playlistPanelVideoRenderer);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, AutomixPreviewVideoRendererSerializer.INSTANCE, ((PlaylistPanelRenderer.Content) value).automixPreviewVideoRenderer);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PlaylistPanelContentSerializer playlistPanelContentSerializer = new PlaylistPanelContentSerializer();
        INSTANCE = playlistPanelContentSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.PlaylistPanelRenderer.Content", playlistPanelContentSerializer, 2);
        // The order of these two calls fixes the indices, 0 for the video renderer and 1 for the
        // automix renderer.
        pluginGeneratedSerialDescriptor.addElement("playlistPanelVideoRenderer", false);
        pluginGeneratedSerialDescriptor.addElement("automixPreviewVideoRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both entries are nullable, which matches the nullable decode and encode calls for
        // indices 0 and 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PlaylistPanelVideoRendererSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AutomixPreviewVideoRendererSerializer.INSTANCE)};
    }
}
