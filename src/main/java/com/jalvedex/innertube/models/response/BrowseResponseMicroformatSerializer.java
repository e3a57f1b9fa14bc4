/*
 * Reads and writes BrowseResponse.Microformat as a structure with one nullable nested object. The
 * nested object itself is handled by MicroformatDataRendererSerializer.INSTANCE. On decoding, the
 * code loops over element indices until the decoder signals the end, notes in a bit mask whether
 * the element appeared, and builds the model from the mask and the value. On encoding, it writes
 * that element back under the same index. A single descriptor, built once in the static block, is
 * shared by every call, so names and indices stay aligned across all methods.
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
 * KSerializer for BrowseResponse.Microformat. It has one element, microformatDataRenderer, at index
 * 0.
 */
public final class BrowseResponseMicroformatSerializer implements GeneratedSerializer {
   public static final BrowseResponseMicroformatSerializer INSTANCE = new BrowseResponseMicroformatSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 1 must match the single addElement call below. The false argument marks
      // microformatDataRenderer as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.Microformat", INSTANCE, 1);
      serialDescriptor.addElement("microformatDataRenderer", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array is in element-index order. The single child is wrapped by
      // BuiltinSerializersKt.getNullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(MicroformatDataRendererSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // one bit per element that was present in the input
      int seenMask = 0;
      BrowseResponse.Microformat.MicroformatDataRenderer renderer = null;

      while(reading) {
         // A result of -1 means no elements remain and stops the loop. Any index except 0 raises
         // UnknownFieldException.
         final int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The nested object is decoded by MicroformatDataRendererSerializer, the same
            // serializer that serialize uses. The renderer decoded so far is passed as the
            // previous value. An explicit null in the input keeps renderer null.
            renderer = input.decodeNullableSerializableElement(desc, 0, MicroformatDataRendererSerializer.INSTANCE, renderer);
            // The mask is 1 when the element was present and stays 0 for an empty structure.
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      // The structure is closed before the model is constructed, so the decoder has consumed the
      // whole object first.
      input.endStructure(desc);
      return new BrowseResponse.Microformat(seenMask, renderer);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BrowseResponse.Microformat microformat = (BrowseResponse.Microformat)value;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // The element is written even when microformatDataRenderer is null. In that case the
      // nullable path emits a null element rather than calling the nested serializer.
      output.encodeNullableSerializableElement(desc, 0, MicroformatDataRendererSerializer.INSTANCE, microformat.microformatDataRenderer);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
