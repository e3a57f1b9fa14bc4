/*
 * Converts MusicResponsiveListItemRenderer.Overlay with kotlinx.serialization through one element,
 * musicItemThumbnailOverlayRenderer, at index 0. That element is passed to
 * MusicItemThumbnailOverlayRendererSerializer, which in turn passes its content element to
 * MusicItemThumbnailOverlayContentSerializer, so decoding one overlay descends through both
 * levels. deserialize keeps the last renderer it reads and a one-bit presence mask, then builds
 * the overlay from them. serialize writes the renderer back under the same index.
 */
package com.jalvedex.innertube.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


/**
 * KSerializer for the list item overlay; its one element is musicItemThumbnailOverlayRenderer.
 */
public final class MusicResponsiveListItemOverlaySerializer implements GeneratedSerializer {
   public static final MusicResponsiveListItemOverlaySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The child serializer is not wrapped in getNullable, so the format sees this element as
      // non-nullable.
      return new KSerializer[]{MusicItemThumbnailOverlayRendererSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer renderer = null;
      // one bit per element that was present
      int seenMask = 0;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // A return of -1 ends the loop; any index other than 0 is an unknown field.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // Each read assigns the variable again, so if the key occurs more than once, the last
            // decoded renderer is the one kept.
            renderer = composite.decodeSerializableElement(desc, 0, MusicItemThumbnailOverlayRendererSerializer.INSTANCE, renderer);
            // The mask is 1 when the key appears and 0 when it never does; in the second case the
            // renderer stays null.
            seenMask = 1;
         }
      }

      // The structure is closed before the overlay is built, so the decoder is back at the
      // enclosing level.
      composite.endStructure(desc);
      // The constructor takes the mask first, then the nested renderer.
      return new MusicResponsiveListItemRenderer.Overlay(seenMask, renderer);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MusicResponsiveListItemRenderer.Overlay overlay = (MusicResponsiveListItemRenderer.Overlay)value;
      SerialDescriptor desc = descriptor;
      // The composite must be a CompositeEncoder; the cast below throws ClassCastException otherwise.
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Writes the nested renderer under index 0, and that serializer then writes the renderer's
      // own content element inside it.
      composite.encodeNullableSerializableElement(desc, 0, MusicItemThumbnailOverlayRendererSerializer.INSTANCE, overlay.musicItemThumbnailOverlayRenderer);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Returns an empty array, so no type-parameter serializers are supplied.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      MusicResponsiveListItemOverlaySerializer instance = new MusicResponsiveListItemOverlaySerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicResponsiveListItemRenderer.Overlay", instance, 1);
      // The only element, registered as required; its name is the key the format expects.
      generated.addElement("musicItemThumbnailOverlayRenderer", false);
      descriptor = generated;
   }
}
