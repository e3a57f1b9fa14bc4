/*
 * Models a play command: which video, which playlist and entry, extra params, a start index, and a
 * music config carrying a video type. Every top-level field is optional and defaults to null. Most
 * classes are bound to named serializer instances and have seen-taking constructors. The innermost
 * config has a KSerializer written here that reads and writes its one field through
 * kotlinx.serialization's structure API.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The "watchEndpoint" of an innertube item: what to play and from which queue. */
@Serializable(with = WatchEndpointSerializer::class)
data class WatchEndpoint(
    @JvmField val videoId: String? = null,
    @JvmField val playlistId: String? = null,
    @JvmField val playlistSetVideoId: String? = null,
    @JvmField val params: String? = null,
    @JvmField val index: Int? = null,
    @JvmField val watchEndpointMusicSupportedConfigs: WatchEndpointMusicSupportedConfigs? = null,
) {
    /** Used by the generated serializer; [seen] has one bit per element read. */
    constructor(
        seen: Int, videoId: String?, playlistId: String?, playlistSetVideoId: String?, params: String?,
        index: Int?, watchEndpointMusicSupportedConfigs: WatchEndpointMusicSupportedConfigs?,
    ) : this(videoId, playlistId, playlistSetVideoId, params, index, watchEndpointMusicSupportedConfigs)

    @Serializable(with = WatchEndpointMusicSupportedConfigsSerializer::class)
    data class WatchEndpointMusicSupportedConfigs(
        @JvmField val watchEndpointMusicConfig: WatchEndpointMusicConfig,
    ) {
        // The mask 1 covers the one element; watchEndpointMusicConfig goes through required and
        // becomes non-null.
        constructor(seen: Int, watchEndpointMusicConfig: WatchEndpointMusicConfig?) :
            this(required(seen, 1, WatchEndpointMusicSupportedConfigsSerializer.INSTANCE.descriptor, watchEndpointMusicConfig))

        @Serializable(with = WatchEndpointMusicConfigSerializer::class)
        data class WatchEndpointMusicConfig(val musicVideoType: String? = null)

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<WatchEndpointMusicSupportedConfigs> = WatchEndpointMusicSupportedConfigsSerializer.INSTANCE as KSerializer<WatchEndpointMusicSupportedConfigs>
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<WatchEndpoint> = WatchEndpointSerializer.INSTANCE as KSerializer<WatchEndpoint>
    }
}

/** Serializer of [WatchEndpoint.WatchEndpointMusicSupportedConfigs.WatchEndpointMusicConfig] (its generated one is not in the tree). */
object WatchEndpointMusicConfigSerializer : KSerializer<WatchEndpoint.WatchEndpointMusicSupportedConfigs.WatchEndpointMusicConfig> {
    /**
     * One element at index 0, musicVideoType, marked optional so input may leave it out.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.jalvedex.innertube.models.WatchEndpoint.WatchEndpointMusicSupportedConfigs.WatchEndpointMusicConfig") {
            element<String?>("musicVideoType", isOptional = true)
        }

    /**
     * Reads fields until the decoder reports DECODE_DONE, so an object with no fields yields a
     * config whose type is null.
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var type: String? = null
        while (true) {
            // decodeElementIndex gives the index of the next field present, so field order does
            // not matter.
            when (val i = decodeElementIndex(descriptor)) {
                // Passing the current type as the previous value means a repeated key overwrites
                // it, and the last occurrence wins.
                0 -> type = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, type)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("$i is an unknown field index")
            }
        }
        // Built only after the loop ends, from whatever type was read last.
        WatchEndpoint.WatchEndpointMusicSupportedConfigs.WatchEndpointMusicConfig(type)
    }

    override fun serialize(encoder: Encoder, value: WatchEndpoint.WatchEndpointMusicSupportedConfigs.WatchEndpointMusicConfig) =
        encoder.encodeStructure(descriptor) {
            // Writes the field only when it is non-null, so a null type encodes as an empty
            // structure rather than an explicit null.
            if (value.musicVideoType != null) encodeStringElement(descriptor, 0, value.musicVideoType)
        }
}
