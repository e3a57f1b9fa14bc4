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
 * Serializer for Badges, whose one element is musicInlineBadgeRenderer.
 */
public final class BadgesSerializer implements DescriptorSerializer {
   public static final BadgesSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{FloatMathHelper.nullable(MusicInlineBadgeRendererSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      Badges.MusicInlineBadgeRenderer renderer = null;
      // one bit per element that was present
      int seenMask = 0;

      while(reading) {
         // Next element index, or -1 at the end; with no elements the renderer stays null and the
         // mask stays 0.
         int index = composite.sizeOf(desc);
         if (index == -1) {
            reading = false;
         } else {
            // Only index 0 is known; others go to throwUnknownFieldIndex, with null returned
            // should that call come back.
            if (index != 0) {
               DispatchAdapter.throwUnknownFieldIndex(index);
               return null;
            }

            renderer = (Badges.MusicInlineBadgeRenderer)composite.getMessage(desc, 0, MusicInlineBadgeRendererSerializer.INSTANCE, renderer);
            // There is only one element, so assigning 1 is the same as setting bit 0.
            seenMask = 1;
         }
      }

      composite.reset(desc);
      return new Badges(seenMask, renderer);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Badges badges = (Badges)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // The renderer is written even when null; the mask plays no part when encoding.
      composite.encodeSerializableElement(desc, 0, MusicInlineBadgeRendererSerializer.INSTANCE, badges.musicInlineBadgeRenderer);
      composite.endStructure(desc);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptyTypeParams.EMPTY;
   }

   static {
      BadgesSerializer instance = new BadgesSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Badges", instance, 1);
      generated.addElement("musicInlineBadgeRenderer", false);
      descriptor = generated;
   }
}
