package com.jalvedex.innertube.models;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DescriptorSerializer;
import unnamed.DispatchAdapter;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.FloatMathHelper;
import unnamed.NavigationEndpointSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Serializer;
import unnamed.StringSerializer;

/**
 * Serializer for the tab renderer with three elements: title (0), content (1) and endpoint (2).
 */
public final class TabRendererSerializer implements DescriptorSerializer {
   public static final TabRendererSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Serializer[] childSerializers() {
      // Slot order must match the element indexes in the descriptor; all three serializers are
      // wrapped by nullable.
      return new Serializer[]{FloatMathHelper.nullable(StringSerializer.INSTANCE), FloatMathHelper.nullable(TabRendererContentSerializer.INSTANCE), FloatMathHelper.nullable(NavigationEndpointSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String title = null;
      Tabs.Tab.TabRenderer.Content content = null;
      NavigationEndpoint endpoint = null;
      // one bit per element that was present
      int seenMask = 0;
      boolean reading = true;

      while(reading) {
         // Next element index, or -1 when done; elements may arrive in any order, and absent ones
         // stay null.
         int index = composite.sizeOf(desc);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            // Index 1 is content and 2 is endpoint; anything past 2 goes to
            // throwUnknownFieldIndex.
            if (index != 1) {
               if (index != 2) {
                  DispatchAdapter.throwUnknownFieldIndex(index);
                  return null;
               } else {
                  endpoint = (NavigationEndpoint)composite.getMessage(desc, 2, NavigationEndpointSerializer.INSTANCE, endpoint);
                  seenMask |= 4;
               }
            } else {
               content = (Tabs.Tab.TabRenderer.Content)composite.getMessage(desc, 1, TabRendererContentSerializer.INSTANCE, content);
               seenMask |= 2;
            }
         } else {
            title = (String)composite.getMessage(desc, 0, StringSerializer.INSTANCE, title);
            seenMask |= 1;
         }
      }

      composite.reset(desc);
      // Bit i of the mask is set when element i was read; title and endpoint alone give 1 | 4 = 5.
      return new Tabs.Tab.TabRenderer(seenMask, title, content, endpoint);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Tabs.Tab.TabRenderer renderer = (Tabs.Tab.TabRenderer)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // All three elements are written in index order, null or not, whatever the mask holds.
      composite.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, renderer.title);
      composite.encodeSerializableElement(desc, 1, TabRendererContentSerializer.INSTANCE, renderer.content);
      composite.encodeSerializableElement(desc, 2, NavigationEndpointSerializer.INSTANCE, renderer.endpoint);
      composite.endStructure(desc);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptyTypeParams.EMPTY;
   }

   static {
      TabRendererSerializer instance = new TabRendererSerializer();
      INSTANCE = instance;
      // The count 3 must equal the number of addElement calls below, whose order fixes the
      // indexes.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Tabs.Tab.TabRenderer", instance, 3);
      generated.addElement("title", false);
      generated.addElement("content", false);
      generated.addElement("endpoint", false);
      descriptor = generated;
   }
}
