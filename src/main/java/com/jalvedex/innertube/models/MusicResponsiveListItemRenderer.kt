/*
 * Models one row of a list and serialises it by hand. MusicResponsiveListItemRendererSerializer
 * names eight elements, with only flexColumns required, and its make and parts map between an
 * ordered value list and the data class. FlexColumnSerializer does the same for a single text
 * column, which serves both fixedColumns and flexColumns. The overlay types wrap one another down
 * to the play button's endpoint, and each is built by a constructor that takes a seen bitmask and
 * routes its one value through required. Shelf, card and carousel content types in this package
 * hold this row as a field.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.ElementsSerializer
import unnamed.SerialElement

/** A row of a list (a song, album, artist or playlist): its text columns, picture, menu and endpoints. */
@Serializable(with = MusicResponsiveListItemRendererSerializer::class)
data class MusicResponsiveListItemRenderer(
    @JvmField val badges: List<Badges>? = null,
    @JvmField val fixedColumns: List<FlexColumn>? = null,
    @JvmField val flexColumns: List<FlexColumn>,
    @JvmField val thumbnail: ThumbnailRenderer? = null,
    @JvmField val menu: Menu? = null,
    @JvmField val playlistItemData: PlaylistItemData? = null,
    @JvmField val overlay: Overlay? = null,
    @JvmField val navigationEndpoint: NavigationEndpoint? = null,
) {
    /**
     * One text column of a row; FlexColumnSerializer decodes entries of both the fixed and the
     * flexible column lists into this type.
     */
    @Serializable(with = FlexColumnSerializer::class)
    data class FlexColumn(@JvmField val musicResponsiveListItemFlexColumnRenderer: MusicResponsiveListItemFlexColumnRenderer) {
        @Serializable(with = MusicResponsiveListItemFlexColumnRendererSerializer::class)
        data class MusicResponsiveListItemFlexColumnRenderer(@JvmField val text: Runs?) {
            /**
             * text stays nullable after required, so a column may carry no runs at all.
             */
            constructor(seen: Int, text: Runs?) : this(required(seen, 1, MusicResponsiveListItemFlexColumnRendererSerializer.INSTANCE.descriptor, text))
        }
    }

    @Serializable(with = PlaylistItemDataSerializer::class)
    data class PlaylistItemData(@JvmField val playlistSetVideoId: String?, @JvmField val videoId: String) {
        /**
         * videoId is unwrapped with !!, so playlist data without it throws; playlistSetVideoId
         * passes through required and may remain null.
         */
        constructor(seen: Int, playlistSetVideoId: String?, videoId: String?) :
            this(required(seen, 0b11, PlaylistItemDataSerializer.INSTANCE.descriptor, playlistSetVideoId), videoId!!)
    }

    /**
     * The overlay nests single-field wrappers, Overlay to MusicItemThumbnailOverlayRenderer to
     * Content to MusicPlayButtonRenderer, one per JSON level, so reaching the play endpoint means
     * following each field in turn.
     */
    @Serializable(with = MusicResponsiveListItemOverlaySerializer::class)
    data class Overlay(@JvmField val musicItemThumbnailOverlayRenderer: MusicItemThumbnailOverlayRenderer) {
        constructor(seen: Int, musicItemThumbnailOverlayRenderer: MusicItemThumbnailOverlayRenderer?) :
            this(required(seen, 1, MusicResponsiveListItemOverlaySerializer.INSTANCE.descriptor, musicItemThumbnailOverlayRenderer))

        @Serializable(with = MusicItemThumbnailOverlayRendererSerializer::class)
        data class MusicItemThumbnailOverlayRenderer(@JvmField val content: Content) {
            constructor(seen: Int, content: Content?) : this(required(seen, 1, MusicItemThumbnailOverlayRendererSerializer.INSTANCE.descriptor, content))

            @Serializable(with = MusicItemThumbnailOverlayContentSerializer::class)
            data class Content(@JvmField val musicPlayButtonRenderer: MusicPlayButtonRenderer) {
                constructor(seen: Int, musicPlayButtonRenderer: MusicPlayButtonRenderer?) :
                    this(required(seen, 1, MusicItemThumbnailOverlayContentSerializer.INSTANCE.descriptor, musicPlayButtonRenderer))

                @Serializable(with = MusicPlayButtonRendererSerializer::class)
                data class MusicPlayButtonRenderer(@JvmField val playNavigationEndpoint: NavigationEndpoint?) {
                    // Unlike the wrappers above it, the endpoint itself stays nullable, so a play
                    // button may carry no destination.
                    constructor(seen: Int, playNavigationEndpoint: NavigationEndpoint?) :
                        this(required(seen, 1, MusicPlayButtonRendererSerializer.INSTANCE.descriptor, playNavigationEndpoint))
                }
            }
        }
    }

    companion object {
        /**
         * Returns the hand-written object directly, with no cast, because it is already typed to
         * this class.
         */
        fun serializer(): KSerializer<MusicResponsiveListItemRenderer> = MusicResponsiveListItemRendererSerializer
    }
}

/** Serializer of [MusicResponsiveListItemRenderer] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object MusicResponsiveListItemRendererSerializer : ElementsSerializer<MusicResponsiveListItemRenderer>(
    "com.jalvedex.innertube.models.MusicResponsiveListItemRenderer",
    SerialElement("badges", { ListSerializer(Badges.serializer()) }), SerialElement("fixedColumns", { ListSerializer(FlexColumnSerializer) }),
    SerialElement("flexColumns", { ListSerializer(FlexColumnSerializer) }, required = true),
    SerialElement("thumbnail", { ThumbnailRenderer.serializer() }), SerialElement("menu", { MenuSerializer }),
    SerialElement("playlistItemData", { PlaylistItemDataSerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("overlay", { MusicResponsiveListItemOverlaySerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("navigationEndpoint", { NavigationEndpoint.serializer() }),
) {
    // Positions 0 to 7 follow the SerialElement list. Index 2 is cast to a non-null list, so a
    // null flexColumns throws; every other slot accepts null, matching the constructor defaults.
    override fun make(values: List<Any?>) = MusicResponsiveListItemRenderer(
        values[0] as List<Badges>?, values[1] as List<MusicResponsiveListItemRenderer.FlexColumn>?,
        values[2] as List<MusicResponsiveListItemRenderer.FlexColumn>, values[3] as ThumbnailRenderer?, values[4] as Menu?,
        values[5] as MusicResponsiveListItemRenderer.PlaylistItemData?, values[6] as MusicResponsiveListItemRenderer.Overlay?,
        values[7] as NavigationEndpoint?,
    )

    override fun parts(value: MusicResponsiveListItemRenderer) = with(value) {
        // Order must match the element list and the indices make reads.
        listOf(badges, fixedColumns, flexColumns, thumbnail, menu, playlistItemData, overlay, navigationEndpoint)
    }
}

/** Serializer of [MusicResponsiveListItemRenderer.FlexColumn] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object FlexColumnSerializer : ElementsSerializer<MusicResponsiveListItemRenderer.FlexColumn>(
    "com.jalvedex.innertube.models.MusicResponsiveListItemRenderer.FlexColumn",
    SerialElement("musicResponsiveListItemFlexColumnRenderer", { MusicResponsiveListItemFlexColumnRendererSerializer.INSTANCE as KSerializer<Any> }, required = true),
) {
    // The single value at index 0 is the required column renderer; the non-null cast throws if it
    // is null.
    override fun make(values: List<Any?>) = MusicResponsiveListItemRenderer.FlexColumn(
        values[0] as MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer,
    )

    // Yields the one value make expects at index 0.
    override fun parts(value: MusicResponsiveListItemRenderer.FlexColumn) = listOf(value.musicResponsiveListItemFlexColumnRenderer)
}
