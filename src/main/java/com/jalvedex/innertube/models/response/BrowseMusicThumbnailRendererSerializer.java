/*
 * Reads and writes BrowseResponse.MusicThumbnailRenderer as a two-element structure through
 * kotlinx.serialization. The static descriptor fixes the element names and indices. deserialize
 * loops over the indices the decoder reports, fills a local for each one and records it in a bit
 * mask, then passes the mask and values to the model's mask-taking constructor. serialize writes
 * both elements back in index order, nulls included, with the same per-element serializers.
 */
package com.jalvedex.innertube.models.response;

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

import com.jalvedex.innertube.models.Thumbnails;

import unnamed.ThumbnailsSerializer;

/**
 * KSerializer for BrowseResponse.MusicThumbnailRenderer, with thumbnail at index 0 and
 * thumbnailCrop at index 1.
 */
public final class BrowseMusicThumbnailRendererSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared above the static block, so it is already set when the block passes it to
    * the descriptor; reversing their order would hand the descriptor a null serializer.
    */
   public static final BrowseMusicThumbnailRendererSerializer INSTANCE = new BrowseMusicThumbnailRendererSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The last argument, 2, is the element count, and the two addElement calls below fill those
      // slots in index order.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.MusicThumbnailRenderer", INSTANCE, 2);
      // The false argument marks the element as not optional in the descriptor, even though both
      // values may be null.
      serialDescriptor.addElement("thumbnail", false);
      serialDescriptor.addElement("thumbnailCrop", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Both children are wrapped by BuiltinSerializersKt.getNullable, and both are read through
      // decodeNullableSerializableElement in deserialize.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(ThumbnailsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // one bit per element that was present in the input
      int seenMask = 0;
      Thumbnails thumbnail = null;
      String thumbnailCrop = null;

      while(reading) {
         // decodeElementIndex returns -1 once the structure has no more elements, and that is what
         // ends the loop.
         final int index = input.decodeElementIndex(desc);
         if (index != -1) {
            // Nested checks: any index other than -1, 0 or 1 is rejected before anything is read.
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // The current value is passed in as the previous one, so a repeated key is decoded
               // with the earlier result at hand.
               thumbnailCrop = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, thumbnailCrop);
               // thumbnailCrop sets bit 1 (value 2) and thumbnail sets bit 0. Both present gives
               // 3, thumbnailCrop alone 2, thumbnail alone 1.
               seenMask |= 2;
            } else {
               thumbnail = input.decodeNullableSerializableElement(desc, 0, ThumbnailsSerializer.INSTANCE, thumbnail);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // This pairs with beginStructure and must stay after the loop.
      input.endStructure(desc);
      // Elements missing from the input stay null, and their bits stay clear.
      return new BrowseResponse.MusicThumbnailRenderer(seenMask, thumbnail, thumbnailCrop);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException if value is any other type.
      BrowseResponse.MusicThumbnailRenderer renderer = (BrowseResponse.MusicThumbnailRenderer)value;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // Elements are written in index order, matching the descriptor.
      output.encodeNullableSerializableElement(desc, 0, ThumbnailsSerializer.INSTANCE, renderer.thumbnail);
      output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, renderer.thumbnailCrop);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The model has no type parameters, so there are no serializers to report for them.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
