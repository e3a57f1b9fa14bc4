package com.jalvedex.innertube.models.body

import com.jalvedex.innertube.models.Context
import com.jalvedex.innertube.models.required
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.BrowseBodySerializer
import unnamed.GetSearchSuggestionsBodySerializer

/** The body of `/youtubei/v1/browse`: a page by id (with params), or the continuation of one. */
@Serializable(with = BrowseBodySerializer::class)
data class BrowseBody(
    @JvmField val context: Context,
    @JvmField val browseId: String?,
    @JvmField val params: String?,
    @JvmField val continuation: String?,
) {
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
    constructor(seen: Int, context: Context?, input: String?) :
        this(required(seen, 0b11, GetSearchSuggestionsBodySerializer.INSTANCE.descriptor, context), input!!)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<GetSearchSuggestionsBody> = GetSearchSuggestionsBodySerializer.INSTANCE as KSerializer<GetSearchSuggestionsBody>
    }
}
