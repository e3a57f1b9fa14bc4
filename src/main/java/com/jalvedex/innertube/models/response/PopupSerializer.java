/*
 * Encodes and decodes the Popup level of the account menu action chain. Its single element,
 * multiPageMenuRenderer at index 0, is written and read through
 * MultiPageMenuRendererSerializer.INSTANCE, while OpenPopupActionSerializer calls into this class
 * for its own popup element. The static block creates INSTANCE and then the descriptor that every
 * method uses. The descriptor's element count, the childSerializers array and the indices passed
 * to the encoder and decoder must all agree. Decoding collects the value and a bit mask of the
 * elements seen and passes both to the Popup constructor.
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
 * KSerializer for AccountMenuResponse.Action.OpenPopupAction.Popup. Its one element,
 * multiPageMenuRenderer, is handed to MultiPageMenuRendererSerializer.
 */
public final class PopupSerializer implements GeneratedSerializer {
    public static final PopupSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PopupSerializer serializer;
        serializer = new PopupSerializer();
        INSTANCE = serializer;
        // Element count 1 matches the one addElement call; changing the fields means updating both
        // together.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.AccountMenuResponse.Action.OpenPopupAction.Popup", serializer, 1);
        // false marks the element as not optional in the descriptor.
        serialDescriptor.addElement("multiPageMenuRenderer", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lists the delegate for index 0, in element order.
        return new KSerializer[]{MultiPageMenuRendererSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AccountMenuResponse.Action.OpenPopupAction.Popup self = (AccountMenuResponse.Action.OpenPopupAction.Popup) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        MultiPageMenuRendererSerializer serializer = MultiPageMenuRendererSerializer.INSTANCE;
        AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer multiPageMenuRenderer = self.multiPageMenuRenderer;
        CompositeEncoder binaryEncoder = output;
        // The renderer is delegated as a nested structure, opened and closed by
        // MultiPageMenuRendererSerializer.
        binaryEncoder.encodeSerializableElement(desc, 0, serializer, multiPageMenuRenderer);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Stays null when the input has no multiPageMenuRenderer element.
        AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer multiPageMenuRenderer = null;
        boolean consumingElements = true;
        int bitMask0 = 0;
        while (consumingElements) {
            int idx = input.decodeElementIndex(desc);
            if (idx == -1) {
                // -1 ends the loop, and no element is read on that pass.
                consumingElements = false;
            } else if (idx == 0) {
                // The value so far goes in as the previous value, so a second index 0 would hand
                // the first result back to the decoder.
                multiPageMenuRenderer = input.decodeSerializableElement(desc, 0, MultiPageMenuRendererSerializer.INSTANCE, multiPageMenuRenderer);
                bitMask0 |= 1;
            } else {
                // Any index other than 0 throws UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // Closes the structure after the end signal so the decoder leaves this object.
        input.endStructure(desc);
        return new AccountMenuResponse.Action.OpenPopupAction.Popup(bitMask0, multiPageMenuRenderer);
    }
}
