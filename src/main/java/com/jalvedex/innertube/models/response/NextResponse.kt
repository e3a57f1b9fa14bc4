/*
 * Models the answer to the next endpoint as a chain of single-field wrappers that leads from
 * contents down to the list of player tabs, plus an optional playlist-panel continuation.
 * NextResponseSerializer decodes the two top-level elements, and each nested class uses its own
 * named serializer. Each secondary constructor takes a seen bitmask and hands it, together with
 * the mask of its elements and its descriptor, to required before it builds the object. make and
 * parts must keep the index order of the SerialElement list.
 */
package com.jalvedex.innertube.models.response

import com.jalvedex.innertube.models.PlaylistPanelRenderer
import com.jalvedex.innertube.models.Tabs
import com.jalvedex.innertube.models.required
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.ElementsSerializer
import unnamed.PlaylistPanelRendererSerializer
import unnamed.SerialElement

/** The answer of `/youtubei/v1/next`: the player's tabs (up next, lyrics, related), or more of the queue. */
@Serializable(with = NextResponseSerializer::class)
data class NextResponse(
    @JvmField val contents: Contents,
    @JvmField val continuationContents: ContinuationContents? = null,
) {
    /**
     * Each nesting level mirrors one JSON object key, so reaching the tabs means walking
     * contents.singleColumnMusicWatchNextResultsRenderer.tabbedRenderer.watchNextTabbedResultsRenderer.tabs.
     */
    @Serializable(with = NextResponseContentsSerializer::class)
    data class Contents(@JvmField val singleColumnMusicWatchNextResultsRenderer: SingleColumnMusicWatchNextResultsRenderer) {
        /**
         * Decoder-facing constructor: seen is a bitmask of the elements read and 1 is the mask of
         * the single element here. required's result becomes the non-null field, and every nested
         * level below repeats this pattern.
         */
        constructor(seen: Int, singleColumnMusicWatchNextResultsRenderer: SingleColumnMusicWatchNextResultsRenderer?) :
            this(required(seen, 1, NextResponseContentsSerializer.INSTANCE.descriptor, singleColumnMusicWatchNextResultsRenderer))

        @Serializable(with = SingleColumnMusicWatchNextResultsRendererSerializer::class)
        data class SingleColumnMusicWatchNextResultsRenderer(@JvmField val tabbedRenderer: TabbedRenderer) {
            constructor(seen: Int, tabbedRenderer: TabbedRenderer?) :
                this(required(seen, 1, SingleColumnMusicWatchNextResultsRendererSerializer.INSTANCE.descriptor, tabbedRenderer))

            @Serializable(with = TabbedRendererSerializer::class)
            data class TabbedRenderer(@JvmField val watchNextTabbedResultsRenderer: WatchNextTabbedResultsRenderer) {
                constructor(seen: Int, watchNextTabbedResultsRenderer: WatchNextTabbedResultsRenderer?) :
                    this(required(seen, 1, TabbedRendererSerializer.INSTANCE.descriptor, watchNextTabbedResultsRenderer))

                @Serializable(with = WatchNextTabbedResultsRendererSerializer::class)
                data class WatchNextTabbedResultsRenderer(@JvmField val tabs: List<Tabs.Tab>) {
                    constructor(seen: Int, tabs: List<Tabs.Tab>?) :
                        this(required(seen, 1, WatchNextTabbedResultsRendererSerializer.INSTANCE.descriptor, tabs))

                    companion object {
                        // Holds one lazily created serializer per element, in element order; the
                        // tabs list serializer is built from Tabs.Tab's serializer only on first
                        // access.
                        @JvmField
                        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ListSerializer(Tabs.Tab.serializer()) })
                    }
                }
            }
        }
    }

    /**
     * Present only in continuation answers and defaults to null; its one element is required, like
     * the wrappers above.
     */
    @Serializable(with = NextResponseContinuationContentsSerializer::class)
    data class ContinuationContents(@JvmField val playlistPanelContinuation: PlaylistPanelRenderer) {
        constructor(seen: Int, playlistPanelContinuation: PlaylistPanelRenderer?) :
            this(required(seen, 1, NextResponseContinuationContentsSerializer.INSTANCE.descriptor, playlistPanelContinuation))
    }

    companion object {
        fun serializer(): KSerializer<NextResponse> = NextResponseSerializer
    }
}

/** Serializer of [NextResponse] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object NextResponseSerializer : ElementsSerializer<NextResponse>(
    "com.jalvedex.innertube.models.response.NextResponse",
    SerialElement("contents", { NextResponseContentsSerializer.INSTANCE as KSerializer<Any> }, required = true),
    SerialElement("continuationContents", { NextResponseContinuationContentsSerializer.INSTANCE as KSerializer<Any> }),
) {
    // values arrives in SerialElement order. Index 0 is contents, which is declared required, so
    // it is cast to the non-null type; index 1 may be null.
    override fun make(values: List<Any?>) = NextResponse(values[0] as NextResponse.Contents, values[1] as NextResponse.ContinuationContents?)
    // Must list the fields in the same order as the SerialElements and make's indexes, so adding
    // an element means adding it at the same position in all three.
    override fun parts(value: NextResponse) = listOf(value.contents, value.continuationContents)
}
