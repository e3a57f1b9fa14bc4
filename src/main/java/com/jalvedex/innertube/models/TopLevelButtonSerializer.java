/*
 * Converts Menu.MenuRenderer.TopLevelButton to and from a structure with one nullable element,
 * buttonRenderer, whose body is handled by ButtonRendererSerializer.INSTANCE. deserialize loops
 * until the decoder reports the end and keeps the last value read for index 0. It passes a one-bit
 * mask along with that value to the constructor. serialize writes the element through the nullable
 * call on every invocation.
 */
package com.jalvedex.innertube.models;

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


public final class TopLevelButtonSerializer implements GeneratedSerializer {
    public static final TopLevelButtonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The element is wrapped by BuiltinSerializersKt.getNullable, in step with the nullable decode and
        // encode calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ButtonRendererSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TopLevelButtonSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        TopLevelButtonSerializer instance = new TopLevelButtonSerializer();
        INSTANCE = instance;
        // The count 1 matches the single addElement call. The element is marked required, though
        // its value may be null.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Menu.MenuRenderer.TopLevelButton", instance, 1);
        generatedDescriptor.addElement("buttonRenderer", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = TopLevelButtonSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // one bit per element that was read
        int mask = 0;
        Menu.MenuRenderer.TopLevelButton.ButtonRenderer buttonRenderer = null;
        while(reading) {
            // -1 ends the loop; 0 is the only known index, so anything else throws.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                // Assigning 1 rather than or-ing is enough for a single element. An explicit null
                // in the input still sets the mask to 1, while a missing key leaves it at 0.
                buttonRenderer = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ButtonRendererSerializer.INSTANCE, buttonRenderer);
                mask = 1;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop has seen the end marker.
        compositeDecoder.endStructure(serialDescriptor);
        return new Menu.MenuRenderer.TopLevelButton(mask, buttonRenderer);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Menu.MenuRenderer.TopLevelButton button = (Menu.MenuRenderer.TopLevelButton)value;
        SerialDescriptor serialDescriptor = TopLevelButtonSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The element is written even when null, with no shouldEncodeElementDefault check.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ButtonRendererSerializer.INSTANCE, button.buttonRenderer);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
