/*
 * Serializes and deserializes Runs objects with kotlinx.serialization, treating each Runs as a
 * structure with a single element named "runs". One shared instance and descriptor are built once
 * in the static initializer. serialize writes that element, and deserialize reads elements by
 * index until the decoder reports the end, then constructs a Runs. Both directions take the
 * element's serializer from slot 0 of the lazy array Runs.lazySerializers, so that slot must hold
 * the serializer for the list.
 */
package unnamed;

import kotlin.Lazy;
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

import com.jalvedex.innertube.models.Runs;

import java.util.List;

public final class RunsSerializer implements GeneratedSerializer {
   public static final RunsSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      RunsSerializer instance = new RunsSerializer();
      INSTANCE = instance;
      // The descriptor is given an element count of 1 and this serializer as its owner; the false
      // passed to addElement marks "runs" as not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Runs", instance, 1);
      generated.addElement("runs", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = Runs.lazySerializers;
      // Wraps the element serializer in a nullable one, which matches the nullable encode and
      // decode calls below.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[0].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = Runs.lazySerializers;
      boolean reading = true;
      int seenFields = 0;
      List runs = null;

      while (reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // Index -1 is the decoder's end-of-structure signal.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            runs = composite.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer)lazySerializers[0].getValue(), runs);
            // Bit 0 records that runs was present, so input containing runs gives seenFields 1 and
            // input without it gives 0; the Runs constructor receives this mask.
            seenFields |= 1;
         } else {
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(serialDescriptor);
      return new Runs(seenFields, runs);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Runs runs = (Runs)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = Runs.lazySerializers;
      composite.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer)lazySerializers[0].getValue(), runs.runs);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
