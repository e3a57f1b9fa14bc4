/*
 * Reads and writes BrowseResponse.ResponseAction as a structure with one nullable nested object,
 * appendContinuationItemsAction. That object is handled by ContinuationItemsSerializer.INSTANCE.
 * Decoding loops over element indices until the decoder reports the end, sets bit 0 of a mask when
 * the element appeared, and builds the model from the mask and the decoded items. Encoding writes
 * the element back at index 0 through the nullable path. A single descriptor, built once in the
 * static block, keeps the element name and index the same across all methods.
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


/**
 * KSerializer for BrowseResponse.ResponseAction. It has one element, appendContinuationItemsAction,
 * at index 0.
 */
public final class ResponseActionSerializer implements GeneratedSerializer {
   public static final ResponseActionSerializer INSTANCE = new ResponseActionSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 1 must match the single addElement call. The false flag marks
      // appendContinuationItemsAction as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.ResponseAction", INSTANCE, 1);
      serialDescriptor.addElement("appendContinuationItemsAction", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The single child is wrapped by BuiltinSerializersKt.getNullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(ContinuationItemsSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // one bit per element that was present in the input
      int seenMask = 0;
      BrowseResponse.ResponseAction.ContinuationItems items = null;

      while(reading) {
         // A result of -1 stops the loop. Any index other than 0 raises UnknownFieldException.
         final int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // ContinuationItemsSerializer decodes the nested object. The items read so far are
            // passed in as the previous value, and a null in the input leaves items null.
            items = input.decodeNullableSerializableElement(desc, 0, ContinuationItemsSerializer.INSTANCE, items);
            // Because there is only one element, the mask is either 1 when it was present or 0
            // when it was absent.
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      // The structure is closed before the model is constructed.
      input.endStructure(desc);
      return new BrowseResponse.ResponseAction(seenMask, items);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BrowseResponse.ResponseAction action = (BrowseResponse.ResponseAction)value;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // Index 0 is written even when appendContinuationItemsAction is null. A null value goes to
      // the encoder as a null element.
      output.encodeNullableSerializableElement(desc, 0, ContinuationItemsSerializer.INSTANCE, action.appendContinuationItemsAction);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
