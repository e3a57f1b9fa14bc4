/*
 * Reads and writes a ContinuationCommand as a structure with one nullable string, token, through a
 * single descriptor built in the static block. deserialize loops over element indices from the
 * decoder, stores the token and records in a bit mask that it was seen, then passes mask and token
 * to the constructor. serialize writes the token and closes the structure.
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
import kotlinx.serialization.internal.StringSerializer;


/**
 * KSerializer for ContinuationCommand, with one String element, token, at index 0.
 */
public final class ContinuationCommandSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when that block passes INSTANCE to
     * the descriptor; moved below the block, the descriptor would receive null.
     */
    public static final ContinuationCommandSerializer INSTANCE = new ContinuationCommandSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped with getNullable so the token may be null; the array position matches element
        // index 0 in the descriptor.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 0 is set once token is read, even when its value is null, so a null token and a
        // missing token give the same str but different masks (1 and 0).
        int seenFields = 0;
        String str = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // Nullable decode, so a null value here yields str = null instead of failing.
                str = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                seenFields |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ContinuationItemRenderer.ContinuationEndpoint.ContinuationCommand(seenFields, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContinuationItemRenderer.ContinuationEndpoint.ContinuationCommand continuationCommand = (ContinuationItemRenderer.ContinuationEndpoint.ContinuationCommand) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The token is written on every call, null included, with no check for defaults.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, continuationCommand.token);

        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.ContinuationItemRenderer.ContinuationEndpoint.ContinuationCommand", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
