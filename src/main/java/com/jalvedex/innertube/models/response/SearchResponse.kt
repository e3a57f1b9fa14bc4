/*
 * Models the search answer, which carries either result tabs under contents or a music shelf
 * continuation of further results, so both top-level fields are nullable. Each wrapper decodes
 * through its own named serializer and a secondary constructor that passes a seen bitmask, the
 * mask of its elements and its descriptor to required. The shelf continuation holds the list of
 * list-item renderers and the optional continuation tokens for the next page.
 */
package com.jalvedex.innertube.models.response

import com.jalvedex.innertube.models.Continuation
import com.jalvedex.innertube.models.MusicResponsiveListItemRenderer
import com.jalvedex.innertube.models.Tabs
import com.jalvedex.innertube.models.required
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** The answer of `/youtubei/v1/search`: result tabs, or the continuation of a result list. */
@Serializable(with = SearchResponseSerializer::class)
data class SearchResponse(
    @JvmField val contents: Contents?,
    @JvmField val continuationContents: ContinuationContents?,
) {
    /**
     * Mask 0b11 covers both elements. contents goes through required and continuationContents is
     * passed as is, so both stay nullable.
     */
    constructor(seen: Int, contents: Contents?, continuationContents: ContinuationContents?) :
        this(required(seen, 0b11, SearchResponseSerializer.INSTANCE.descriptor, contents), continuationContents)

    /**
     * Even this wrapper's one field, the Tabs renderer, is nullable.
     */
    @Serializable(with = SearchResponseContentsSerializer::class)
    data class Contents(@JvmField val tabbedSearchResultsRenderer: Tabs?) {
        constructor(seen: Int, tabbedSearchResultsRenderer: Tabs?) :
            this(required(seen, 1, SearchResponseContentsSerializer.INSTANCE.descriptor, tabbedSearchResultsRenderer))
    }

    /**
     * Its single element is required and non-null.
     */
    @Serializable(with = SearchContinuationContentsSerializer::class)
    data class ContinuationContents(@JvmField val musicShelfContinuation: MusicShelfContinuation) {
        constructor(seen: Int, musicShelfContinuation: MusicShelfContinuation?) :
            this(required(seen, 1, SearchContinuationContentsSerializer.INSTANCE.descriptor, musicShelfContinuation))

        @Serializable(with = MusicShelfContinuationSerializer::class)
        data class MusicShelfContinuation(
            @JvmField val contents: List<Content>,
            @JvmField val continuations: List<Continuation>?,
        ) {
            // Unlike the other constructors here, seen comes last, after the two element values.
            constructor(contents: List<Content>?, continuations: List<Continuation>?, seen: Int) :
                this(required(seen, 0b11, MusicShelfContinuationSerializer.INSTANCE.descriptor, contents), continuations)

            // One shelf row; each entry wraps exactly one list-item renderer, which must be
            // present.
            @Serializable(with = MusicShelfContentSerializer::class)
            data class Content(@JvmField val musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer) {
                constructor(seen: Int, musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?) :
                    this(required(seen, 1, MusicShelfContentSerializer.INSTANCE.descriptor, musicResponsiveListItemRenderer))
            }

            companion object {
                /**
                 * One lazy serializer per element, in element order: first the contents list,
                 * built from MusicShelfContentSerializer.INSTANCE cast unchecked to Content, then
                 * the continuations list.
                 */
                @Suppress("UNCHECKED_CAST")
                @JvmField
                val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
                    lazy { ListSerializer(MusicShelfContentSerializer.INSTANCE as KSerializer<Content>) },
                    lazy { ListSerializer(Continuation.serializer()) },
                )
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SearchResponse> = SearchResponseSerializer.INSTANCE as KSerializer<SearchResponse>
    }
}
