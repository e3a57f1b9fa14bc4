/*
 * Converts the thumbnail overlay renderer with kotlinx.serialization through one element, content,
 * at index 0, and passes its value to MusicItemThumbnailOverlayContentSerializer. deserialize
 * loops over the indexes from the decoder, keeps the last content it reads and records its
 * presence in a one-bit mask, then builds the renderer from the mask and the content. serialize
 * writes content back under index 0. MusicResponsiveListItemOverlaySerializer uses this serializer
 * for its own element, so the two are nested.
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
 * KSerializer for the thumbnail overlay renderer; its one element is content.
 */
public final class MusicItemThumbnailOverlayRendererSerializer implements GeneratedSerializer {
   public static final MusicItemThumbnailOverlayRendererSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The content serializer is listed without a getNullable wrapper, so the format treats the
      // element as non-nullable.
      return new KSerializer[]{MusicItemThumbnailOverlayContentSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content content = null;
      // one bit per element that was present
      int seenMask = 0;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // A return of -1 ends the loop; any index other than 0 is reported as an unknown field.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // Read with decodeSerializableElement, with the previous content passed along.
            content = composite.decodeSerializableElement(desc, 0, MusicItemThumbnailOverlayContentSerializer.INSTANCE, content);
            // The mask becomes 1 when the key appears; if it never appears, the mask stays 0 and
            // content stays null.
            seenMask = 1;
         }
      }

      // Closes the structure opened by beginStructure, and must run before the result is built.
      composite.endStructure(desc);
      // The constructor takes the presence mask first, followed by the content.
      return new MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer(seenMask, content);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer renderer = (MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer)value;
      SerialDescriptor desc = descriptor;
      // The composite must be a CompositeEncoder; the cast below throws ClassCastException otherwise.
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Writes content under index 0 through the nullable call, so a null value is passed to the
      // encoder rather than rejected here.
      composite.encodeNullableSerializableElement(desc, 0, MusicItemThumbnailOverlayContentSerializer.INSTANCE, renderer.content);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Returns an empty array, so no type-parameter serializers are supplied.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      MusicItemThumbnailOverlayRendererSerializer instance = new MusicItemThumbnailOverlayRendererSerializer();
      INSTANCE = instance;
      // One element is declared; addElement gives it index 0 and the serial name content, and
      // false marks it as required.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer", instance, 1);
      generated.addElement("content", false);
      descriptor = generated;
   }
}
