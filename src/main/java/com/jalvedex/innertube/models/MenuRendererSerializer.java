/*
 * Serializes Menu.MenuRenderer with kotlinx.serialization as two nullable list elements, items at
 * index 0 and topLevelButtons at index 1. The list serializers are not held here: each method
 * takes them by index from the Lazy array Menu.MenuRenderer.lazySerializers, so slot 0 must stay
 * items and slot 1 must stay topLevelButtons. deserialize dispatches on each reported index, keeps
 * the last list read for that index and sets bit 1 or 2 in a mask. It then builds the renderer
 * from the two lists, with the mask as the last argument. serialize writes both lists in index
 * order.
 */
package com.jalvedex.innertube.models;

import kotlin.Lazy;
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

import java.util.List;


/**
 * KSerializer for the menu renderer with two list elements, items (0) and topLevelButtons (1).
 */
public final class MenuRendererSerializer implements GeneratedSerializer {
   public static final MenuRendererSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // getValue returns the serializer held by each Lazy, and each one is wrapped with
      // getNullable because both elements are nullable lists.
      Lazy[] serializers = Menu.MenuRenderer.lazySerializers;
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)serializers[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer)serializers[1].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // The array is read once, before the loop, and indexed by the same element index that the
      // decoder reports.
      Lazy[] serializers = Menu.MenuRenderer.lazySerializers;
      List items = null;
      List topLevelButtons = null;
      // one bit per element that was present
      int seenMask = 0;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            } else {
               topLevelButtons = composite.decodeNullableSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), topLevelButtons);
               // Bit 1 stands for items and bit 2 for topLevelButtons, so input with only
               // topLevelButtons gives 2 and input with both gives 3; the OR keeps bits set by
               // earlier keys.
               seenMask |= 2;
            }
         } else {
            items = composite.decodeNullableSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), items);
            seenMask |= 1;
         }
      }

      composite.endStructure(desc);
      // Unlike the other serializers in this package, this constructor takes the mask as its last
      // argument, after the two lists.
      return new Menu.MenuRenderer(items, topLevelButtons, seenMask);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Menu.MenuRenderer renderer = (Menu.MenuRenderer)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = Menu.MenuRenderer.lazySerializers;
      // Both lists are written in index order, including null ones, using the same Lazy slots as
      // the decoder.
      composite.encodeNullableSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), renderer.items);
      composite.encodeNullableSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), renderer.topLevelButtons);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      MenuRendererSerializer instance = new MenuRendererSerializer();
      INSTANCE = instance;
      // The count of 2 must match the two addElement calls, whose order fixes items at 0 and
      // topLevelButtons at 1.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Menu.MenuRenderer", instance, 2);
      generated.addElement("items", false);
      generated.addElement("topLevelButtons", false);
      descriptor = generated;
   }
}
