/*
 * Serializer for java.io.Serializable values that works only with BundleEncoder and BundleDecoder,
 * each of which supplies a Bundle and a key. Encoding stores the value under that key with
 * putSerializable, and decoding reads it back. Any other encoder or decoder is reported through
 * Preconditions2.reportError, with a message built from the descriptor's serial name.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

public final class SerializableSerializer implements Serializer {
    public static final SerializableSerializer INSTANCE = new SerializableSerializer();
    public final TypeDescriptor descriptor = ComposeFunctions.typeDescriptor("java.io.Serializable", new SerialDescriptor[0]);

    @Override
    public final Serializable deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            Serializable serializable = null;
            ClassReference2 classReference = Reflection.FACTORY.forClass(Serializable.class);
            key.getClass();
            Class javaClass = EmptyArrays.toJavaClass(classReference);
            // From API 34 the class-checked lookup in ApiCompat2 is used; older releases read
            // untyped and keep the result only if it is an instance of the requested class.
            if (Build.VERSION.SDK_INT >= 34) {
                serializable = ApiCompat2.getSerializableCompat(bundle, key, javaClass);
            } else {
                Serializable stored = bundle.getSerializable(key);
                if (javaClass.isInstance(stored)) {
                    serializable = stored;
                }
            }
            // A missing key, or a value failing the class check, ends in throwMissingKey followed
            // by throw null, so a bundle read never returns null.
            if (serializable != null) {
                return serializable;
            }
            EmptyTypeParams.throwMissingKey(key);
            throw null;
        }
        Preconditions2.reportError(IntCompare.decodeError(this.descriptor.serialName, decoder));
        // Reached only when the decoder is not a BundleDecoder.
        return null;
    }

    public final void encodeSerializable(Encoder encoder, Serializable serializable) {
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            Bundle bundle = bundleEncoder.bundle;
            String key = bundleEncoder.key;
            key.getClass();
            bundle.putSerializable(key, serializable);
            return;
        }
        Preconditions2.reportError(IntCompare.encodeError(this.descriptor.serialName, encoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encodeSerializable(encoder, (Serializable) value);
    }
}
