/*
 * Serializes the flex column renderer with kotlinx.serialization as one nullable element of type
 * Runs, handled by RunsSerializer. The element's serial name is "text", and serialize reads it
 * from the model field renderer.text, so the key in the data and the field share that name.
 * deserialize loops over the indexes from the decoder, keeps the last Runs it reads and sets a
 * presence bit. It then passes the bit and the value to the model constructor.
 */
package com.jalvedex.innertube.models;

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

import unnamed.RunsSerializer;

/**
 * KSerializer for the flex column renderer; its single element, runs, carries the serial name
 * "text".
 */
public final class MusicResponsiveListItemFlexColumnRendererSerializer implements GeneratedSerializer {
   public static final MusicResponsiveListItemFlexColumnRendererSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // getNullable marks the element as nullable, which matches decodeNullableSerializableElement
      // and encodeNullableSerializableElement below.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(RunsSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      Runs runs = null;
      // one bit per element that was present
      int seenMask = 0;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // The decoder returns -1 when no keys remain; any index other than 0 throws
         // UnknownFieldException.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // An explicit null yields a null runs but still counts as present, so an input with
            // "text": null gives mask 1, while a missing key leaves it at 0.
            runs = composite.decodeNullableSerializableElement(desc, 0, RunsSerializer.INSTANCE, runs);
            // With only one element, OR-ing bit 1 gives the same result as assigning 1.
            seenMask |= 1;
         }
      }

      composite.endStructure(desc);
      // The mask comes first in the constructor, followed by the decoded runs, or null.
      return new MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer(seenMask, runs);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer renderer = (MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Writes the text field under index 0, which the descriptor names "text".
      composite.encodeNullableSerializableElement(desc, 0, RunsSerializer.INSTANCE, renderer.text);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      MusicResponsiveListItemFlexColumnRendererSerializer instance = new MusicResponsiveListItemFlexColumnRendererSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer", instance, 1);
      // This name is the key the format matches; renaming it changes which input field fills runs.
      generated.addElement("text", false);
      descriptor = generated;
   }
}
