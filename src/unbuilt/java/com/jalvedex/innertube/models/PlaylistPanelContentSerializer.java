package com.jalvedex.innertube.models;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SerialDescriptor;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Serializer;
import unnamed.FloatMathHelper;
import unnamed.DescriptorSerializer;
import unnamed.Encoder;
import com.jalvedex.innertube.models.PlaylistPanelVideoRendererSerializer;
import unnamed.SerializationErrors;

/**
 * Serializer for PlaylistPanelRenderer.Content. It has two nullable elements: 0
 * playlistPanelVideoRenderer and 1 automixPreviewVideoRenderer.
 */
public final class PlaylistPanelContentSerializer implements DescriptorSerializer {
    public static final PlaylistPanelContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        int i2 = 0;
        AutomixPreviewVideoRenderer automixPreviewVideoRenderer = null;
        PlaylistPanelVideoRenderer playlistPanelVideoRenderer = null;
        // Each key read sets its own bit in i2: 1 for element 0 and 2 for element 1. Input with
        // both keys gives 3, and input with only the automix key gives 2. Unseen elements stay
        // null.
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
            if (sizeOf == -1) {
                i = 0;
            } else if (sizeOf == 0) {
                playlistPanelVideoRenderer = (PlaylistPanelVideoRenderer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, PlaylistPanelVideoRendererSerializer.INSTANCE, playlistPanelVideoRenderer);
                i2 |= 1;
            } else if (sizeOf != 1) {
                SerializationErrors.throwUnknownField(sizeOf);
                return null;
            } else {
                automixPreviewVideoRenderer = (AutomixPreviewVideoRenderer) beginStructure.decodeNullableSerializableElement(descriptor2, 1, AutomixPreviewVideoRendererSerializer.INSTANCE, automixPreviewVideoRenderer);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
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
        // Both elements are always written in index order, including null ones.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, PlaylistPanelVideoRendererSerializer.INSTANCE, ((PlaylistPanelRenderer.Content) value).playlistPanelVideoRenderer);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, AutomixPreviewVideoRendererSerializer.INSTANCE, ((PlaylistPanelRenderer.Content) value).automixPreviewVideoRenderer);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }

    static {
        PlaylistPanelContentSerializer playlistPanelContentSerializer = new PlaylistPanelContentSerializer();
        INSTANCE = playlistPanelContentSerializer;
        // The element count of 2 must match the addElement calls below and the array in
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.PlaylistPanelRenderer.Content", playlistPanelContentSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("playlistPanelVideoRenderer", false);
        pluginGeneratedSerialDescriptor.addElement("automixPreviewVideoRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        return new Serializer[]{FloatMathHelper.nullable(PlaylistPanelVideoRendererSerializer.INSTANCE), FloatMathHelper.nullable(AutomixPreviewVideoRendererSerializer.INSTANCE)};
    }
}
