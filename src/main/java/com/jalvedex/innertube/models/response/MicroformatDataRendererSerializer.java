/*
 * Reads and writes BrowseResponse.Microformat.MicroformatDataRenderer as a structure holding one
 * nullable string, urlCanonical. BrowseResponseMicroformatSerializer delegates its only element
 * here. Decoding walks element indices until the decoder reports the end, keeps the last string
 * read, and sets bit 0 of a mask when the element was present. The mask and the string then go to
 * the model constructor. Encoding writes the string back at index 0 through the nullable path. The
 * descriptor is created once and returned by getDescriptor, so every read and write uses the same
 * element name and index.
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
 * KSerializer for BrowseResponse.Microformat.MicroformatDataRenderer. It has one element,
 * urlCanonical, at index 0.
 */
public final class MicroformatDataRendererSerializer implements GeneratedSerializer {
   public static final MicroformatDataRendererSerializer INSTANCE = new MicroformatDataRendererSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count argument 1 must equal the number of addElement calls. The false flag marks
      // urlCanonical as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.Microformat.MicroformatDataRenderer", INSTANCE, 1);
      serialDescriptor.addElement("urlCanonical", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The string child is wrapped by BuiltinSerializersKt.getNullable. So deserialize reads it through
      // decodeNullableSerializableElement with the serializer, not through decodeStringElement.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // one bit per element that was present in the input
      int seenMask = 0;
      String urlCanonical = null;

      while(reading) {
         // The loop runs until decodeElementIndex returns -1. An index above 0 is not part of this
         // structure and raises UnknownFieldException.
         final int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The previously decoded urlCanonical is passed in as the previous value. A null in
            // the input results in a null urlCanonical, not an empty string.
            urlCanonical = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, urlCanonical);
            // Bit 0 is the only bit, so assignment is used instead of OR. For example, input with
            // urlCanonical yields 1 and input without it yields 0.
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      // endStructure closes the structure opened by beginStructure, and it must run before the
      // model is returned.
      input.endStructure(desc);
      return new BrowseResponse.Microformat.MicroformatDataRenderer(seenMask, urlCanonical);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BrowseResponse.Microformat.MicroformatDataRenderer renderer = (BrowseResponse.Microformat.MicroformatDataRenderer)value;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // serialize always writes index 0. When urlCanonical is null, the encoder receives a null
      // element instead of a string.
      output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, renderer.urlCanonical);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
