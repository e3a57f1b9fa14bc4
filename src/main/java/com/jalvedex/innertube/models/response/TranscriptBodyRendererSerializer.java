/*
 * Serializes TranscriptBodyRenderer as a one-element structure whose only child, cueGroups at
 * index 0, is a list. That list's serializer lives in slot 0 of the model's lazySerializers.
 * childSerializers and serialize read that slot directly, while deserialize takes the array once
 * before its loop. Decoding sets bit 1 when cueGroups arrives and builds the renderer after the
 * decoder reports the end. TranscriptRendererBodySerializer uses this class for its only child.
 */
package com.jalvedex.innertube.models.response;

import kotlin.Lazy;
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

import java.util.List;


/**
 * KSerializer for TranscriptBodyRenderer. Its one element, "cueGroups", is a List at index 0.
 */
public final class TranscriptBodyRendererSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block, so the descriptor is created with a non-null serializer.
     */
    public static final TranscriptBodyRendererSerializer INSTANCE = new TranscriptBodyRendererSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declares one element, which matches the single addElement call and fixes cueGroups at
        // index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("cueGroups", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Slot 0 of the model's lazySerializers provides the list serializer for index 0, without
        // a BuiltinSerializersKt.getNullable wrapper.
        return new KSerializer[]{(KSerializer) GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.lazySerializers[0].getValue()};
    }

    /**
     * Returns a TranscriptBodyRenderer. If cueGroups never appears, the list is null and the mask
     * is 0.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Each Lazy creates its serializer on the first getValue call and returns the same one on
        // later calls. The raw Lazy values need a cast to KSerializer.
        Lazy[] lazyValueArr = GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.lazySerializers;
        List list = null;
        int presentMask = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Uses the non-nullable decode call, consistent with childSerializers. A repeated
                // key passes the earlier list back as the previous value.
                list = beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), list);
                presentMask |= 1;
            } else {
                // Any index other than -1 or 0 throws UnknownFieldException, and endStructure is skipped.
                throw new UnknownFieldException(index);
            }
        }
        // Runs after DECODE_DONE ends the loop, so the structure is closed before construction.
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed first and the list second.
        return new GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer(presentMask, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The cast throws ClassCastException for any other type. cueGroups is written through the
     * nullable encode path, with its serializer taken from lazySerializers slot 0.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer transcriptBodyRenderer = (GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.lazySerializers[0].getValue(), transcriptBodyRenderer.cueGroups);
        beginStructure.endStructure(serialDescriptor);
    }
}
