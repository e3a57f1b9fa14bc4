package com.jalvedex.innertube.models.response;

import com.jalvedex.innertube.models.ResponseContext;

import unnamed.BinaryEncoder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.DescriptorSerializer;
import unnamed.DispatchAdapter;
import unnamed.EmptyTypeParams;
import unnamed.Encoder;
import unnamed.FloatMathHelper;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResponseContextSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializer;

/**
 * Serializer for PlayerResponse, with six elements in a fixed order: responseContext 0 through
 * playbackTracking 5. The indices in childSerializers, deserialize and serialize all follow the
 * addElement order, so inserting an element anywhere but the end shifts every index after it.
 */
public final class PlayerResponseSerializer implements DescriptorSerializer {
   public static final PlayerResponseSerializer INSTANCE = new PlayerResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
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
   public final Serializer[] childSerializers() {
      // The last four children are wrapped by FloatMathHelper.nullable. The first two are listed
      // as they are.
      Serializer configSerializer = FloatMathHelper.nullable(PlayerConfigSerializer.INSTANCE);
      Serializer streamingSerializer = FloatMathHelper.nullable(StreamingDataSerializer.INSTANCE);
      Serializer detailsSerializer = FloatMathHelper.nullable(VideoDetailsSerializer.INSTANCE);
      Serializer trackingSerializer = FloatMathHelper.nullable(PlaybackTrackingSerializer.INSTANCE);
      return new Serializer[]{ResponseContextSerializer.INSTANCE, PlayabilityStatusSerializer.INSTANCE, configSerializer, streamingSerializer, detailsSerializer, trackingSerializer};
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
         final int index = input.sizeOf(desc);
         // The order of the cases has no effect, because each index selects exactly one case.
         switch(index) {
         case 5:
            tracking = (PlayerResponse.PlaybackTracking)input.getMessage(desc, 5, PlaybackTrackingSerializer.INSTANCE, tracking);
            // Element i sets bit 1 << i, so 32 marks index 5. With all six present the mask is 63
            // (1+2+4+8+16+32). With only context and status it is 3.
            seenMask |= 32;
            break;
         case 4:
            details = (PlayerResponse.VideoDetails)input.getMessage(desc, 4, VideoDetailsSerializer.INSTANCE, details);
            seenMask |= 16;
            break;
         case 3:
            streamingData = (PlayerResponse.StreamingData)input.getMessage(desc, 3, StreamingDataSerializer.INSTANCE, streamingData);
            seenMask |= 8;
            break;
         case 2:
            config = (PlayerResponse.PlayerConfig)input.getMessage(desc, 2, PlayerConfigSerializer.INSTANCE, config);
            seenMask |= 4;
            break;
         case 1:
            status = (PlayerResponse.PlayabilityStatus)input.getGroup(desc, 1, PlayabilityStatusSerializer.INSTANCE, status);
            seenMask |= 2;
            break;
         case 0:
            context = (ResponseContext)input.getGroup(desc, 0, ResponseContextSerializer.INSTANCE, context);
            seenMask |= 1;
            break;
         case -1:
            reading = false;
            break;
         default:
            // Any index above 5, or below -1, is rejected here.
            DispatchAdapter.throwUnknownFieldIndex(index);
            return null;
         }
      }

      // This pairs with beginStructure and must come after the loop.
      input.reset(desc);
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
      // The cast requires the encoder returned by beginStructure to be a BinaryEncoder. Any other
      // type throws ClassCastException here.
      BinaryEncoder binaryOutput = (BinaryEncoder)output;
      // Elements are written in index order 0 to 5, matching the descriptor.
      binaryOutput.encodeNullableSerializableElement(desc, 0, ResponseContextSerializer.INSTANCE, response.responseContext);
      binaryOutput.encodeNullableSerializableElement(desc, 1, PlayabilityStatusSerializer.INSTANCE, response.playabilityStatus);
      binaryOutput.encodeSerializableElement(desc, 2, PlayerConfigSerializer.INSTANCE, response.playerConfig);
      binaryOutput.encodeSerializableElement(desc, 3, StreamingDataSerializer.INSTANCE, response.streamingData);
      binaryOutput.encodeSerializableElement(desc, 4, VideoDetailsSerializer.INSTANCE, response.videoDetails);
      binaryOutput.encodeSerializableElement(desc, 5, PlaybackTrackingSerializer.INSTANCE, response.playbackTracking);
      output.endStructure(desc);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptyTypeParams.EMPTY;
   }
}
