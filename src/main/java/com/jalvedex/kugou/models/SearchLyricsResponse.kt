/*
 * Models a lyrics search reply: status fields plus a list of candidates. Each class has a
 * seen-mask constructor that checks all elements were read before it unwraps the nullable
 * arguments. The companion objects return shared serializer instances, and childSerializers
 * supplies the candidate list serializer lazily.
 */
package com.jalvedex.kugou.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.SearchLyricsResponseSerializer

/**
 * KuGou lyrics search answer: the lyrics candidates of a song; its serializer is the Java
 * SearchLyricsResponseSerializer.
 */
@Suppress("UNCHECKED_CAST")
@Serializable(with = SearchLyricsResponseSerializer::class)
data class SearchLyricsResponse(
    @JvmField val status: Int,
    @JvmField val info: String,
    @JvmField val errcode: Int,
    @JvmField val errmsg: String,
    @JvmField val expire: Int,
    @JvmField val candidates: List<Candidate>,
) {
    /**
     * Mask 63 is six bits, one per property, so every field including candidates must appear in
     * the input. The check is attached to the first argument, so an absence is reported as
     * MissingFieldException before any `!!` runs.
     */
    constructor(seen: Int, status: Int, info: String?, errcode: Int, errmsg: String?, expire: Int, candidates: List<Candidate>?) :
        this(status.also { checkSeen(seen, 63, SearchLyricsResponseSerializer.INSTANCE.descriptor) }, info!!, errcode, errmsg!!, expire, candidates!!)

    /** A lyrics candidate; duration in milliseconds. */
    @Serializable(with = SearchLyricsCandidateSerializer::class)
    data class Candidate(
        @JvmField val id: Long,
        @JvmField val product_from: String,
        @JvmField val duration: Long,
        @JvmField val accesskey: String,
    ) {
        // Parameters arrive as id, product_from, accesskey, seen, duration, which is not the
        // property order, and they are rearranged when forwarded. Mask 15 covers all four
        // properties.
        constructor(id: Long, product_from: String?, accesskey: String?, seen: Int, duration: Long) :
            this(id.also { checkSeen(seen, 15, SearchLyricsCandidateSerializer.INSTANCE.descriptor) }, product_from!!, duration, accesskey!!)

        companion object {
            fun serializer(): KSerializer<Candidate> = SearchLyricsCandidateSerializer.INSTANCE as KSerializer<Candidate>
        }
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Candidate.serializer()) })

        fun serializer(): KSerializer<SearchLyricsResponse> = SearchLyricsResponseSerializer.INSTANCE as KSerializer<SearchLyricsResponse>
    }
}
