/*
 * Converts BrowseBody to and from kotlinx.serialization's structured form as four elements: a
 * required Context and three nullable strings. One shared descriptor, built once in the static
 * initializer, fixes each element's name and index, and childSerializers, deserialize and
 * serialize all depend on that same order. Decoding accepts elements in whatever order the decoder
 * yields them and records in a bit mask which ones arrived. Encoding writes all four in index
 * order.
 */
package unnamed;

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

import com.jalvedex.innertube.models.Context;
import com.jalvedex.innertube.models.ContextSerializer;
import com.jalvedex.innertube.models.body.BrowseBody;

public final class BrowseBodySerializer implements GeneratedSerializer {
   public static final BrowseBodySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      BrowseBodySerializer instance = new BrowseBodySerializer();
      INSTANCE = instance;
      // The order of the addElement calls defines indices 0 to 3 used everywhere below, and the
      // count 4 must equal the number of calls. Passing false marks no element as optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.BrowseBody", instance, 4);
      generated.addElement("context", false);
      generated.addElement("browseId", false);
      generated.addElement("params", false);
      generated.addElement("continuation", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Entries line up with descriptor indices: only context is non-nullable, and the other three
      // accept null.
      return new KSerializer[]{ContextSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // Bit i is set when element i is read, so a payload holding only context and params yields 1
      // | 4 = 5. The mask goes to the BrowseBody constructor along with the values.
      int mask = 0;
      boolean running = true;
      Context context = null;
      String browseId = null;
      String params = null;
      String continuation = null;

      while (running) {
         // A result of -1 means no elements remain. Any index outside 0 to 3 ends decoding with
         // UnknownFieldException.
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     } else {
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded with the earlier one available to the decoder.
                        continuation = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, continuation);
                        mask |= 8;
                     }
                  } else {
                     params = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, params);
                     mask |= 4;
                  }
               } else {
                  browseId = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, browseId);
                  mask |= 2;
               }
            } else {
               context = composite.decodeSerializableElement(serialDescriptor, 0, ContextSerializer.INSTANCE, context);
               mask |= 1;
            }
         } else {
            running = false;
         }
      }

      // The structure is closed only after the loop has consumed every element and before the
      // result is built.
      composite.endStructure(serialDescriptor);
      return new BrowseBody(mask, context, browseId, params, continuation);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any value that is not a BrowseBody fails this cast with ClassCastException.
      BrowseBody body = (BrowseBody) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      ContextSerializer contextSerializer = ContextSerializer.INSTANCE;
      Context context = body.context;
      // Assumes the composite encoder is a CompositeEncoder. Any other encoder fails with
      // ClassCastException.
      CompositeEncoder binaryEncoder = composite;
      // Each of the four elements is handed to the encoder in index order, and null strings go
      // through the nullable variant.
      binaryEncoder.encodeSerializableElement(serialDescriptor, 0, contextSerializer, context);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      binaryEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, body.browseId);
      binaryEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, body.params);
      binaryEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, body.continuation);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // BrowseBody takes no type parameters, so this array is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
