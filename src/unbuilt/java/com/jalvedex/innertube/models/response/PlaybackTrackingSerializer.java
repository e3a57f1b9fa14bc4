package com.jalvedex.innertube.models.response;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.DescriptorSerializer;
import unnamed.DispatchAdapter;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.FloatMathHelper;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Serializer;

/**
 * Serializer for PlayerResponse.PlaybackTracking. It has three elements, videostatsPlaybackUrl 0,
 * videostatsWatchtimeUrl 1 and atrUrl 2, each with its own serializer.
 */
public final class PlaybackTrackingSerializer implements DescriptorSerializer {
   public static final PlaybackTrackingSerializer INSTANCE = new PlaybackTrackingSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.PlayerResponse.PlaybackTracking", INSTANCE, 3);
      serialDescriptor.addElement("videostatsPlaybackUrl", false);
      serialDescriptor.addElement("videostatsWatchtimeUrl", false);
      serialDescriptor.addElement("atrUrl", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      // The array is in element-index order, and each child is wrapped by
      // FloatMathHelper.nullable.
      return new Serializer[]{FloatMathHelper.nullable(VideostatsPlaybackUrlSerializer.INSTANCE), FloatMathHelper.nullable(VideostatsWatchtimeUrlSerializer.INSTANCE), FloatMathHelper.nullable(AtrUrlSerializer.INSTANCE)};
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
         final int index = input.sizeOf(desc);
         if (index != -1) {
            // Nested checks: an index other than -1, 0, 1 or 2 is rejected.
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     DispatchAdapter.throwUnknownFieldIndex(index);
                     return null;
                  }

                  atrUrl = (PlayerResponse.PlaybackTracking.AtrUrl)input.getMessage(desc, 2, AtrUrlSerializer.INSTANCE, atrUrl);
                  // atrUrl sets bit 2 (value 4). All three present gives 7, only the watchtime URL
                  // gives 2, and playback plus atr gives 5.
                  seenMask |= 4;
               } else {
                  watchtimeUrl = (PlayerResponse.PlaybackTracking.VideostatsWatchtimeUrl)input.getMessage(desc, 1, VideostatsWatchtimeUrlSerializer.INSTANCE, watchtimeUrl);
                  seenMask |= 2;
               }
            } else {
               playbackUrl = (PlayerResponse.PlaybackTracking.VideostatsPlaybackUrl)input.getMessage(desc, 0, VideostatsPlaybackUrlSerializer.INSTANCE, playbackUrl);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // This pairs with beginStructure and runs only after every element has been consumed.
      input.reset(desc);
      // Elements absent from the input are passed as null, with their bits clear.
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
      // Elements are written in index order 0, 1, 2.
      output.encodeSerializableElement(desc, 0, VideostatsPlaybackUrlSerializer.INSTANCE, tracking.videostatsPlaybackUrl);
      output.encodeSerializableElement(desc, 1, VideostatsWatchtimeUrlSerializer.INSTANCE, tracking.videostatsWatchtimeUrl);
      output.encodeSerializableElement(desc, 2, AtrUrlSerializer.INSTANCE, tracking.atrUrl);
      output.endStructure(desc);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptyTypeParams.EMPTY;
   }
}
