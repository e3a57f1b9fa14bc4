/*
 * Serializes android.util.SizeF values only through Bundle-backed encoders and decoders, storing
 * and reading each value under the key that the encoder or decoder carries. Any other encoder or
 * decoder is rejected with a mismatch message built from the descriptor's kind.
 */
package unnamed;

import android.os.Bundle;
import android.util.SizeF;

public final class SizeFSerializer implements Serializer {
   public static final SizeFSerializer INSTANCE = new SizeFSerializer();
   /**
    * Descriptor named after the SizeF class, with no element descriptors.
    */
   public static final TypeDescriptor descriptor = ComposeFunctions.buildDescriptor("android.util.SizeF", new SerialDescriptor[0]);

   @Override
   public final Object deserialize(Decoder decoder) {
      if (decoder instanceof BundleDecoder) {
         BundleDecoder bundleDecoder = (BundleDecoder) decoder;
         Bundle bundle = bundleDecoder.bundle;
         String key = bundleDecoder.key;
         SizeF sizeF = bundle.getSizeF(key);
         // Bundle.getSizeF returns null when the key is absent or maps to another type, and that
         // case is reported as a missing key.
         if (sizeF == null) {
            EmptyTypeParams.throwMissingKey(key);
            throw null;
         }

         return sizeF;
      } else {
         Preconditions2.failUnsupported(IntCompare.decoderMismatch(descriptor.kind, decoder));
         return null;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast happens before the encoder check, so a value that is not a SizeF throws
      // ClassCastException even for an unsupported encoder.
      SizeF sizeF = (SizeF) value;
      if (!(encoder instanceof BundleEncoder)) {
         Preconditions2.failUnsupported(IntCompare.encoderMismatch(descriptor.kind, encoder));
      } else {
         BundleEncoder bundleEncoder = (BundleEncoder) encoder;
         Bundle bundle = bundleEncoder.bundle;
         String key = bundleEncoder.key;
         bundle.putSizeF(key, sizeF);
      }
   }
}
