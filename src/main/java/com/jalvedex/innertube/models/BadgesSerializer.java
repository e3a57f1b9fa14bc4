/*
 * Encodes and decodes a Badges value with kotlinx.serialization through one nullable element,
 * musicInlineBadgeRenderer, at index 0, and hands that element to
 * MusicInlineBadgeRendererSerializer. deserialize loops over the keys the decoder reports, keeps
 * the last renderer it reads and records in a bit mask whether the key was seen, then builds
 * Badges from the mask and the renderer. serialize writes the same element back, and the static
 * block fixes its serial name and index.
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
 * KSerializer for Badges, whose one element is musicInlineBadgeRenderer.
 */
public final class BadgesSerializer implements GeneratedSerializer {
   public static final BadgesSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The getNullable wrapper tells the format that the element may be null, which matches the
      // nullable decode and encode calls below.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(MusicInlineBadgeRendererSerializer.INSTANCE)};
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
         int index = composite.decodeElementIndex(desc);
         // A return of -1 means the object is finished; any index other than 0 raises
         // UnknownFieldException.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // An explicit null in the input yields a null renderer but still sets the mask to 1,
            // so the mask separates "key absent" (0) from "key present but null" (1).
            renderer = composite.decodeNullableSerializableElement(desc, 0, MusicInlineBadgeRendererSerializer.INSTANCE, renderer);
            seenMask = 1;
         }
      }

      composite.endStructure(desc);
      // The mask comes first in the constructor, followed by the decoded renderer.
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
      // The renderer is written under index 0 whether or not it is null.
      composite.encodeNullableSerializableElement(desc, 0, MusicInlineBadgeRendererSerializer.INSTANCE, badges.musicInlineBadgeRenderer);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Returns an empty array, so no type-parameter serializers are supplied for Badges.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      BadgesSerializer instance = new BadgesSerializer();
      INSTANCE = instance;
      // Declares one element, and the name given to addElement is the key the format matches in
      // the input.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Badges", instance, 1);
      generated.addElement("musicInlineBadgeRenderer", false);
      descriptor = generated;
   }
}
