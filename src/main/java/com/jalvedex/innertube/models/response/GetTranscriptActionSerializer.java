/*
 * Reads and writes a transcript-response action as a structure holding one element,
 * updateEngagementPanelAction, whose content is handled by UpdateEngagementPanelActionSerializer.
 * One INSTANCE and one static descriptor serve every call. deserialize collects the element and a
 * presence bit and passes both to the model constructor; serialize writes the element back between
 * beginStructure and endStructure.
 */
package com.jalvedex.innertube.models.response;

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


/**
 * KSerializer for GetTranscriptResponse.Action, which wraps one "updateEngagementPanelAction".
 */
public final class GetTranscriptActionSerializer implements GeneratedSerializer {
    public static final GetTranscriptActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Created before the descriptor because the descriptor is constructed with this serializer
        // and consults its childSerializers().
        GetTranscriptActionSerializer instance = new GetTranscriptActionSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.GetTranscriptResponse.Action", instance, 1);
        // The name given here is the key matched in input and written in output.
        pluginGeneratedSerialDescriptor.addElement("updateEngagementPanelAction", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 must line up with element index 0, and the child is not wrapped as nullable.
        return new KSerializer[]{UpdateEngagementPanelActionSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Left null, with mask 0, if the key never appears.
        GetTranscriptResponse.Action.UpdateEngagementPanelAction updateEngagementPanelAction = null;
        // one bit per field that was read
        int mask = 0;
        boolean hasMore = true;
        while (hasMore) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // If the key appears twice, the second decode receives the first result as its
                // previous value and the variable ends with the later one.
                updateEngagementPanelAction = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, UpdateEngagementPanelActionSerializer.INSTANCE, updateEngagementPanelAction);
                mask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before constructing so the decoder is positioned correctly for
        // the enclosing structure.
        compositeDecoder.endStructure(serialDescriptor);
        // mask is 1 when the action was decoded and 0 when it was absent.
        return new GetTranscriptResponse.Action(mask, updateEngagementPanelAction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTranscriptResponse.Action action = (GetTranscriptResponse.Action) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The field goes through the non-null encode path, matching the child serializer listed
        // for index 0.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, UpdateEngagementPanelActionSerializer.INSTANCE, action.updateEngagementPanelAction);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
