/*
 * Serializes the tab renderer content with kotlinx.serialization as two nullable elements:
 * sectionListRenderer at index 0 and musicQueueRenderer at index 1. deserialize dispatches each
 * reported index to the matching child serializer, keeps the last value read for each and ORs one
 * presence bit per element into a mask. It then builds Tabs.Tab.TabRenderer.Content from the mask
 * and both values. serialize writes both elements in index order, and TabRendererSerializer uses
 * this serializer for its content element.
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


/**
 * KSerializer for tab content with two elements, sectionListRenderer (0) and musicQueueRenderer
 * (1).
 */
public final class TabRendererContentSerializer implements GeneratedSerializer {
   public static final TabRendererContentSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The entries are listed in index order and each is wrapped with getNullable, because either
      // renderer may be null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(SectionListRendererSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MusicQueueRendererSerializer.INSTANCE)};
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
         int index = composite.decodeElementIndex(desc);
         // -1 means the object is finished; index 0 falls through to the final else branch, 1 is
         // handled here, and any other index throws.
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            } else {
               musicQueueRenderer = composite.decodeNullableSerializableElement(desc, 1, MusicQueueRendererSerializer.INSTANCE, musicQueueRenderer);
               // Bit 2 marks musicQueueRenderer, and OR keeps any bit set earlier.
               seenMask |= 2;
            }
         } else {
            sectionListRenderer = composite.decodeNullableSerializableElement(desc, 0, SectionListRendererSerializer.INSTANCE, sectionListRenderer);
            // Bit 1 marks sectionListRenderer; input with both keys gives 1 | 2 = 3, and input
            // with only this key gives 1.
            seenMask |= 1;
         }
      }

      // endStructure runs after the loop, before the content object is built.
      composite.endStructure(desc);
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
      // Both renderers are written, even when null, in the same index order the descriptor
      // declares.
      composite.encodeNullableSerializableElement(desc, 0, SectionListRendererSerializer.INSTANCE, content.sectionListRenderer);
      composite.encodeNullableSerializableElement(desc, 1, MusicQueueRendererSerializer.INSTANCE, content.musicQueueRenderer);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Returns an empty array, so no type-parameter serializers are supplied.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      TabRendererContentSerializer instance = new TabRendererContentSerializer();
      INSTANCE = instance;
      // The count of 2 must match the addElement calls below, whose order fixes the indexes used
      // in deserialize and serialize.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Tabs.Tab.TabRenderer.Content", instance, 2);
      generated.addElement("sectionListRenderer", false);
      generated.addElement("musicQueueRenderer", false);
      descriptor = generated;
   }
}
