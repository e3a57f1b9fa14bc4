/*
 * Acts as the middle link between AccountMenuActionSerializer, which delegates its openPopupAction
 * element here, and PopupSerializer, to which this class delegates its own popup element at index
 * 0. serialize opens the structure, writes popup through PopupSerializer.INSTANCE and closes.
 * deserialize reads element indices until -1, collects popup and a presence mask, and builds the
 * OpenPopupAction from them. INSTANCE and the descriptor come from the static block and are shared
 * by all calls.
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
 * KSerializer for AccountMenuResponse.Action.OpenPopupAction. Its one element, popup, is handed to
 * PopupSerializer.
 */
public final class OpenPopupActionSerializer implements GeneratedSerializer {
    public static final OpenPopupActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OpenPopupActionSerializer serializer;
        serializer = new OpenPopupActionSerializer();
        INSTANCE = serializer;
        // The serial name and the count 1 are fixed here; the count must match the addElement call
        // below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.AccountMenuResponse.Action.OpenPopupAction", serializer, 1);
        serialDescriptor.addElement("popup", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 maps to PopupSerializer, the same delegate that serialize and deserialize use.
        return new KSerializer[]{PopupSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AccountMenuResponse.Action.OpenPopupAction self = (AccountMenuResponse.Action.OpenPopupAction) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        PopupSerializer serializer = PopupSerializer.INSTANCE;
        AccountMenuResponse.Action.OpenPopupAction.Popup popup = self.popup;
        CompositeEncoder binaryEncoder = output;
        // The delegate writes the Popup as its own nested structure inside this one.
        binaryEncoder.encodeSerializableElement(desc, 0, serializer, popup);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean consumingElements = true;
        int bitMask0 = 0;
        // Null until element 0 is read; input with no popup reaches the constructor as null with
        // mask 0.
        AccountMenuResponse.Action.OpenPopupAction.Popup popup = null;
        while (consumingElements) {
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                consumingElements = false;
            } else if (idx == 0) {
                // Hands the current value in as the previous value, which is null on a first read.
                popup = input.decodeSerializableElement(desc, 0, PopupSerializer.INSTANCE, popup);
                // Bit 0 marks popup as present, giving mask 1 after a normal read.
                bitMask0 |= 1;
            } else {
                // Any index other than 0 throws UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // Closes the structure opened at the start of the method.
        input.endStructure(desc);
        return new AccountMenuResponse.Action.OpenPopupAction(bitMask0, popup);
    }
}
