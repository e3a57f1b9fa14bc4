/*
 * Models a song search reply nested as response, then data, then a list of info entries each
 * holding a duration and a hash. Every level has a seen-mask constructor and a companion
 * serializer(). Data keeps its list serializer lazily.
 */
package com.jalvedex.kugou.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * KuGou song search answer; its serializer is the Java SearchSongResponseSerializer.
 */
@Suppress("UNCHECKED_CAST")
@Serializable(with = SearchSongResponseSerializer::class)
data class SearchSongResponse(
    @JvmField val status: Int,
    @JvmField val errcode: Int,
    @JvmField val error: String,
    @JvmField val data: Data,
) {
    /**
     * Mask 15 requires all four fields. The check runs on the first argument, so it happens before
     * the `!!` on error and data.
     */
    constructor(seen: Int, status: Int, errcode: Int, error: String?, data: Data?) :
        this(status.also { checkSeen(seen, 15, SearchSongResponseSerializer.INSTANCE.descriptor) }, errcode, error!!, data!!)

    @Serializable(with = SearchSongDataSerializer::class)
    data class Data(
        @JvmField val info: List<Info>,
    ) {
        // Mask 1 means info must be present, though an empty list passes.
        constructor(seen: Int, info: List<Info>?) :
            this(info.also { checkSeen(seen, 1, SearchSongDataSerializer.INSTANCE.descriptor) }!!)

        @Serializable(with = SearchSongInfoSerializer::class)
        data class Info(
            @JvmField val duration: Int,
            @JvmField val hash: String,
        ) {
            // Mask 3 covers duration and hash, and both are required.
            constructor(seen: Int, duration: Int, hash: String?) :
                this(duration.also { checkSeen(seen, 3, SearchSongInfoSerializer.INSTANCE.descriptor) }, hash!!)

            companion object {
                fun serializer(): KSerializer<Info> = SearchSongInfoSerializer.INSTANCE as KSerializer<Info>
            }
        }

        companion object {
            /**
             * Holds the list-of-Info serializer at index 0. It is built on first use with
             * PUBLICATION, so concurrent first reads settle on one instance.
             */
            @JvmField
            val serializers: Array<Lazy<KSerializer<*>>> =
                arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Info.serializer()) })

            fun serializer(): KSerializer<Data> = SearchSongDataSerializer.INSTANCE as KSerializer<Data>
        }
    }

    companion object {
        fun serializer(): KSerializer<SearchSongResponse> = SearchSongResponseSerializer.INSTANCE as KSerializer<SearchSongResponse>
    }
}
