/*
 * Models a carousel shelf: an optional header, a list of cards and layout hints, where each card
 * holds one of three renderer kinds. Every type is built through a secondary constructor that
 * takes a seen bitmask and nullable arguments. The first value goes through required with the
 * matching serializer's descriptor, and the remaining required values are unwrapped with !!. The
 * companion exposes the serializer objects and a table of lazily built child serializers, one slot
 * per field.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** A carousel of a page (home, artist, explore): its header and its cards. */
@Serializable(with = MusicCarouselShelfRendererSerializer::class)
data class MusicCarouselShelfRenderer(
    @JvmField val header: Header?,
    @JvmField val contents: List<Content>,
    @JvmField val itemSize: String,
    @JvmField val numItemsPerColumn: Int?,
) {
    /**
     * The mask 0b1111 has one bit per value parameter. contents and itemSize are unwrapped with
     * !!, so a null for either throws NullPointerException, while header and numItemsPerColumn
     * pass through as null.
     */
    constructor(seen: Int, header: Header?, contents: List<Content>?, itemSize: String?, numItemsPerColumn: Int?) :
        this(required(seen, 0b1111, MusicCarouselShelfRendererSerializer.INSTANCE.descriptor, header), contents!!, itemSize!!, numItemsPerColumn)

    @Serializable(with = MusicCarouselShelfHeaderSerializer::class)
    data class Header(@JvmField val musicCarouselShelfBasicHeaderRenderer: MusicCarouselShelfBasicHeaderRenderer) {
        constructor(seen: Int, musicCarouselShelfBasicHeaderRenderer: MusicCarouselShelfBasicHeaderRenderer?) :
            this(required(seen, 1, MusicCarouselShelfHeaderSerializer.INSTANCE.descriptor, musicCarouselShelfBasicHeaderRenderer))

        @Serializable(with = MusicCarouselShelfBasicHeaderRendererSerializer::class)
        data class MusicCarouselShelfBasicHeaderRenderer(
            @JvmField val strapline: Runs?,
            @JvmField val title: Runs,
            @JvmField val thumbnail: ThumbnailRenderer?,
            @JvmField val moreContentButton: Button?,
        ) {
            // Only title is forced non-null here; strapline goes through required, and thumbnail
            // and moreContentButton stay optional.
            constructor(seen: Int, strapline: Runs?, title: Runs?, thumbnail: ThumbnailRenderer?, moreContentButton: Button?) :
                this(required(seen, 0b1111, MusicCarouselShelfBasicHeaderRendererSerializer.INSTANCE.descriptor, strapline), title!!, thumbnail, moreContentButton)
        }
    }

    @Serializable(with = MusicCarouselShelfContentSerializer::class)
    data class Content(
        @JvmField val musicTwoRowItemRenderer: MusicTwoRowItemRenderer?,
        @JvmField val musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?,
        @JvmField val musicNavigationButtonRenderer: MusicNavigationButtonRenderer?,
    ) {
        /**
         * All three renderer fields are nullable and none is unwrapped with !!, so a card with one
         * kind set, or even none, is accepted.
         */
        constructor(
            seen: Int, musicTwoRowItemRenderer: MusicTwoRowItemRenderer?, musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?,
            musicNavigationButtonRenderer: MusicNavigationButtonRenderer?,
        ) : this(
            required(seen, 0b111, MusicCarouselShelfContentSerializer.INSTANCE.descriptor, musicTwoRowItemRenderer),
            musicResponsiveListItemRenderer, musicNavigationButtonRenderer,
        )

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<Content> = MusicCarouselShelfContentSerializer.INSTANCE as KSerializer<Content>
        }
    }

    companion object {
        /**
         * Slots follow primary-constructor positions. Only index 1, contents, has an entry, and
         * lazy builds its ListSerializer on first access rather than when the companion
         * initialises.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { ListSerializer(Content.serializer()) }, null, null)

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<MusicCarouselShelfRenderer> = MusicCarouselShelfRendererSerializer.INSTANCE as KSerializer<MusicCarouselShelfRenderer>
    }
}
