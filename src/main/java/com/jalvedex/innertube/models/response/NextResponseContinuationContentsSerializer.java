/*
 * Reads and writes NextResponse.ContinuationContents as a one-element structure whose only
 * element, playlistPanelContinuation, is delegated to PlaylistPanelRendererSerializer.INSTANCE.
 * Decoding loops over element indices until the decoder reports the end, notes the element's
 * presence in a bit mask, and builds the model from the mask and the decoded renderer. Encoding
 * writes the element back at index 0. The descriptor is created once in the static block and
 * shared by every call.
 */
package com.jalvedex.innertube.models.response;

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

import com.jalvedex.innertube.models.PlaylistPanelRenderer;

import unnamed.PlaylistPanelRendererSerializer;

/**
 * KSerializer for NextResponse.ContinuationContents. It has one element, playlistPanelContinuation,
 * at index 0, and one shared INSTANCE.
 */
public final class NextResponseContinuationContentsSerializer implements GeneratedSerializer {
   public static final NextResponseContinuationContentsSerializer INSTANCE = new NextResponseContinuationContentsSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 1 must equal the number of addElement calls. The false flag marks
      // playlistPanelContinuation as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.NextResponse.ContinuationContents", INSTANCE, 1);
      serialDescriptor.addElement("playlistPanelContinuation", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Unlike the other one-element serializers in this package, this child is listed without
      // getNullable. That matches the non-nullable decodeSerializableElement call in deserialize.
      return new KSerializer[]{PlaylistPanelRendererSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // one bit per element that was present in the input
      int seenMask = 0;
      PlaylistPanelRenderer renderer = null;

      while(reading) {
         // A result of -1 ends the loop, and any index other than 0 raises UnknownFieldException.
         final int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // decodeSerializableElement reads through the non-nullable path. The renderer read so
            // far is passed in as the previous value.
            renderer = input.decodeSerializableElement(desc, 0, PlaylistPanelRendererSerializer.INSTANCE, renderer);
            // The mask becomes 1 when the element appeared. It stays 0 if the structure was empty,
            // and renderer is then still null.
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      // The structure is closed before the model is constructed.
      input.endStructure(desc);
      return new NextResponse.ContinuationContents(seenMask, renderer);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NextResponse.ContinuationContents contents = (NextResponse.ContinuationContents)value;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // serialize uses the nullable encode path. A null playlistPanelContinuation therefore
      // reaches the encoder as a null element and is not passed to
      // PlaylistPanelRendererSerializer.
      output.encodeNullableSerializableElement(desc, 0, PlaylistPanelRendererSerializer.INSTANCE, contents.playlistPanelContinuation);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
