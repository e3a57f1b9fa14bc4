/*
 * Handles the outer link of a chain of single-element structures: Action holds OpenPopupAction,
 * which holds Popup, which holds MultiPageMenuRenderer, each written by its own serializer
 * INSTANCE. Encoding opens this structure, hands element 0 to OpenPopupActionSerializer and
 * closes. Decoding loops over element indices, delegates index 0 the same way, and builds the
 * Action from the collected value and a presence mask. The descriptor and INSTANCE are created
 * once in the static block and shared by all calls.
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
 * KSerializer for AccountMenuResponse.Action. Its one element, openPopupAction, is handed to
 * OpenPopupActionSerializer, which in turn hands popup to PopupSerializer.
 */
public final class AccountMenuActionSerializer implements GeneratedSerializer {
    public static final AccountMenuActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AccountMenuActionSerializer serializer;
        serializer = new AccountMenuActionSerializer();
        INSTANCE = serializer;
        // Element count 1 must agree with the single addElement call and the one entry in
        // childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.AccountMenuResponse.Action", serializer, 1);
        serialDescriptor.addElement("openPopupAction", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 0 is the same serializer the encode and decode paths use, so the reported child
        // and the actual delegate agree.
        return new KSerializer[]{OpenPopupActionSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AccountMenuResponse.Action self = (AccountMenuResponse.Action) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        OpenPopupActionSerializer serializer = OpenPopupActionSerializer.INSTANCE;
        AccountMenuResponse.Action.OpenPopupAction openPopupAction = self.openPopupAction;
        CompositeEncoder binaryEncoder = output;
        // The delegate writes the nested OpenPopupAction as a whole structure inside this one.
        binaryEncoder.encodeSerializableElement(desc, 0, serializer, openPopupAction);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Null until index 0 is decoded; if the input ends first, null and mask 0 go to the
        // constructor.
        AccountMenuResponse.Action.OpenPopupAction openPopupAction = null;
        boolean consumingElements = true;
        int bitMask0 = 0;
        while (consumingElements) {
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                consumingElements = false;
            } else if (idx == 0) {
                // Passes the value read so far as the previous value, which is null on a first
                // read.
                openPopupAction = input.decodeSerializableElement(desc, 0, OpenPopupActionSerializer.INSTANCE, openPopupAction);
                bitMask0 |= 1;
            } else {
                // Indices other than 0 throw UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // Must come after the loop to close the structure opened by beginStructure.
        input.endStructure(desc);
        return new AccountMenuResponse.Action(bitMask0, openPopupAction);
    }
}
