/*
 * Converts a context User to and from a structure with a boolean at index 0 and a nullable string
 * at index 1. Both elements are registered as optional. serialize skips an element whose value
 * equals its default of false or null unless the format asks for defaults. deserialize leaves
 * absent elements at those same defaults and clears their mask bits. The static block builds the
 * shared descriptor that both directions use.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * KSerializer for Context.User: lockedSafetyMode at index 0 (boolean) and onBehalfOfUser at index 1
 * (nullable string).
 */
public final class UserSerializer implements GeneratedSerializer {
    public static final UserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public UserSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only onBehalfOfUser is wrapped as nullable; the boolean uses BooleanSerializer directly.
        KSerializer onBehalfOfUserSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, onBehalfOfUserSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String onBehalfOfUser = null;
        boolean decoding = true;
        int mask = 0;
        // The false here and the null above are what the constructor receives for keys that never
        // appear.
        boolean lockedSafetyMode = false;

        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }

                onBehalfOfUser = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, onBehalfOfUser);
                mask |= 2;
            } else {
                // decodeBooleanElement reads the primitive directly, so a repeated key overwrites
                // the earlier value.
                lockedSafetyMode = composite.decodeBooleanElement(descriptor, 0);
                mask |= 1;
            }
        }

        composite.endStructure(descriptor);
        // Constructor arguments are onBehalfOfUser then lockedSafetyMode, the reverse of their
        // indices.
        return new Context.User(mask, onBehalfOfUser, lockedSafetyMode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Context.User user = (Context.User) value;
        SerialDescriptor descriptor = UserSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The boolean is written when the format encodes defaults or when it is true. Example:
        // false with defaults off writes nothing for index 0.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || user.lockedSafetyMode != false) {
            boolean lockedSafetyMode = user.lockedSafetyMode;
            CompositeEncoder output = composite;
            output.encodeBooleanElement(descriptor, 0, lockedSafetyMode);
        }

        // Likewise, a null onBehalfOfUser is omitted unless defaults are encoded, so a default
        // User may produce an empty object.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || user.onBehalfOfUser != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, user.onBehalfOfUser);
        }

        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        UserSerializer instance = new UserSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor holder = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Context.User", instance, 2);
        // The true argument marks each element optional, which matches the default-skipping checks
        // in serialize.
        holder.addElement("lockedSafetyMode", true);
        holder.addElement("onBehalfOfUser", true);
        descriptor = holder;
    }
}
