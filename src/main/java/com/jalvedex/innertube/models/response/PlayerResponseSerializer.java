/*
 * Reads and writes the top-level PlayerResponse by delegating each of its six elements to a nested
 * serializer. Five of these serializers are in this package, and ResponseContextSerializer is
 * imported from the unnamed package. Decoding dispatches each index the decoder reports through a
 * switch. It reads responseContext and playabilityStatus through the non-nullable path and the
 * other four through the nullable path, setting bit 1 << index in a mask for every element seen.
 * It then passes the mask and the six values to the model constructor. Encoding writes all six
 * elements in index order. The descriptor is built once in the static block and shared by every
 * call.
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

import com.jalvedex.innertube.models.ResponseContext;

import unnamed.ResponseContextSerializer;

/**
 * KSerializer for PlayerResponse, with six elements in a fixed order: responseContext 0 through
 * playbackTracking 5. The indices in childSerializers, deserialize and serialize all follow the
 * addElement order, so inserting an element anywhere but the end shifts every index after it.
 */
public final class PlayerResponseSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is created before the static block runs, so it can be passed to the descriptor
    * constructor there.
    */
   public static final PlayerResponseSerializer INSTANCE = new PlayerResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 6 must equal the number of addElement calls below. Each call marks its element
      // as not optional with false.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.PlayerResponse", INSTANCE, 6);
      serialDescriptor.addElement("responseContext", false);
      serialDescriptor.addElement("playabilityStatus", false);
      serialDescriptor.addElement("playerConfig", false);
      serialDescriptor.addElement("streamingData", false);
      serialDescriptor.addElement("videoDetails", false);
      serialDescriptor.addElement("playbackTracking", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The last four children are wrapped by BuiltinSerializersKt.getNullable. The first two are listed
      // as they are.
      KSerializer configSerializer = BuiltinSerializersKt.getNullable(PlayerConfigSerializer.INSTANCE);
      KSerializer streamingSerializer = BuiltinSerializersKt.getNullable(StreamingDataSerializer.INSTANCE);
      KSerializer detailsSerializer = BuiltinSerializersKt.getNullable(VideoDetailsSerializer.INSTANCE);
      KSerializer trackingSerializer = BuiltinSerializersKt.getNullable(PlaybackTrackingSerializer.INSTANCE);
      return new KSerializer[]{ResponseContextSerializer.INSTANCE, PlayabilityStatusSerializer.INSTANCE, configSerializer, streamingSerializer, detailsSerializer, trackingSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // one bit per element that was present in the input
      int seenMask = 0;
      ResponseContext context = null;
      PlayerResponse.PlayabilityStatus status = null;
      PlayerResponse.PlayerConfig config = null;
      PlayerResponse.StreamingData streamingData = null;
      PlayerResponse.VideoDetails details = null;
      PlayerResponse.PlaybackTracking tracking = null;

      while(reading) {
         // Case order in the switch does not matter. -1 ends the loop, 0 to 5 read their elements,
         // and any other index hits default and raises UnknownFieldException.
         final int index = input.decodeElementIndex(desc);
         switch(index) {
         case 5:
            // Each case ORs in 1 << index, so playbackTracking sets 32.
            tracking = input.decodeNullableSerializableElement(desc, 5, PlaybackTrackingSerializer.INSTANCE, tracking);
            // For example, input with responseContext, playabilityStatus and streamingData yields
            // 1 | 2 | 8 = 11.
            seenMask |= 32;
            break;
         case 4:
            details = input.decodeNullableSerializableElement(desc, 4, VideoDetailsSerializer.INSTANCE, details);
            seenMask |= 16;
            break;
         case 3:
            streamingData = input.decodeNullableSerializableElement(desc, 3, StreamingDataSerializer.INSTANCE, streamingData);
            seenMask |= 8;
            break;
         case 2:
            config = input.decodeNullableSerializableElement(desc, 2, PlayerConfigSerializer.INSTANCE, config);
            seenMask |= 4;
            break;
         case 1:
            // playabilityStatus uses decodeSerializableElement, matching the unwrapped
            // PlayabilityStatusSerializer in childSerializers. The status read so far is passed in
            // as the previous value.
            status = input.decodeSerializableElement(desc, 1, PlayabilityStatusSerializer.INSTANCE, status);
            seenMask |= 2;
            break;
         case 0:
            // responseContext is read the same non-nullable way as index 1.
            context = input.decodeSerializableElement(desc, 0, ResponseContextSerializer.INSTANCE, context);
            seenMask |= 1;
            break;
         case -1:
            reading = false;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      // endStructure closes the structure before construction. Any element the loop never saw is
      // still null at this point.
      input.endStructure(desc);
      // The constructor receives the mask followed by the six values in index order.
      return new PlayerResponse(seenMask, context, status, config, streamingData, details, tracking);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PlayerResponse response = (PlayerResponse)value;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // The cast requires the encoder returned by beginStructure to be a CompositeEncoder. Any other
      // type throws ClassCastException here.
      CompositeEncoder binaryOutput = output;
      // Every element, including responseContext and playabilityStatus, is written with
      // encodeNullableSerializableElement. A null field therefore becomes a null element instead
      // of a call into its serializer.
      binaryOutput.encodeNullableSerializableElement(desc, 0, ResponseContextSerializer.INSTANCE, response.responseContext);
      binaryOutput.encodeNullableSerializableElement(desc, 1, PlayabilityStatusSerializer.INSTANCE, response.playabilityStatus);
      binaryOutput.encodeNullableSerializableElement(desc, 2, PlayerConfigSerializer.INSTANCE, response.playerConfig);
      binaryOutput.encodeNullableSerializableElement(desc, 3, StreamingDataSerializer.INSTANCE, response.streamingData);
      binaryOutput.encodeNullableSerializableElement(desc, 4, VideoDetailsSerializer.INSTANCE, response.videoDetails);
      binaryOutput.encodeNullableSerializableElement(desc, 5, PlaybackTrackingSerializer.INSTANCE, response.playbackTracking);
      // endStructure runs only after all six elements have been written.
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
