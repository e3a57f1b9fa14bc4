/*
 * Reads and writes PlayerResponse.PlaybackTracking as a structure of three nullable nested
 * objects. Each object has its own serializer: VideostatsPlaybackUrlSerializer,
 * VideostatsWatchtimeUrlSerializer or AtrUrlSerializer. Decoding accepts the elements in whatever
 * order the decoder reports them, keeps the latest value for each, and marks each one present with
 * its own bit in a mask. The mask and the three values are then passed to the model constructor.
 * Encoding writes all three elements in index order using the same nested serializers.
 * PlayerResponseSerializer delegates its index 5 to INSTANCE, and the single descriptor built in
 * the static block is shared by every call.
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


/**
 * KSerializer for PlayerResponse.PlaybackTracking. It has three elements, videostatsPlaybackUrl 0,
 * videostatsWatchtimeUrl 1 and atrUrl 2, each with its own serializer.
 */
public final class PlaybackTrackingSerializer implements GeneratedSerializer {
   public static final PlaybackTrackingSerializer INSTANCE = new PlaybackTrackingSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 3 must equal the three addElement calls. Their order fixes the indices 0, 1 and
      // 2 used in every method below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.PlayerResponse.PlaybackTracking", INSTANCE, 3);
      serialDescriptor.addElement("videostatsPlaybackUrl", false);
      serialDescriptor.addElement("videostatsWatchtimeUrl", false);
      serialDescriptor.addElement("atrUrl", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array is in element-index order, and each child is wrapped by
      // BuiltinSerializersKt.getNullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(VideostatsPlaybackUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VideostatsWatchtimeUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AtrUrlSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // one bit per element that was present in the input
      int seenMask = 0;
      PlayerResponse.PlaybackTracking.VideostatsPlaybackUrl playbackUrl = null;
      PlayerResponse.PlaybackTracking.VideostatsWatchtimeUrl watchtimeUrl = null;
      PlayerResponse.PlaybackTracking.AtrUrl atrUrl = null;

      while(reading) {
         // The nested checks send -1 to the end of the loop, send 0, 1 and 2 to their elements,
         // and reject any other index with UnknownFieldException.
         final int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // AtrUrlSerializer decodes the nested object. The atrUrl read so far is passed
                  // in as the previous value, and a null in the input keeps it null.
                  atrUrl = input.decodeNullableSerializableElement(desc, 2, AtrUrlSerializer.INSTANCE, atrUrl);
                  // Bit 2 has the value 4. For example, input with only atrUrl and
                  // videostatsPlaybackUrl yields 4 | 1 = 5.
                  seenMask |= 4;
               } else {
                  // Index 1 is decoded by VideostatsWatchtimeUrlSerializer and sets bit value 2.
                  watchtimeUrl = input.decodeNullableSerializableElement(desc, 1, VideostatsWatchtimeUrlSerializer.INSTANCE, watchtimeUrl);
                  seenMask |= 2;
               }
            } else {
               // Index 0 is decoded by VideostatsPlaybackUrlSerializer and sets bit value 1. An
               // element absent from the input leaves both its variable null and its bit clear.
               playbackUrl = input.decodeNullableSerializableElement(desc, 0, VideostatsPlaybackUrlSerializer.INSTANCE, playbackUrl);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure is closed before the model is constructed from the mask and the three
      // values.
      input.endStructure(desc);
      return new PlayerResponse.PlaybackTracking(seenMask, playbackUrl, watchtimeUrl, atrUrl);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PlayerResponse.PlaybackTracking tracking = (PlayerResponse.PlaybackTracking)value;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // All three elements are written in index order, even when null. A null value reaches the
      // encoder as a null element, not as a call to the nested serializer.
      output.encodeNullableSerializableElement(desc, 0, VideostatsPlaybackUrlSerializer.INSTANCE, tracking.videostatsPlaybackUrl);
      output.encodeNullableSerializableElement(desc, 1, VideostatsWatchtimeUrlSerializer.INSTANCE, tracking.videostatsWatchtimeUrl);
      output.encodeNullableSerializableElement(desc, 2, AtrUrlSerializer.INSTANCE, tracking.atrUrl);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
