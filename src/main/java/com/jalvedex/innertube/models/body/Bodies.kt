/*
 * Models the request bodies for several innertube endpoints, each carrying the client Context.
 * Every body is bound to a named serializer instance, and its seen-taking constructor turns
 * nullable values into the properties, with a mask that has one bit per element. The
 * childSerializers arrays lazily supply list serializers for list-typed fields and hold null for
 * the rest. Context always ends up non-null, and required string fields are checked with !!, so a
 * missing one throws.
 */
package com.jalvedex.innertube.models.body

import com.jalvedex.innertube.models.Context
import com.jalvedex.innertube.models.required
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.BrowseBodySerializer
import unnamed.GetQueueBodySerializer
import unnamed.GetSearchSuggestionsBodySerializer
import unnamed.GetTranscriptBodySerializer
import unnamed.NextBodySerializer
import unnamed.PlaylistDeleteBodySerializer
import unnamed.SubscribeBodySerializer

/** The body of `/youtubei/v1/browse`: a page by id (with params), or the continuation of one. */
@Serializable(with = BrowseBodySerializer::class)
data class BrowseBody(
    @JvmField val context: Context,
    @JvmField val browseId: String?,
    @JvmField val params: String?,
    @JvmField val continuation: String?,
) {
    /**
     * 0b1111 covers context, browseId, params and continuation. The last three stay nullable, so a
     * body may name a page or carry only a continuation.
     */
    constructor(seen: Int, context: Context?, browseId: String?, params: String?, continuation: String?) :
        this(required(seen, 0b1111, BrowseBodySerializer.INSTANCE.descriptor, context), browseId, params, continuation)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<BrowseBody> = BrowseBodySerializer.INSTANCE as KSerializer<BrowseBody>
    }
}

/** The body of `/youtubei/v1/music/get_search_suggestions`. */
@Serializable(with = GetSearchSuggestionsBodySerializer::class)
data class GetSearchSuggestionsBody(
    @JvmField val context: Context,
    @JvmField val input: String,
) {
    /**
     * A null input makes !! throw NullPointerException.
     */
    constructor(seen: Int, context: Context?, input: String?) :
        this(required(seen, 0b11, GetSearchSuggestionsBodySerializer.INSTANCE.descriptor, context), input!!)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<GetSearchSuggestionsBody> = GetSearchSuggestionsBodySerializer.INSTANCE as KSerializer<GetSearchSuggestionsBody>
    }
}

/** The body of `/youtubei/v1/next`: the song (or playlist position) to play next from, or a continuation. */
@Serializable(with = NextBodySerializer::class)
data class NextBody(
    @JvmField val context: Context,
    @JvmField val videoId: String?,
    @JvmField val playlistId: String?,
    @JvmField val playlistSetVideoId: String?,
    @JvmField val index: Int?,
    @JvmField val params: String?,
    @JvmField val continuation: String?,
) {
    /**
     * 0x7f is seven set bits, one for each element from context to continuation; every field but
     * context passes through as given.
     */
    constructor(
        seen: Int, context: Context?, videoId: String?, playlistId: String?, playlistSetVideoId: String?, index: Int?, params: String?, continuation: String?,
    ) : this(required(seen, 0x7f, NextBodySerializer.INSTANCE.descriptor, context), videoId, playlistId, playlistSetVideoId, index, params, continuation)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<NextBody> = NextBodySerializer.INSTANCE as KSerializer<NextBody>
    }
}

/** The body of `/youtubei/v1/music/get_queue`: songs by id, or a playlist. */
@Serializable(with = GetQueueBodySerializer::class)
data class GetQueueBody(
    @JvmField val context: Context,
    @JvmField val videoIds: List<String>?,
    @JvmField val playlistId: String?,
) {
    /**
     * Parameters come playlistId then videoIds, while the primary order is videoIds then
     * playlistId; the call reorders them.
     */
    constructor(seen: Int, context: Context?, playlistId: String?, videoIds: List<String>?) :
        this(required(seen, 0b111, GetQueueBodySerializer.INSTANCE.descriptor, context), videoIds, playlistId)

    companion object {
        // Slot 1 lazily builds the string list serializer for videoIds; the slots for context and
        // playlistId need none and hold null.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { ListSerializer(String.serializer()) }, null)
    }
}

/** The body of `/youtubei/v1/get_transcript`. */
@Serializable(with = GetTranscriptBodySerializer::class)
data class GetTranscriptBody(@JvmField val context: Context, @JvmField val params: String) {
    /**
     * params is non-null in the primary constructor, so a null here makes !! throw.
     */
    constructor(seen: Int, context: Context?, params: String?) :
        this(required(seen, 0b11, GetTranscriptBodySerializer.INSTANCE.descriptor, context), params!!)
}

/** The body of `/youtubei/v1/playlist/delete`. */
@Serializable(with = PlaylistDeleteBodySerializer::class)
data class PlaylistDeleteBody(@JvmField val context: Context, @JvmField val playlistId: String) {
    /**
     * Both fields must be present: context goes through required, and a null playlistId makes !!
     * throw.
     */
    constructor(seen: Int, context: Context?, playlistId: String?) :
        this(required(seen, 0b11, PlaylistDeleteBodySerializer.INSTANCE.descriptor, context), playlistId!!)
}

/** The body of `/youtubei/v1/subscription/subscribe` (and unsubscribe). */
@Serializable(with = SubscribeBodySerializer::class)
data class SubscribeBody(@JvmField val channelIds: List<String>, @JvmField val context: Context) {
    /**
     * Here the list comes first, so channelIds goes through required and context through !!, the
     * reverse of the other bodies.
     */
    constructor(seen: Int, channelIds: List<String>?, context: Context?) :
        this(required(seen, 0b11, SubscribeBodySerializer.INSTANCE.descriptor, channelIds), context!!)

    companion object {
        // Slot 0 holds the lazily built string list serializer for channelIds; slot 1, context, is
        // null.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { ListSerializer(String.serializer()) }, null)
    }
}
