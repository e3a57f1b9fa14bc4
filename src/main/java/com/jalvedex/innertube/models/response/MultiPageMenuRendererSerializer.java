/*
 * Maps the multi-page menu renderer inside the account popup to and from kotlinx.serialization's
 * structured form. Its single element, header, may be null; when present it is handled by
 * MultiPageMenuHeaderSerializer. Every call shares one INSTANCE and one static descriptor.
 * deserialize tracks in a mask whether the header key was read, and serialize always writes the
 * header index, null or not.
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


/**
 * KSerializer for MultiPageMenuRenderer, whose only element, "header", may be null.
 */
public final class MultiPageMenuRendererSerializer implements GeneratedSerializer {
    public static final MultiPageMenuRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created first, since the descriptor constructor takes it and later
        // asks it for child serializers.
        MultiPageMenuRendererSerializer instance = new MultiPageMenuRendererSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer", instance, 1);
        // false means the element is not optional in the descriptor, even though its value may be
        // null.
        pluginGeneratedSerialDescriptor.addElement("header", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable lets index 0 accept null as well as a header object.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MultiPageMenuHeaderSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Starts null and stays null if the key is missing or its value is null.
        AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer.Header header = null;
        // one bit per field that was read
        int mask = 0;
        boolean hasMore = true;
        while (hasMore) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                // The nullable decode path matches the wrapped child serializer; a repeated key
                // overwrites the earlier value.
                header = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, MultiPageMenuHeaderSerializer.INSTANCE, header);
                mask |= 1;
            } else {
                // Only index 0 is defined, so any other index throws.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A key present with a null value still sets the mask to 1, while an absent key leaves it
        // at 0, though header is null in both cases.
        return new AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer(mask, header);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer multiPageMenuRenderer = (AccountMenuResponse.Action.OpenPopupAction.Popup.MultiPageMenuRenderer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null header is passed through the nullable encode path rather than skipped.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, MultiPageMenuHeaderSerializer.INSTANCE, multiPageMenuRenderer.header);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
