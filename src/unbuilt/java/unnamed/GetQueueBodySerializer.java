package unnamed;

import com.jalvedex.innertube.models.Context;
import com.jalvedex.innertube.models.ContextSerializer;
import com.jalvedex.innertube.models.body.GetQueueBody;

import java.util.List;

/**
 * Element indices are fixed as context 0, videoIds 1 and playlistId 2. childSerializers,
 * deserialize and serialize must all keep this order.
 */
public final class GetQueueBodySerializer implements PluginSerializer {
   public static final GetQueueBodySerializer INSTANCE = new GetQueueBodySerializer();
   private static final ElementDescriptor descriptor;

   static {
      GeneratedElementDescriptor generated = new GeneratedElementDescriptor("com.jalvedex.innertube.models.body.GetQueueBody", INSTANCE, 3);
      generated.addElement("context", false);
      generated.addElement("videoIds", false);
      generated.addElement("playlistId", false);
      descriptor = generated;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      // videoIds and playlistId may be null, but context may not.
      ValueSerializer videoIdsSerializer = FloatMathHelper.nullable((ValueSerializer) GetQueueBody.$childSerializers[1].getValue());
      ValueSerializer playlistIdSerializer = FloatMathHelper.nullable(StringValueSerializer.INSTANCE);
      return new ValueSerializer[]{ContextSerializer.INSTANCE, videoIdsSerializer, playlistIdSerializer};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      ElementDescriptor descriptor = GetQueueBodySerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      LazyValue[] childSerializers = GetQueueBody.$childSerializers;
      Context context = null;
      boolean reading = true;
      // One bit per field that was read: 1 for context, 2 for videoIds and 4 for playlistId. The
      // mask is passed to the constructor.
      int mask = 0;
      List videoIds = null;
      String playlistId = null;

      while (reading) {
         // -1 ends the structure, and any index other than 0–2 throws.
         int index = structure.sizeOf(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     // The previous value is passed in case the field appears more than once.
                     playlistId = (String) structure.getMessage(descriptor, 2, StringValueSerializer.INSTANCE, playlistId);
                     mask |= 4;
                     continue;
                  }

                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               videoIds = (List) structure.getMessage(descriptor, 1, (ValueSerializer) childSerializers[1].getValue(), videoIds);
               mask |= 2;
               continue;
            }

            context = (Context) structure.getGroup(descriptor, 0, ContextSerializer.INSTANCE, context);
            mask |= 1;
            continue;
         }

         reading = false;
      }

      structure.endStructure(descriptor);
      // The constructor takes playlistId before videoIds, unlike the element indices.
      return new GetQueueBody(mask, context, playlistId, videoIds);
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      GetQueueBody body = (GetQueueBody) value;
      ElementDescriptor descriptor = GetQueueBodySerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      LazyValue[] childSerializers = GetQueueBody.$childSerializers;
      BinaryEncoder elementEncoder = (BinaryEncoder) structure;
      // context is written as non-null, and the other two go through serializers that accept null.
      elementEncoder.encodeNonNullElement(descriptor, 0, ContextSerializer.INSTANCE, body.context);
      elementEncoder.encodeSerializableElement(descriptor, 1, (ValueSerializer) childSerializers[1].getValue(), body.videoIds);
      elementEncoder.encodeSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, body.playlistId);
      structure.endStructure(descriptor);
   }

   @Override
   public final ValueSerializer[] typeParametersSerializers() {
      return EmptyTypeParams.EMPTY_SERIALIZERS;
   }

   @Override
   public final ElementDescriptor getDescriptor() {
      return descriptor;
   }
}
