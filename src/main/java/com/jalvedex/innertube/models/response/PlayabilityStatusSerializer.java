/*
 * Reads and writes PlayerResponse.PlayabilityStatus as a structure with two string elements:
 * status, read and written as a plain string, and reason, read and written as a nullable string.
 * Decoding loops over element indices reported by the decoder, which may come in any order. For
 * each element it sets one bit in a mask, then passes the mask and both strings to the model
 * constructor. Encoding writes status and then reason in index order. The descriptor is built once
 * in the static block and shared by all calls, and PlayerResponseSerializer uses INSTANCE for its
 * index 1.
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
import kotlinx.serialization.internal.StringSerializer;


/**
 * KSerializer for PlayerResponse.PlayabilityStatus, with status at index 0 and reason at index 1.
 */
public final class PlayabilityStatusSerializer implements GeneratedSerializer {
   public static final PlayabilityStatusSerializer INSTANCE = new PlayabilityStatusSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 2 must match the two addElement calls. Their order fixes status at index 0 and
      // reason at index 1, the indices deserialize and serialize rely on.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.PlayerResponse.PlayabilityStatus", INSTANCE, 2);
      serialDescriptor.addElement("status", false);
      serialDescriptor.addElement("reason", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // status uses the plain StringSerializer, and reason uses the wrapped one. The same split
      // shows up in deserialize (decodeStringElement vs decodeNullableSerializableElement) and in serialize (encodeStringElement vs
      // encodeSerializableElement).
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // one bit per element that was present in the input
      int seenMask = 0;
      String status = null;
      String reason = null;

      while(reading) {
         // The nested checks dispatch on the index: -1 ends the loop, 0 reads status, 1 reads
         // reason, and anything else raises UnknownFieldException.
         final int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // The reason read so far is passed in as the previous value. A null in the input
               // leaves reason null.
               reason = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, reason);
               // OR keeps the bits already set. Both elements present give 3, status alone gives
               // 1, and reason alone gives 2.
               seenMask |= 2;
            } else {
               // decodeStringElement takes no previous value, so a repeated status key simply
               // replaces the earlier string.
               status = input.decodeStringElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure closes the structure before the model is built.
      input.endStructure(desc);
      return new PlayerResponse.PlayabilityStatus(seenMask, status, reason);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PlayerResponse.PlayabilityStatus playabilityStatus = (PlayerResponse.PlayabilityStatus)value;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      String status = playabilityStatus.status;
      // binaryOutput is the same encoder as output under a second name. Elements are written in
      // index order through it.
      CompositeEncoder binaryOutput = output;
      // encodeStringElement takes a String, and status is passed without a null check.
      binaryOutput.encodeStringElement(desc, 0, status);
      // A null reason is written as a null element rather than being skipped.
      binaryOutput.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, playabilityStatus.reason);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
