/*
 * Models the request body for the player endpoint: context and video id, plus an optional
 * playlist, signature timestamp and integrity token. PlayerBodySerializer, an ElementsSerializer
 * declared here, lists the five elements by serial name. It rebuilds a body from a list of values
 * in make and flattens one in parts, both in element order. The nested wrappers use named
 * serializer instances and seen-taking constructors.
 */
package com.jalvedex.innertube.models.body

import com.jalvedex.innertube.models.Context
import com.jalvedex.innertube.models.required
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import unnamed.ElementsSerializer
import unnamed.SerialElement

/** The body of `/youtubei/v1/player`: the song, and the player's signature time and integrity token. */
@Serializable(with = PlayerBodySerializer::class)
data class PlayerBody(
    @JvmField val context: Context,
    @JvmField val videoId: String,
    @JvmField val playlistId: String? = null,
    @JvmField val playbackContext: PlaybackContext? = null,
    @JvmField val serviceIntegrityDimensions: ServiceIntegrityDimensions? = null,
) {
    @Serializable(with = PlaybackContextSerializer::class)
    data class PlaybackContext(@JvmField val contentPlaybackContext: ContentPlaybackContext) {
        /**
         * The mask 1 covers the single element, which goes through required and becomes non-null.
         */
        constructor(seen: Int, contentPlaybackContext: ContentPlaybackContext?) :
            this(required(seen, 1, PlaybackContextSerializer.INSTANCE.descriptor, contentPlaybackContext))

        @Serializable(with = ContentPlaybackContextSerializer::class)
        data class ContentPlaybackContext(@JvmField val signatureTimestamp: Int) {
            // signatureTimestamp is a plain Int and cannot be null; the mask 1 covers the one
            // element.
            constructor(seen: Int, signatureTimestamp: Int) :
                this(required(seen, 1, ContentPlaybackContextSerializer.INSTANCE.descriptor, signatureTimestamp))
        }
    }

    @Serializable(with = ServiceIntegrityDimensionsSerializer::class)
    data class ServiceIntegrityDimensions(@JvmField val poToken: String) {
        /**
         * poToken is the only element and goes through required, so a built value always holds a
         * token.
         */
        constructor(seen: Int, poToken: String?) : this(required(seen, 1, ServiceIntegrityDimensionsSerializer.INSTANCE.descriptor, poToken))
    }

    companion object {
        fun serializer(): KSerializer<PlayerBody> = PlayerBodySerializer
    }
}

/** Serializer of [PlayerBody] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object PlayerBodySerializer : ElementsSerializer<PlayerBody>(
    "com.jalvedex.innertube.models.body.PlayerBody",
    SerialElement("context", { Context.serializer() }, required = true), SerialElement("videoId", { String.serializer() }, required = true),
    SerialElement("playlistId", { String.serializer() }),
    SerialElement("playbackContext", { PlaybackContextSerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("serviceIntegrityDimensions", { ServiceIntegrityDimensionsSerializer.INSTANCE as KSerializer<Any> }),
) {
    // Indices 0 and 1, context and videoId, are the elements flagged required. They are cast to
    // non-null types, which throw on null, while indices 2 to 4 are cast as nullable.
    override fun make(values: List<Any?>) = PlayerBody(
        values[0] as Context, values[1] as String, values[2] as String?, values[3] as PlayerBody.PlaybackContext?,
        values[4] as PlayerBody.ServiceIntegrityDimensions?,
    )

    // Lists the fields in the same order as the SerialElement entries, so index i here matches
    // values[i] in make.
    override fun parts(value: PlayerBody) = with(value) { listOf(context, videoId, playlistId, playbackContext, serviceIntegrityDimensions) }
}
