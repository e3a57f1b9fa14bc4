/*
 * Maps the header of the account popup's multi-page menu to and from kotlinx.serialization's
 * structured form. Its one element, activeAccountHeaderRenderer, is handled by
 * ActiveAccountHeaderRendererSerializer, so this serializer sits one level above the account-name,
 * email and handle decoding. A shared INSTANCE and static descriptor serve every call. deserialize
 * records in a bit mask whether the element was read and passes it to the constructor.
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
 * KSerializer for MultiPageMenuRenderer.Header, whose single element "activeAccountHeaderRenderer"
 * is not nullable.
 */
public final class MultiPageMenuHeaderSerializer implements GeneratedSerializer {
    public static final MultiPageMenuHeaderSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor receives it
        // to reach childSerializers().
        MultiPageMenuHeaderSerializer instance = new MultiPageMenuHeaderSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer.Header", instance, 1);
        // Marked not optional; this element is index 0.
        pluginGeneratedSerialDescriptor.addElement("activeAccountHeaderRenderer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child is not wrapped with getNullable, so index 0 expects a renderer object to be
        // present.
        return new KSerializer[]{ActiveAccountHeaderRendererSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Remains null, with the mask at 0, if the decoder never reports index 0.
        AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer.Header.ActiveAccountHeaderRenderer activeAccountHeaderRenderer = null;
        // one bit per field that was read
        int mask = 0;
        boolean hasMore = true;
        while (hasMore) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // A return of -1 from decodeElementIndex signals the end of this structure.
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // Decoding descends into ActiveAccountHeaderRendererSerializer.deserialize, which
                // opens and closes its own nested structure.
                activeAccountHeaderRenderer = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ActiveAccountHeaderRendererSerializer.INSTANCE, activeAccountHeaderRenderer);
                mask |= 1;
            } else {
                // An index other than 0 stops decoding with an exception instead of ignoring the
                // element.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Input containing the renderer gives mask 1; an empty object gives mask 0 and a null
        // renderer.
        return new AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer.Header(mask, activeAccountHeaderRenderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer.Header header = (AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer.Header) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written through the non-null encode path, matching the child serializer at index 0.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ActiveAccountHeaderRendererSerializer.INSTANCE, header.activeAccountHeaderRenderer);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
