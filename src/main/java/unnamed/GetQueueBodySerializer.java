/*
 * Encodes and decodes GetQueueBody values for kotlinx.serialization as a three-element structure:
 * context, videoIds and playlistId, at indices 0, 1 and 2. A static descriptor built once lists
 * the element names. deserialize reads the elements in whatever order the decoder reports them,
 * records in a bit mask which ones arrived, and hands the mask to the GetQueueBody constructor;
 * serialize writes all three in index order. The videoIds element serializer comes from
 * GetQueueBody's lazily created childSerializers array, and childSerializers, deserialize and
 * serialize all read that same entry.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.jalvedex.innertube.models.Context;
import com.jalvedex.innertube.models.ContextSerializer;
import com.jalvedex.innertube.models.body.GetQueueBody;

import java.util.List;

public final class GetQueueBodySerializer implements GeneratedSerializer {
   public static final GetQueueBodySerializer INSTANCE = new GetQueueBodySerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count of 3 must match the three addElement calls and the indices 0 to 2 used in
      // deserialize and serialize. Each element is registered with isOptional false.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.body.GetQueueBody", INSTANCE, 3);
      generated.addElement("context", false);
      generated.addElement("videoIds", false);
      generated.addElement("playlistId", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only context is non-null. videoIds and playlistId are wrapped with getNullable so a null
      // value can be written and read, matching the nullable encode and decode calls used for
      // indices 1 and 2.
      KSerializer videoIdsSerializer = BuiltinSerializersKt.getNullable((KSerializer) GetQueueBody.childSerializers[1].getValue());
      KSerializer playlistIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      return new KSerializer[]{ContextSerializer.INSTANCE, videoIdsSerializer, playlistIdSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = GetQueueBodySerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = GetQueueBody.childSerializers;
      Context context = null;
      boolean reading = true;
      int mask = 0;
      List videoIds = null;
      String playlistId = null;

      while (reading) {
         // -1 means the decoder has no more elements and ends the loop. Any index other than 0, 1
         // or 2 throws UnknownFieldException.
         int index = structure.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     playlistId = structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, playlistId);
                     // Bit 1 marks context, bit 2 videoIds and bit 4 playlistId. For example,
                     // input carrying only context and playlistId leaves mask at 1 | 4 = 5, which
                     // the constructor receives together with the values read.
                     mask |= 4;
                     continue;
                  }

                  throw new UnknownFieldException(index);
               }

               videoIds = structure.decodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), videoIds);
               mask |= 2;
               continue;
            }

            context = structure.decodeSerializableElement(descriptor, 0, ContextSerializer.INSTANCE, context);
            mask |= 1;
            continue;
         }

         reading = false;
      }

      structure.endStructure(descriptor);
      // The constructor takes playlistId before videoIds, which is the reverse of their element
      // indices. A field that never arrived is passed as null, and its bit stays clear in mask.
      return new GetQueueBody(mask, context, playlistId, videoIds);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetQueueBody body = (GetQueueBody) value;
      SerialDescriptor descriptor = GetQueueBodySerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = GetQueueBody.childSerializers;
      CompositeEncoder elementEncoder = structure;
      // Elements are written in descriptor index order. Both nullable elements are written even
      // when their value is null.
      elementEncoder.encodeSerializableElement(descriptor, 0, ContextSerializer.INSTANCE, body.context);
      elementEncoder.encodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), body.videoIds);
      elementEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, body.playlistId);
      structure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
