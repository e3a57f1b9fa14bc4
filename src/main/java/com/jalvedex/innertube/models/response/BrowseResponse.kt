/*
 * Models the browse answer. It holds a page body in one of three layouts and continuation pages
 * for sections, playlist shelves, grids and music shelves. It also holds appended continuation
 * items, a page header in one of five forms, and a canonical URL. Most nested types share one
 * pattern: a mask-taking secondary constructor passes its first value through required with the
 * expected bits and the serializer's descriptor, and lazy child serializer arrays cover the list
 * fields. The header renderers, the top-level response and the transcript-style objects at the end
 * instead use ElementsSerializer objects, which list SerialElement entries and convert through
 * make and parts by position. Only responseContext has no default at the top level.
 */
package com.jalvedex.innertube.models.response

import com.jalvedex.innertube.models.Button
import com.jalvedex.innertube.models.Continuation
import com.jalvedex.innertube.models.GridRenderer
import com.jalvedex.innertube.models.Menu
import com.jalvedex.innertube.models.MenuSerializer
import com.jalvedex.innertube.models.MusicShelfRenderer
import com.jalvedex.innertube.models.ResponseContext
import com.jalvedex.innertube.models.Runs
import com.jalvedex.innertube.models.SectionItemSerializer
import com.jalvedex.innertube.models.SectionListRenderer
import com.jalvedex.innertube.models.SubscriptionButton
import com.jalvedex.innertube.models.Tabs
import com.jalvedex.innertube.models.ThumbnailRenderer
import com.jalvedex.innertube.models.Thumbnails
import com.jalvedex.innertube.models.required
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import unnamed.ElementsSerializer
import unnamed.SerialElement

/** The answer of `/youtubei/v1/browse`: a page (home, album, artist, playlist, ...) or the continuation of one. */
@Serializable(with = BrowseResponseSerializer::class)
data class BrowseResponse(
    @JvmField val contents: Contents? = null,
    @JvmField val continuationContents: ContinuationContents? = null,
    @JvmField val onResponseReceivedActions: List<ResponseAction>? = null,
    @JvmField val header: Header? = null,
    @JvmField val microformat: Microformat? = null,
    @JvmField val responseContext: ResponseContext,
) {
    @Serializable(with = BrowseResponseContentsSerializer::class)
    data class Contents(
        @JvmField val singleColumnBrowseResultsRenderer: Tabs?,
        @JvmField val twoColumnBrowseResultsRenderer: TwoColumnBrowseResultsRenderer?,
        @JvmField val sectionListRenderer: SectionListRenderer?,
    ) {
        /**
         * Three elements give the mask 0b111 = 7. A single-column page sets only bit 0, so seen =
         * 1 and the other two arrive null; a bare section list sets only bit 2, giving seen = 4.
         */
        constructor(seen: Int, singleColumnBrowseResultsRenderer: Tabs?, twoColumnBrowseResultsRenderer: TwoColumnBrowseResultsRenderer?, sectionListRenderer: SectionListRenderer?) :
            this(required(seen, 0b111, BrowseResponseContentsSerializer.INSTANCE.descriptor, singleColumnBrowseResultsRenderer), twoColumnBrowseResultsRenderer, sectionListRenderer)
    }

    @Serializable(with = TwoColumnBrowseResultsRendererSerializer::class)
    data class TwoColumnBrowseResultsRenderer(
        @JvmField val tabs: List<Tabs.Tab?>?,
        @JvmField val secondaryContents: SecondaryContents?,
    ) {
        /**
         * tabs is bit 0 and secondaryContents bit 1, for a mask of 0b11 = 3; tabs is a nullable
         * list whose items may also be null.
         */
        constructor(seen: Int, tabs: List<Tabs.Tab?>?, secondaryContents: SecondaryContents?) :
            this(required(seen, 0b11, TwoColumnBrowseResultsRendererSerializer.INSTANCE.descriptor, tabs), secondaryContents)

        companion object {
            // Slot 0 builds the tabs list serializer, with nullable items, on first read; slot 1
            // is null, matching secondaryContents, which is not a list.
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { ListSerializer(Tabs.Tab.serializer().nullable) }, null)
        }
    }

    @Serializable(with = SecondaryContentsSerializer::class)
    data class SecondaryContents(@JvmField val sectionListRenderer: SectionListRenderer?) {
        constructor(seen: Int, sectionListRenderer: SectionListRenderer?) :
            this(required(seen, 1, SecondaryContentsSerializer.INSTANCE.descriptor, sectionListRenderer))
    }

    @Serializable(with = BrowseContinuationContentsSerializer::class)
    data class ContinuationContents(
        @JvmField val sectionListContinuation: SectionListContinuation?,
        @JvmField val musicPlaylistShelfContinuation: MusicPlaylistShelfContinuation?,
        @JvmField val gridContinuation: GridContinuation?,
        @JvmField val musicShelfContinuation: MusicShelfRenderer?,
    ) {
        /**
         * Four continuation kinds, one bit each in declaration order, give the mask 0b1111 = 15; a
         * grid continuation alone gives seen = 0b0100 = 4. The music shelf continuation is a
         * MusicShelfRenderer itself rather than a wrapper like the other three.
         */
        constructor(
            seen: Int, sectionListContinuation: SectionListContinuation?, musicPlaylistShelfContinuation: MusicPlaylistShelfContinuation?,
            gridContinuation: GridContinuation?, musicShelfContinuation: MusicShelfRenderer?,
        ) : this(
            required(seen, 0b1111, BrowseContinuationContentsSerializer.INSTANCE.descriptor, sectionListContinuation),
            musicPlaylistShelfContinuation, gridContinuation, musicShelfContinuation,
        )

        @Serializable(with = SectionListContinuationSerializer::class)
        data class SectionListContinuation(@JvmField val contents: List<SectionListRenderer.Content>, @JvmField val continuations: List<Continuation>?) {
            // Here seen comes last, after the values, unlike the constructors above; contents is
            // bit 0 and continuations bit 1, for a mask of 3.
            constructor(contents: List<SectionListRenderer.Content>?, continuations: List<Continuation>?, seen: Int) :
                this(required(seen, 0b11, SectionListContinuationSerializer.INSTANCE.descriptor, contents), continuations)

            companion object {
                // The slots follow property order, contents then continuations, and neither list
                // serializer is built until its Lazy is read.
                @JvmField
                val childSerializers: Array<Lazy<KSerializer<*>>> =
                    arrayOf(lazy { ListSerializer(SectionItemSerializer) }, lazy { ListSerializer(Continuation.serializer()) })
            }
        }

        @Serializable(with = BrowseMusicPlaylistShelfContinuationSerializer::class)
        data class MusicPlaylistShelfContinuation(@JvmField val contents: List<MusicShelfRenderer.Content>, @JvmField val continuations: List<Continuation>?) {
            /**
             * Same layout as the section continuation: seen comes last, the mask is 3, and
             * contents goes through required.
             */
            constructor(contents: List<MusicShelfRenderer.Content>?, continuations: List<Continuation>?, seen: Int) :
                this(required(seen, 0b11, BrowseMusicPlaylistShelfContinuationSerializer.INSTANCE.descriptor, contents), continuations)

            companion object {
                // The shelf content list comes first and the continuation list second, matching
                // the property order.
                @JvmField
                val lazySerializers: Array<Lazy<KSerializer<*>>> =
                    arrayOf(lazy { ListSerializer(MusicShelfRenderer.Content.serializer()) }, lazy { ListSerializer(Continuation.serializer()) })
            }
        }

        @Serializable(with = BrowseGridContinuationSerializer::class)
        data class GridContinuation(@JvmField val items: List<GridRenderer.Item>, @JvmField val continuations: List<Continuation>?) {
            /**
             * Same layout again: items is bit 0 and continuations bit 1, with seen passed last.
             */
            constructor(items: List<GridRenderer.Item>?, continuations: List<Continuation>?, seen: Int) :
                this(required(seen, 0b11, BrowseGridContinuationSerializer.INSTANCE.descriptor, items), continuations)

            companion object {
                // Grid items first, continuations second, each list serializer built lazily on
                // first read.
                @JvmField
                val lazySerializers: Array<Lazy<KSerializer<*>>> =
                    arrayOf(lazy { ListSerializer(GridRenderer.Item.serializer()) }, lazy { ListSerializer(Continuation.serializer()) })
            }
        }
    }

    @Serializable(with = ResponseActionSerializer::class)
    data class ResponseAction(@JvmField val appendContinuationItemsAction: ContinuationItems?) {
        /**
         * appendContinuationItemsAction is the only element, so it is bit 0 and the mask is 1.
         */
        constructor(seen: Int, appendContinuationItemsAction: ContinuationItems?) :
            this(required(seen, 1, ResponseActionSerializer.INSTANCE.descriptor, appendContinuationItemsAction))

        @Serializable(with = ContinuationItemsSerializer::class)
        data class ContinuationItems(@JvmField val continuationItems: List<MusicShelfRenderer.Content>?) {
            constructor(seen: Int, continuationItems: List<MusicShelfRenderer.Content>?) :
                this(required(seen, 1, ContinuationItemsSerializer.INSTANCE.descriptor, continuationItems))

            companion object {
                // The appended items use the same MusicShelfRenderer.Content serializer as the
                // playlist shelf continuation.
                @JvmField
                val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ListSerializer(MusicShelfRenderer.Content.serializer()) })
            }
        }
    }

    @Serializable(with = BrowseHeaderSerializer::class)
    data class Header(
        @JvmField val musicImmersiveHeaderRenderer: MusicImmersiveHeaderRenderer?,
        @JvmField val musicDetailHeaderRenderer: MusicDetailHeaderRenderer?,
        @JvmField val musicEditablePlaylistDetailHeaderRenderer: MusicEditablePlaylistDetailHeaderRenderer?,
        @JvmField val musicVisualHeaderRenderer: MusicVisualHeaderRenderer?,
        @JvmField val musicHeaderRenderer: MusicHeaderRenderer?,
    ) {
        /**
         * Five header kinds give the mask 0b11111 = 31, with bit 0 for the immersive header and
         * bit 4 for the plain header. A page with only a detail header gives seen = 0b00010 = 2.
         */
        constructor(
            seen: Int, musicImmersiveHeaderRenderer: MusicImmersiveHeaderRenderer?, musicDetailHeaderRenderer: MusicDetailHeaderRenderer?,
            musicEditablePlaylistDetailHeaderRenderer: MusicEditablePlaylistDetailHeaderRenderer?, musicVisualHeaderRenderer: MusicVisualHeaderRenderer?,
            musicHeaderRenderer: MusicHeaderRenderer?,
        ) : this(
            required(seen, 0b11111, BrowseHeaderSerializer.INSTANCE.descriptor, musicImmersiveHeaderRenderer), musicDetailHeaderRenderer,
            musicEditablePlaylistDetailHeaderRenderer, musicVisualHeaderRenderer, musicHeaderRenderer,
        )

        @Serializable(with = MusicImmersiveHeaderRendererSerializer::class)
        data class MusicImmersiveHeaderRenderer(
            @JvmField val title: Runs,
            @JvmField val description: Runs?,
            @JvmField val thumbnail: ThumbnailRenderer?,
            @JvmField val playButton: Button?,
            @JvmField val startRadioButton: Button?,
            @JvmField val subscriptionButton: SubscriptionButton?,
            @JvmField val menu: Menu,
        ) {
            // Seven elements give the mask 0b1111111 = 127, with title at bit 0 and menu at bit 6.
            // menu is declared non-null, so the !! throws NullPointerException when it arrives
            // null; title goes through required instead.
            constructor(
                seen: Int, title: Runs?, description: Runs?, thumbnail: ThumbnailRenderer?, playButton: Button?, startRadioButton: Button?,
                subscriptionButton: SubscriptionButton?, menu: Menu?,
            ) : this(
                required(seen, 0b1111111, MusicImmersiveHeaderRendererSerializer.INSTANCE.descriptor, title), description, thumbnail, playButton,
                startRadioButton, subscriptionButton, menu!!,
            )
        }

        @Serializable(with = MusicVisualHeaderRendererSerializer::class)
        data class MusicVisualHeaderRenderer(
            @JvmField val title: Runs,
            @JvmField val foregroundThumbnail: ThumbnailRenderer,
            @JvmField val thumbnail: ThumbnailRenderer?,
        ) {
            /**
             * title takes bit 0 and foregroundThumbnail bit 1 of the mask 7. A null foreground
             * thumbnail throws at the !!, while thumbnail may stay null.
             */
            constructor(seen: Int, title: Runs?, foregroundThumbnail: ThumbnailRenderer?, thumbnail: ThumbnailRenderer?) :
                this(required(seen, 0b111, MusicVisualHeaderRendererSerializer.INSTANCE.descriptor, title), foregroundThumbnail!!, thumbnail)
        }

        /** An album's or playlist's header: title, subtitles, description, cover and menu. */
        @Serializable(with = MusicDetailHeaderRendererSerializer::class)
        data class MusicDetailHeaderRenderer(
            @JvmField val title: Runs,
            @JvmField val subtitle: Runs? = null,
            @JvmField val secondSubtitle: Runs? = null,
            @JvmField val description: Runs? = null,
            @JvmField val thumbnail: ThumbnailRenderer? = null,
            @JvmField val menu: Menu? = null,
        )

        /** The header of the user's own playlist: the detail header inside. */
        @Serializable(with = MusicEditablePlaylistDetailHeaderRendererSerializer::class)
        data class MusicEditablePlaylistDetailHeaderRenderer(@JvmField val header: Header) {
            /**
             * The null default means a header built without arguments carries no detail renderer;
             * EditableHeaderSerializer reads and writes it.
             */
            @Serializable(with = EditableHeaderSerializer::class)
            data class Header(@JvmField val musicDetailHeaderRenderer: MusicDetailHeaderRenderer? = null)
        }

        /** A plain page header: its title. */
        @Serializable(with = MusicHeaderRendererSerializer::class)
        data class MusicHeaderRenderer(@JvmField val title: Runs? = null)

        @Serializable(with = BrowseHeaderButtonsSerializer::class)
        data class Buttons(@JvmField val menuRenderer: Menu.MenuRenderer?) {
            /**
             * menuRenderer is the only element, so it is bit 0 and the mask is 1.
             */
            constructor(seen: Int, menuRenderer: Menu.MenuRenderer?) : this(required(seen, 1, BrowseHeaderButtonsSerializer.INSTANCE.descriptor, menuRenderer))
        }

        @Serializable(with = MusicThumbnailRendererSerializer::class)
        data class MusicThumbnailRenderer(
            @JvmField val musicThumbnailRenderer: BrowseResponse.MusicThumbnailRenderer,
            @JvmField val thumbnails: List<MusicThumbnail>?,
        ) {
            /**
             * The inner musicThumbnailRenderer is the top-level
             * BrowseResponse.MusicThumbnailRenderer, not this class; it is bit 0 and thumbnails
             * bit 1, for a mask of 3.
             */
            constructor(seen: Int, musicThumbnailRenderer: BrowseResponse.MusicThumbnailRenderer?, thumbnails: List<MusicThumbnail>?) :
                this(required(seen, 0b11, MusicThumbnailRendererSerializer.INSTANCE.descriptor, musicThumbnailRenderer), thumbnails)

            companion object {
                // Slot 0 is null for the single nested renderer, and slot 1 lazily builds the list
                // serializer for the thumbnails.
                @Suppress("UNCHECKED_CAST")
                @JvmField
                val lazySerializers: Array<Lazy<KSerializer<*>>?> =
                    arrayOf(null, lazy { ListSerializer(MusicThumbnailSerializer.INSTANCE as KSerializer<MusicThumbnail>) })
            }
        }

        @Serializable(with = MusicThumbnailSerializer::class)
        data class MusicThumbnail(@JvmField val url: String?) {
            /**
             * url is the only element and may stay null; a body with a url gives seen = 1.
             */
            constructor(seen: Int, url: String?) : this(required(seen, 1, MusicThumbnailSerializer.INSTANCE.descriptor, url))
        }
    }

    @Serializable(with = BrowseMusicThumbnailRendererSerializer::class)
    data class MusicThumbnailRenderer(@JvmField val thumbnail: Thumbnails?, @JvmField val thumbnailCrop: String?) {
        /**
         * thumbnail is bit 0 and thumbnailCrop bit 1, for a mask of 3, the same bits
         * BrowseMusicThumbnailRendererSerializer sets while decoding.
         */
        constructor(seen: Int, thumbnail: Thumbnails?, thumbnailCrop: String?) :
            this(required(seen, 0b11, BrowseMusicThumbnailRendererSerializer.INSTANCE.descriptor, thumbnail), thumbnailCrop)
    }

    @Serializable(with = BrowseResponseMicroformatSerializer::class)
    data class Microformat(@JvmField val microformatDataRenderer: MicroformatDataRenderer?) {
        /**
         * microformatDataRenderer is the only element, with mask 1.
         */
        constructor(seen: Int, microformatDataRenderer: MicroformatDataRenderer?) :
            this(required(seen, 1, BrowseResponseMicroformatSerializer.INSTANCE.descriptor, microformatDataRenderer))

        @Serializable(with = MicroformatDataRendererSerializer::class)
        data class MicroformatDataRenderer(@JvmField val urlCanonical: String?) {
            // urlCanonical is the only element, with mask 1, and may stay null.
            constructor(seen: Int, urlCanonical: String?) : this(required(seen, 1, MicroformatDataRendererSerializer.INSTANCE.descriptor, urlCanonical))
        }
    }

    companion object {
        /**
         * Returns the serializer object directly, with no cast, unlike the companions of the other
         * response types.
         */
        fun serializer(): KSerializer<BrowseResponse> = BrowseResponseSerializer
    }
}

/** Serializer of [BrowseResponse] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object BrowseResponseSerializer : ElementsSerializer<BrowseResponse>(
    "com.jalvedex.innertube.models.response.BrowseResponse",
    SerialElement("contents", { BrowseResponseContentsSerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("continuationContents", { BrowseContinuationContentsSerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("onResponseReceivedActions", { ListSerializer(ResponseActionSerializer.INSTANCE as KSerializer<Any>) }),
    SerialElement("header", { BrowseHeaderSerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("microformat", { BrowseResponseMicroformatSerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("responseContext", { ResponseContext.serializer() }, required = true),
) {
    // make reads values by position, so the SerialElement order, these casts and the list from
    // parts must agree: contents is 0 and responseContext is 5. Only responseContext is cast to a
    // non-null type, so a null there would fail the cast.
    override fun make(values: List<Any?>) = BrowseResponse(
        values[0] as BrowseResponse.Contents?, values[1] as BrowseResponse.ContinuationContents?, values[2] as List<BrowseResponse.ResponseAction>?,
        values[3] as BrowseResponse.Header?, values[4] as BrowseResponse.Microformat?, values[5] as ResponseContext,
    )

    // Lists the properties in the same order as the SerialElement entries, so index i holds the
    // value of element i.
    override fun parts(value: BrowseResponse) =
        with(value) { listOf(contents, continuationContents, onResponseReceivedActions, header, microformat, responseContext) }
}

/**
 * title is the only element marked required; the other five map to nullable properties that
 * default to null, and menu uses the MenuSerializer object directly.
 */
object MusicDetailHeaderRendererSerializer : ElementsSerializer<BrowseResponse.Header.MusicDetailHeaderRenderer>(
    "com.jalvedex.innertube.models.response.BrowseResponse.Header.MusicDetailHeaderRenderer",
    SerialElement("title", { Runs.serializer() }, required = true), SerialElement("subtitle", { Runs.serializer() }),
    SerialElement("secondSubtitle", { Runs.serializer() }), SerialElement("description", { Runs.serializer() }),
    SerialElement("thumbnail", { ThumbnailRenderer.serializer() }), SerialElement("menu", { MenuSerializer }),
) {
    // Positions 1 to 5 are cast to nullable types, matching their optional elements; title at 0 is
    // cast to non-null Runs.
    override fun make(values: List<Any?>) = BrowseResponse.Header.MusicDetailHeaderRenderer(
        values[0] as Runs, values[1] as Runs?, values[2] as Runs?, values[3] as Runs?, values[4] as ThumbnailRenderer?, values[5] as Menu?,
    )

    // Same order as make reads: title, the two subtitles, description, thumbnail, menu.
    override fun parts(value: BrowseResponse.Header.MusicDetailHeaderRenderer) =
        with(value) { listOf(title, subtitle, secondSubtitle, description, thumbnail, menu) }
}

/**
 * The single header element is marked required and uses EditableHeaderSerializer, which decodes
 * the inner detail header with MusicDetailHeaderRendererSerializer.
 */
object MusicEditablePlaylistDetailHeaderRendererSerializer : ElementsSerializer<BrowseResponse.Header.MusicEditablePlaylistDetailHeaderRenderer>(
    "com.jalvedex.innertube.models.response.BrowseResponse.Header.MusicEditablePlaylistDetailHeaderRenderer",
    SerialElement("header", { EditableHeaderSerializer }, required = true),
) {
    override fun make(values: List<Any?>) =
        BrowseResponse.Header.MusicEditablePlaylistDetailHeaderRenderer(values[0] as BrowseResponse.Header.MusicEditablePlaylistDetailHeaderRenderer.Header)
    override fun parts(value: BrowseResponse.Header.MusicEditablePlaylistDetailHeaderRenderer) = listOf(value.header)
}

/**
 * Its one element is not marked required, matching the null default of musicDetailHeaderRenderer.
 */
object EditableHeaderSerializer : ElementsSerializer<BrowseResponse.Header.MusicEditablePlaylistDetailHeaderRenderer.Header>(
    "com.jalvedex.innertube.models.response.BrowseResponse.Header.MusicEditablePlaylistDetailHeaderRenderer.Header",
    SerialElement("musicDetailHeaderRenderer", { MusicDetailHeaderRendererSerializer }),
) {
    override fun make(values: List<Any?>) =
        BrowseResponse.Header.MusicEditablePlaylistDetailHeaderRenderer.Header(values[0] as BrowseResponse.Header.MusicDetailHeaderRenderer?)
    override fun parts(value: BrowseResponse.Header.MusicEditablePlaylistDetailHeaderRenderer.Header) = listOf(value.musicDetailHeaderRenderer)
}

/**
 * One element, title, not marked required, matching the property's null default.
 */
object MusicHeaderRendererSerializer : ElementsSerializer<BrowseResponse.Header.MusicHeaderRenderer>(
    "com.jalvedex.innertube.models.response.BrowseResponse.Header.MusicHeaderRenderer", SerialElement("title", { Runs.serializer() }),
) {
    override fun make(values: List<Any?>) = BrowseResponse.Header.MusicHeaderRenderer(values[0] as Runs?)
    override fun parts(value: BrowseResponse.Header.MusicHeaderRenderer) = listOf(value.title)
}
