/*
 * Converts the automix playlist video renderer to and from a structured format with
 * kotlinx.serialization, using a single element, navigationEndpoint, at index 0. The static block
 * builds the descriptor once and registers that element under its serial name. deserialize walks
 * the element indexes the decoder reports, keeps the last endpoint it reads and notes in a bit
 * mask whether the key appeared, then passes both to the model's constructor. serialize writes the
 * endpoint back under the same index, and childSerializers and getDescriptor give the format the
 * same shape.
 */
package com.jalvedex.innertube.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.NavigationEndpointSerializer;

/**
 * KSerializer for the automix playlist video renderer, whose one element is navigationEndpoint.
 */
public final class AutomixPlaylistVideoRendererSerializer implements GeneratedSerializer {
   /**
    * The one shared instance, assigned in the static block before the descriptor is built, because
    * the descriptor constructor takes it as an argument.
    */
   public static final AutomixPlaylistVideoRendererSerializer INSTANCE;
   /**
    * Holds the serial name and the single required element; index 0 in the methods below refers to
    * its only addElement call.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{NavigationEndpointSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      NavigationEndpoint endpoint = null;
      // one bit per element that was present
      int seenMask = 0;

      while(reading) {
         // The decoder returns -1 when the structure has no keys left, which stops the loop; any
         // index other than 0 is rejected as an unknown field.
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // Element 0 is read with decodeSerializableElement rather than decodeNullableSerializableElement, and the previous endpoint is
            // passed along.
            endpoint = composite.decodeSerializableElement(desc, 0, NavigationEndpointSerializer.INSTANCE, endpoint);
            // When the key is present the mask becomes 1; when it is absent the mask stays 0 and
            // the endpoint stays null, and the constructor receives both.
            seenMask = 1;
         }
      }

      // endStructure must run after the loop so the decoder can leave the nested object before the
      // result is built.
      composite.endStructure(desc);
      return new AutomixPreviewVideoRenderer.Content.AutomixPlaylistVideoRenderer(seenMask, endpoint);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AutomixPreviewVideoRenderer.Content.AutomixPlaylistVideoRenderer renderer = (AutomixPreviewVideoRenderer.Content.AutomixPlaylistVideoRenderer)value;
      SerialDescriptor desc = descriptor;
      // The composite must be a CompositeEncoder; the cast below throws ClassCastException otherwise.
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Writes the endpoint under index 0 even when it is null; the encoder decides how a null is
      // written.
      composite.encodeNullableSerializableElement(desc, 0, NavigationEndpointSerializer.INSTANCE, renderer.navigationEndpoint);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      AutomixPlaylistVideoRendererSerializer instance = new AutomixPlaylistVideoRendererSerializer();
      INSTANCE = instance;
      // The count of 1 must match the number of addElement calls, and false marks the element as
      // not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.AutomixPreviewVideoRenderer.Content.AutomixPlaylistVideoRenderer", instance, 1);
      generated.addElement("navigationEndpoint", false);
      descriptor = generated;
   }
}
