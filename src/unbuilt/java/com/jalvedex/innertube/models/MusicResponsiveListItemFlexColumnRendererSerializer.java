package com.jalvedex.innertube.models;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DescriptorSerializer;
import unnamed.DispatchAdapter;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.FloatMathHelper;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RunsSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializer;

/**
 * Serializer for the flex column renderer; its single element, runs, carries the serial name
 * "text".
 */
public final class MusicResponsiveListItemFlexColumnRendererSerializer implements DescriptorSerializer {
   public static final MusicResponsiveListItemFlexColumnRendererSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{FloatMathHelper.nullable(RunsSerializer.INSTANCE)};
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
         // Yields the next element index, or -1 at the end; on empty input runs stays null and the
         // mask stays 0.
         int index = composite.sizeOf(desc);
         if (index == -1) {
            reading = false;
         } else {
            // Only index 0 is known; other indexes go to throwUnknownFieldIndex, and null is
            // returned should that call come back.
            if (index != 0) {
               DispatchAdapter.throwUnknownFieldIndex(index);
               return null;
            }

            runs = (Runs)composite.getMessage(desc, 0, RunsSerializer.INSTANCE, runs);
            seenMask |= 1;
         }
      }

      composite.reset(desc);
      // The mask is 1 when "text" was read and 0 otherwise, and it comes before runs.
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
      composite.encodeSerializableElement(desc, 0, RunsSerializer.INSTANCE, renderer.runs);
      composite.endStructure(desc);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptyTypeParams.EMPTY;
   }

   static {
      MusicResponsiveListItemFlexColumnRendererSerializer instance = new MusicResponsiveListItemFlexColumnRendererSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer", instance, 1);
      // The name "text" differs from the field runs; changing it changes the key that is read and
      // written.
      generated.addElement("text", false);
      descriptor = generated;
   }
}
