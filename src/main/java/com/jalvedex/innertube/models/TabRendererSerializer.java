/*
 * Converts a tab renderer with kotlinx.serialization using three nullable elements: a String title
 * at index 0, content at index 1 handled by TabRendererContentSerializer, and a navigation
 * endpoint at index 2. deserialize dispatches each reported index through nested checks to the
 * matching child serializer. It keeps the last value read for each element and ORs bits 1, 2 and 4
 * into a presence mask. The mask and the three values go to the TabRenderer constructor, and
 * serialize writes the three elements back in index order.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.NavigationEndpointSerializer;

/**
 * KSerializer for the tab renderer with three elements: title (0), content (1) and endpoint (2).
 */
public final class TabRendererSerializer implements GeneratedSerializer {
   public static final TabRendererSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The three entries follow the element order title, content, endpoint, and each is wrapped
      // with getNullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TabRendererContentSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NavigationEndpointSerializer.INSTANCE)};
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
         int index = composite.decodeElementIndex(desc);
         // -1 ends the loop; index 0 is handled in the outermost else, 1 in the middle else, 2 in
         // the innermost branch, and any other index throws.
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  throw new UnknownFieldException(index);
               } else {
                  endpoint = composite.decodeNullableSerializableElement(desc, 2, NavigationEndpointSerializer.INSTANCE, endpoint);
                  // Bit 4 marks endpoint; input with only title and endpoint gives 1 | 4 = 5.
                  seenMask |= 4;
               }
            } else {
               content = composite.decodeNullableSerializableElement(desc, 1, TabRendererContentSerializer.INSTANCE, content);
               // Bit 2 marks content, which is decoded through TabRendererContentSerializer and
               // its own two-element loop.
               seenMask |= 2;
            }
         } else {
            title = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
            // Bit 1 marks title; an explicit null still sets the bit, so the mask tells a null
            // title apart from a missing one.
            seenMask |= 1;
         }
      }

      composite.endStructure(desc);
      // The constructor takes the mask first, then title, content and endpoint in index order;
      // elements missing from the input stay null.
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
      // The elements are written in index order 0, 1, 2, each through the nullable call, so null
      // values also reach the encoder.
      composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, renderer.title);
      composite.encodeNullableSerializableElement(desc, 1, TabRendererContentSerializer.INSTANCE, renderer.content);
      composite.encodeNullableSerializableElement(desc, 2, NavigationEndpointSerializer.INSTANCE, renderer.endpoint);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Returns an empty array, so no type-parameter serializers are supplied.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      TabRendererSerializer instance = new TabRendererSerializer();
      INSTANCE = instance;
      // The count of 3 must equal the three addElement calls, whose order fixes title at 0,
      // content at 1 and endpoint at 2.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Tabs.Tab.TabRenderer", instance, 3);
      generated.addElement("title", false);
      generated.addElement("content", false);
      generated.addElement("endpoint", false);
      descriptor = generated;
   }
}
