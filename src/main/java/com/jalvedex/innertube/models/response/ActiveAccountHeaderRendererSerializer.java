/*
 * Converts the active-account header renderer to and from kotlinx.serialization's structured
 * encoding as three elements read and written by index. A single shared INSTANCE owns one static
 * descriptor. childSerializers, deserialize and serialize all use the same index order: 0
 * accountName, 1 email, 2 channelHandle, each a Runs handled by RunsSerializer. deserialize loops
 * over whatever indices the decoder reports, fills locals and a presence mask, then hands both to
 * the model constructor; serialize writes all three back in index order.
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

import com.jalvedex.innertube.models.Runs;

import unnamed.RunsSerializer;

/**
 * KSerializer for ActiveAccountHeaderRenderer: "accountName" is required as non-null, while "email"
 * and "channelHandle" may be null.
 */
public final class ActiveAccountHeaderRendererSerializer implements GeneratedSerializer {
    public static final ActiveAccountHeaderRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is built with a
        // reference to it and asks its childSerializers() to describe the elements.
        ActiveAccountHeaderRendererSerializer instance = new ActiveAccountHeaderRendererSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer.Header.ActiveAccountHeaderRenderer", instance, 3);
        // The false argument marks each element as not optional in the descriptor, including the
        // two whose values may be null.
        pluginGeneratedSerialDescriptor.addElement("accountName", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("channelHandle", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        // Array position must equal element index: position 0 takes only a non-null Runs, while
        // getNullable lets positions 1 and 2 carry null.
        return new KSerializer[]{runsSerializer, BuiltinSerializersKt.getNullable(runsSerializer), BuiltinSerializersKt.getNullable(runsSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Runs accountName = null;
        Runs email = null;
        // one bit per field that was read
        int mask = 0;
        Runs channelHandle = null;
        boolean hasMore = true;
        while (hasMore) {
            // Indices arrive in the order the input supplies them, not necessarily 0, 1, 2; -1 is
            // the library's end-of-structure marker.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // The current value is passed as the previous value, so if a key repeats, the
                // later read replaces the earlier one.
                accountName = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, RunsSerializer.INSTANCE, accountName);
                mask |= 1;
            } else if (index == 1) {
                email = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, RunsSerializer.INSTANCE, email);
                mask |= 2;
            } else if (index == 2) {
                channelHandle = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, RunsSerializer.INSTANCE, channelHandle);
                mask |= 4;
            } else {
                // Any index beyond 2 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder can close the object before the result
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask records which elements were read; input with only accountName and channelHandle
        // gives 1 | 4 = 5, with email left null.
        return new AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer.Header.ActiveAccountHeaderRenderer(mask, accountName, email, channelHandle);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer.Header.ActiveAccountHeaderRenderer activeAccountHeaderRenderer = (AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer.Header.ActiveAccountHeaderRenderer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        // binaryEncoder is the same object as compositeEncoder, so both names write into one
        // structure.
        CompositeEncoder binaryEncoder = compositeEncoder;
        binaryEncoder.encodeSerializableElement(serialDescriptor, 0, runsSerializer, activeAccountHeaderRenderer.accountName);
        // A null email or channelHandle goes to the encoder as null rather than being skipped, so
        // all three indices are written on every call.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, runsSerializer, activeAccountHeaderRenderer.email);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, runsSerializer, activeAccountHeaderRenderer.channelHandle);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
