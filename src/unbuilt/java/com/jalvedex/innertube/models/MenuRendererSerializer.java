package com.jalvedex.innertube.models;

import java.util.List;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DescriptorSerializer;
import unnamed.DispatchAdapter;
import unnamed.Decoder;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.FloatMathHelper;
import unnamed.LazyValue;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Serializer;

/**
 * Serializer for the menu renderer with two list elements, items (0) and topLevelButtons (1).
 */
public final class MenuRendererSerializer implements DescriptorSerializer {
   public static final MenuRendererSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Serializer[] childSerializers() {
      // Element serializers come from the lazy array on Menu.MenuRenderer, and entry i must belong
      // to element i.
      LazyValue[] serializers = Menu.MenuRenderer.lazySerializers;
      // Each list serializer is wrapped by nullable, in descriptor order.
      return new Serializer[]{FloatMathHelper.nullable((Serializer)serializers[0].getValue()), FloatMathHelper.nullable((Serializer)serializers[1].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      LazyValue[] serializers = Menu.MenuRenderer.lazySerializers;
      List items = null;
      List topLevelButtons = null;
      // one bit per element that was present
      int seenMask = 0;
      boolean reading = true;

      while(reading) {
         // Next element index, or -1 at the end; an absent list stays null.
         int index = composite.sizeOf(desc);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               DispatchAdapter.throwUnknownFieldIndex(index);
               return null;
            } else {
               // The lazy serializer is fetched again on each read of this element.
               topLevelButtons = (List)composite.getMessage(desc, 1, (Serializer)serializers[1].getValue(), topLevelButtons);
               seenMask |= 2;
            }
         } else {
            items = (List)composite.getMessage(desc, 0, (Serializer)serializers[0].getValue(), items);
            seenMask |= 1;
         }
      }

      composite.reset(desc);
      // This constructor takes the mask last. Bit 0 marks items and bit 1 marks topLevelButtons,
      // so reading both gives 3.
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
      LazyValue[] serializers = Menu.MenuRenderer.lazySerializers;
      composite.encodeSerializableElement(desc, 0, (Serializer)serializers[0].getValue(), renderer.items);
      // Both lists are written in index order even when null.
      composite.encodeSerializableElement(desc, 1, (Serializer)serializers[1].getValue(), renderer.topLevelButtons);
      composite.endStructure(desc);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptyTypeParams.EMPTY;
   }

   static {
      MenuRendererSerializer instance = new MenuRendererSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Menu.MenuRenderer", instance, 2);
      generated.addElement("items", false);
      generated.addElement("topLevelButtons", false);
      descriptor = generated;
   }
}
