/*
 * Models the player answer as one top-level class, with nested classes for playability, audio
 * loudness, stream formats, video details and tracking urls. Each class names its own serializer
 * in @Serializable and exposes it through a companion serializer() that casts that serializer's
 * INSTANCE to the class type. Decoding goes through secondary constructors that take a seen
 * bitmask first. They hand the mask, a mask with one bit per element and the descriptor to
 * required, then assert the other non-null fields with !!. At the top level only responseContext
 * and playabilityStatus are non-null, so every other section may be absent.
 */
package com.jalvedex.innertube.models.response

import com.jalvedex.innertube.models.ResponseContext
import com.jalvedex.innertube.models.Thumbnails
import com.jalvedex.innertube.models.required
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** The answer of `/youtubei/v1/player`: whether the song plays, its streams, details and tracking urls. */
@Serializable(with = PlayerResponseSerializer::class)
data class PlayerResponse(
    @JvmField val responseContext: ResponseContext,
    @JvmField val playabilityStatus: PlayabilityStatus,
    @JvmField val playerConfig: PlayerConfig?,
    @JvmField val streamingData: StreamingData?,
    @JvmField val videoDetails: VideoDetails?,
    @JvmField val playbackTracking: PlaybackTracking?,
) {
    /**
     * Mask 0b111111 covers all six elements. After required, playabilityStatus is asserted with
     * !!, so a null status throws NullPointerException, while the four nullable sections pass
     * through as given.
     */
    constructor(
        seen: Int, responseContext: ResponseContext?, playabilityStatus: PlayabilityStatus?, playerConfig: PlayerConfig?,
        streamingData: StreamingData?, videoDetails: VideoDetails?, playbackTracking: PlaybackTracking?,
    ) : this(
        required(seen, 0b111111, PlayerResponseSerializer.INSTANCE.descriptor, responseContext), playabilityStatus!!,
        playerConfig, streamingData, videoDetails, playbackTracking,
    )

    /**
     * status is the one non-null field and reason may be absent; mask 0b11 marks the two elements.
     */
    @Serializable(with = PlayabilityStatusSerializer::class)
    data class PlayabilityStatus(@JvmField val status: String, @JvmField val reason: String?) {
        constructor(seen: Int, status: String?, reason: String?) :
            this(required(seen, 0b11, PlayabilityStatusSerializer.INSTANCE.descriptor, status), reason)

        companion object {
            // The cast is unchecked, so PlayabilityStatusSerializer.INSTANCE must really handle
            // PlayabilityStatus or callers fail at use time; the same holds for every companion
            // serializer() below.
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<PlayabilityStatus> = PlayabilityStatusSerializer.INSTANCE as KSerializer<PlayabilityStatus>
        }
    }

    /**
     * Wraps a single non-null audioConfig, checked through required with mask 1.
     */
    @Serializable(with = PlayerConfigSerializer::class)
    data class PlayerConfig(@JvmField val audioConfig: AudioConfig) {
        constructor(seen: Int, audioConfig: AudioConfig?) : this(required(seen, 1, PlayerConfigSerializer.INSTANCE.descriptor, audioConfig))

        /**
         * Both loudness values are nullable, even though loudnessDb is routed through required
         * with mask 0b11.
         */
        @Serializable(with = AudioConfigSerializer::class)
        data class AudioConfig(@JvmField val loudnessDb: Double?, @JvmField val perceptualLoudnessDb: Double?) {
            constructor(seen: Int, loudnessDb: Double?, perceptualLoudnessDb: Double?) :
                this(required(seen, 0b11, AudioConfigSerializer.INSTANCE.descriptor, loudnessDb), perceptualLoudnessDb)

            companion object {
                @Suppress("UNCHECKED_CAST")
                fun serializer(): KSerializer<AudioConfig> = AudioConfigSerializer.INSTANCE as KSerializer<AudioConfig>
            }
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<PlayerConfig> = PlayerConfigSerializer.INSTANCE as KSerializer<PlayerConfig>
        }
    }

    /**
     * formats may be absent, but adaptiveFormats and expiresInSeconds are non-null.
     */
    @Serializable(with = StreamingDataSerializer::class)
    data class StreamingData(
        @JvmField val formats: List<Format>?,
        @JvmField val adaptiveFormats: List<Format>,
        @JvmField val expiresInSeconds: Int,
    ) {
        /**
         * The parameter order (expiresInSeconds before the lists) differs from the property order.
         * formats goes through required, adaptiveFormats is asserted with !!, and expiresInSeconds
         * is passed last.
         */
        constructor(seen: Int, expiresInSeconds: Int, formats: List<Format>?, adaptiveFormats: List<Format>?) :
            this(required(seen, 0b111, StreamingDataSerializer.INSTANCE.descriptor, formats), adaptiveFormats!!, expiresInSeconds)

        /** One stream: its itag, address, type and size (the members the app reads). */
        @Serializable(with = StreamingFormatSerializer::class)
        data class Format(
            @JvmField val itag: Int,
            @JvmField val url: String?,
            @JvmField val mimeType: String,
            @JvmField val bitrate: Int,
            @JvmField val contentLength: Long?,
            @JvmField val audioChannels: Int?,
        ) {
            // Returns the StreamingFormatSerializer object itself, so no cast is needed here.
            companion object {
                fun serializer(): KSerializer<Format> = StreamingFormatSerializer
            }
        }

        companion object {
            /**
             * One entry per element, in element order: list serializers for formats and
             * adaptiveFormats, and null in the third slot for expiresInSeconds.
             */
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<*>>?> =
                arrayOf(lazy { ListSerializer(StreamingFormatSerializer) }, lazy { ListSerializer(StreamingFormatSerializer) }, null)

            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<StreamingData> = StreamingDataSerializer.INSTANCE as KSerializer<StreamingData>
        }
    }

    /**
     * lengthSeconds and viewCount are kept as strings, not numbers; only musicVideoType is
     * optional.
     */
    @Serializable(with = VideoDetailsSerializer::class)
    data class VideoDetails(
        @JvmField val videoId: String,
        @JvmField val title: String,
        @JvmField val author: String,
        @JvmField val channelId: String,
        @JvmField val lengthSeconds: String,
        @JvmField val musicVideoType: String?,
        @JvmField val viewCount: String,
        @JvmField val thumbnail: Thumbnails,
    ) {
        /**
         * Mask 0xff has one bit for each of the eight elements. Every field except musicVideoType
         * is asserted with !!, so any missing one throws NullPointerException.
         */
        constructor(
            seen: Int, videoId: String?, title: String?, author: String?, channelId: String?, lengthSeconds: String?,
            musicVideoType: String?, viewCount: String?, thumbnail: Thumbnails?,
        ) : this(
            required(seen, 0xff, VideoDetailsSerializer.INSTANCE.descriptor, videoId), title!!, author!!, channelId!!,
            lengthSeconds!!, musicVideoType, viewCount!!, thumbnail!!,
        )

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<VideoDetails> = VideoDetailsSerializer.INSTANCE as KSerializer<VideoDetails>
        }
    }

    /**
     * Every tracking url wrapper is optional, and each holds a nullable baseUrl.
     */
    @Serializable(with = PlaybackTrackingSerializer::class)
    data class PlaybackTracking(
        @JvmField val videostatsPlaybackUrl: VideostatsPlaybackUrl?,
        @JvmField val videostatsWatchtimeUrl: VideostatsWatchtimeUrl?,
        @JvmField val atrUrl: AtrUrl?,
    ) {
        /**
         * Mask 0b111 covers the three wrappers. Only videostatsPlaybackUrl goes through required;
         * the other two pass as given.
         */
        constructor(seen: Int, videostatsPlaybackUrl: VideostatsPlaybackUrl?, videostatsWatchtimeUrl: VideostatsWatchtimeUrl?, atrUrl: AtrUrl?) :
            this(required(seen, 0b111, PlaybackTrackingSerializer.INSTANCE.descriptor, videostatsPlaybackUrl), videostatsWatchtimeUrl, atrUrl)

        /**
         * Each url wrapper below repeats the single-element pattern with mask 1 and a nullable
         * baseUrl.
         */
        @Serializable(with = VideostatsPlaybackUrlSerializer::class)
        data class VideostatsPlaybackUrl(@JvmField val baseUrl: String?) {
            constructor(seen: Int, baseUrl: String?) : this(required(seen, 1, VideostatsPlaybackUrlSerializer.INSTANCE.descriptor, baseUrl))
        }

        @Serializable(with = VideostatsWatchtimeUrlSerializer::class)
        data class VideostatsWatchtimeUrl(@JvmField val baseUrl: String?) {
            constructor(seen: Int, baseUrl: String?) : this(required(seen, 1, VideostatsWatchtimeUrlSerializer.INSTANCE.descriptor, baseUrl))
        }

        @Serializable(with = AtrUrlSerializer::class)
        data class AtrUrl(@JvmField val baseUrl: String?) {
            constructor(seen: Int, baseUrl: String?) : this(required(seen, 1, AtrUrlSerializer.INSTANCE.descriptor, baseUrl))
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<PlaybackTracking> = PlaybackTrackingSerializer.INSTANCE as KSerializer<PlaybackTracking>
        }
    }

    /**
     * Entry point used to decode the whole answer, via PlayerResponseSerializer.INSTANCE cast to
     * this type.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<PlayerResponse> = PlayerResponseSerializer.INSTANCE as KSerializer<PlayerResponse>
    }
}
