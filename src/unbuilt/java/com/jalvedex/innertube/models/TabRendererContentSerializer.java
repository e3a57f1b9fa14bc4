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
import unnamed.SerialDescriptor;
import unnamed.Serializer;

/**
 * Serializer for tab content with two elements, sectionListRenderer (0) and musicQueueRenderer
 * (1).
 */
public final class TabRendererContentSerializer implements DescriptorSerializer {
   public static final TabRendererContentSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Serializer[] childSerializers() {
      // Slot i matches element i; both serializers are wrapped by nullable.
      return new Serializer[]{FloatMathHelper.nullable(SectionListRendererSerializer.INSTANCE), FloatMathHelper.nullable(MusicQueueRendererSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      SectionListRenderer sectionListRenderer = null;
      MusicQueueRenderer musicQueueRenderer = null;
      // one bit per element that was present
      int seenMask = 0;
      boolean reading = true;

      while(reading) {
         // Next element index, or -1 at the end; either renderer may be absent, and then it stays
         // null.
         int index = composite.sizeOf(desc);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            // Index 1 is musicQueueRenderer; anything past 1 goes to throwUnknownFieldIndex.
            if (index != 1) {
               DispatchAdapter.throwUnknownFieldIndex(index);
               return null;
            } else {
               musicQueueRenderer = (MusicQueueRenderer)composite.getMessage(desc, 1, MusicQueueRendererSerializer.INSTANCE, musicQueueRenderer);
               seenMask |= 2;
            }
         } else {
            sectionListRenderer = (SectionListRenderer)composite.getMessage(desc, 0, SectionListRendererSerializer.INSTANCE, sectionListRenderer);
            seenMask |= 1;
         }
      }

      composite.reset(desc);
      // Bit 0 marks sectionListRenderer and bit 1 marks musicQueueRenderer; the queue alone gives
      // a mask of 2, and both give 3.
      return new Tabs.Tab.TabRenderer.Content(seenMask, sectionListRenderer, musicQueueRenderer);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Tabs.Tab.TabRenderer.Content content = (Tabs.Tab.TabRenderer.Content)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Both renderers are written in index order, null or not.
      composite.encodeSerializableElement(desc, 0, SectionListRendererSerializer.INSTANCE, content.sectionListRenderer);
      composite.encodeSerializableElement(desc, 1, MusicQueueRendererSerializer.INSTANCE, content.musicQueueRenderer);
      composite.endStructure(desc);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptyTypeParams.EMPTY;
   }

   static {
      TabRendererContentSerializer instance = new TabRendererContentSerializer();
      INSTANCE = instance;
      // The count 2 must match the addElement calls below, whose order fixes the indexes.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Tabs.Tab.TabRenderer.Content", instance, 2);
      generated.addElement("sectionListRenderer", false);
      generated.addElement("musicQueueRenderer", false);
      descriptor = generated;
   }
}
