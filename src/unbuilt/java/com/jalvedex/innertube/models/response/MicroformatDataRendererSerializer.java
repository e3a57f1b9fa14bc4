package com.jalvedex.innertube.models.response;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.DescriptorSerializer;
import unnamed.DispatchAdapter;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.FloatMathHelper;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Serializer;
import unnamed.StringSerializer;

/**
 * Serializer for BrowseResponse.Microformat.MicroformatDataRenderer. It has one element,
 * urlCanonical, at index 0.
 */
public final class MicroformatDataRendererSerializer implements DescriptorSerializer {
   public static final MicroformatDataRendererSerializer INSTANCE = new MicroformatDataRendererSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.Microformat.MicroformatDataRenderer", INSTANCE, 1);
      serialDescriptor.addElement("urlCanonical", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      // The string child is wrapped by FloatMathHelper.nullable. So deserialize reads it through
      // getMessage with the serializer, not through getString.
      return new Serializer[]{FloatMathHelper.nullable(StringSerializer.INSTANCE)};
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
         final int index = input.sizeOf(desc);
         if (index != -1) {
            if (index != 0) {
               DispatchAdapter.throwUnknownFieldIndex(index);
               return null;
            }

            // A repeated index 0 replaces the earlier string, and the mask stays 1.
            urlCanonical = (String)input.getMessage(desc, 0, StringSerializer.INSTANCE, urlCanonical);
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      // This pairs with beginStructure and runs after the loop.
      input.reset(desc);
      // If urlCanonical never appeared, the mask is 0 and the value is null.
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
      output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, renderer.urlCanonical);
      output.endStructure(desc);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptyTypeParams.EMPTY;
   }
}
