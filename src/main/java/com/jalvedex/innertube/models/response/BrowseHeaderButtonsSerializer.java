/*
 * Converts BrowseResponse.Header.Buttons to and from any kotlinx.serialization format. A single
 * shared instance serves every call, and its static block builds the one-element descriptor that
 * all methods read. deserialize walks the element indices the decoder reports, keeping the menu
 * renderer and a bitmask of which elements arrived, and passes both to the model's constructor.
 * serialize writes the renderer back and accepts null for it.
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

import com.jalvedex.innertube.models.Menu;
import com.jalvedex.innertube.models.MenuRendererSerializer;


/**
 * KSerializer for BrowseResponse.Header.Buttons, a single nullable "menuRenderer" at index 0.
 */
public final class BrowseHeaderButtonsSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block. Its element count and names fix the indices that deserialize
     * and serialize compare against, so the three must change together.
     */
    private static final SerialDescriptor descriptor;
    public static final BrowseHeaderButtonsSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // BuiltinSerializersKt.getNullable wraps the menu serializer, matching
        // decodeNullableSerializableElement below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MenuRendererSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Menu.MenuRenderer renderer = null;
        int decoding = 1;
        // Bit 0 is set once menuRenderer has been read. Input without the key leaves the mask at 0
        // and the renderer null. Input with the key gives 1, even if its value is null.
        int seenMask = 0;

        while(decoding != 0) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements are
            // left, which ends the loop. Any value other than -1 or 0 reaches the
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // The current value is passed in as the previous value. If the key repeats, the
                // result of the later read replaces the earlier renderer.
                renderer = composite.decodeNullableSerializableElement(desc, 0, MenuRendererSerializer.INSTANCE, renderer);
                seenMask |= 1;
            } else {
                decoding = 0;
            }
        }

        // Closes the structure opened by beginStructure before the model is built, so the decoder
        // finishes this object's input first.
        composite.endStructure(desc);
        return new BrowseResponse.Header.Buttons(seenMask, renderer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowseResponse.Header.Buttons buttons = (BrowseResponse.Header.Buttons)obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Written through the composite directly, with no cast to CompositeEncoder, unlike the
        // non-null single-field serializers.
        composite.encodeNullableSerializableElement(desc, 0, MenuRendererSerializer.INSTANCE, buttons.menuRenderer);
        composite.endStructure(desc);
    }

    static {
        BrowseHeaderButtonsSerializer instance = new BrowseHeaderButtonsSerializer();
        INSTANCE = instance;
        // The count 1 must equal the number of addElement calls. INSTANCE is assigned first
        // because the descriptor is handed the serializer instance.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.Header.Buttons", instance, 1);
        // false records the element as not optional in the descriptor.
        generated.addElement("menuRenderer", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Buttons has no type parameters, so the array of type-argument serializers is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
