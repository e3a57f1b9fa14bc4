/*
 * Models a page body: an optional chip header, an optional list of shelves and an optional list of
 * continuations. Shelves and chips are handled by ElementsSerializer subclasses declared here.
 * Each lists its elements by serial name with a lazily supplied serializer, rebuilds a value from
 * a list of values in make, and flattens one back into such a list in parts. The outer type and
 * the chip renderer use named serializer instances and seen-taking constructors instead. Every
 * renderer field of a shelf defaults to null.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.ElementsSerializer
import unnamed.SerialElement

/** The body of a page: its chips, its shelves in order, and the continuation of the rest. */
@Serializable(with = SectionListRendererSerializer::class)
data class SectionListRenderer(
    @JvmField val header: Header?,
    @JvmField val contents: List<Content>?,
    @JvmField val continuations: List<Continuation>?,
) {
    /**
     * 0b111 sets one bit each for header, contents and continuations; only header goes through
     * required.
     */
    constructor(seen: Int, header: Header?, contents: List<Content>?, continuations: List<Continuation>?) :
        this(required(seen, 0b111, SectionListRendererSerializer.INSTANCE.descriptor, header), contents, continuations)

    @Serializable(with = HeaderSerializer::class)
    data class Header(@JvmField val chipCloudRenderer: ChipCloudRenderer? = null) {
        @Serializable(with = ChipCloudRendererSerializer::class)
        data class ChipCloudRenderer(@JvmField val chips: List<Chip>) {
            @Serializable(with = ChipSerializer::class)
            data class Chip(@JvmField val chipCloudChipRenderer: ChipCloudChipRenderer) {
                @Serializable(with = ChipCloudChipRendererSerializer::class)
                data class ChipCloudChipRenderer(
                    @JvmField val isSelected: Boolean,
                    @JvmField val navigationEndpoint: NavigationEndpoint,
                    @JvmField val onDeselectedCommand: NavigationEndpoint? = null,
                    @JvmField val text: Runs?,
                    @JvmField val uniqueId: String?,
                ) {
                    /**
                     * 0b11011 sets bits 0, 1, 3 and 4, for isSelected, navigationEndpoint, text
                     * and uniqueId. It leaves bit 2 clear for onDeselectedCommand, the one
                     * parameter with a default. isSelected is a plain Boolean and passes straight
                     * through.
                     */
                    constructor(seen: Int, isSelected: Boolean, navigationEndpoint: NavigationEndpoint?, onDeselectedCommand: NavigationEndpoint?, text: Runs?, uniqueId: String?) :
                        this(isSelected, required(seen, 0b11011, ChipCloudChipRendererSerializer.INSTANCE.descriptor, navigationEndpoint), onDeselectedCommand, text, uniqueId)
                }
            }
        }
    }

    /** One shelf of the page. */
    @Serializable(with = SectionItemSerializer::class)
    data class Content(
        @JvmField val musicCarouselShelfRenderer: MusicCarouselShelfRenderer? = null,
        @JvmField val musicShelfRenderer: MusicShelfRenderer? = null,
        @JvmField val musicCardShelfRenderer: MusicCardShelfRenderer? = null,
        @JvmField val musicPlaylistShelfRenderer: MusicPlaylistShelfRenderer? = null,
        @JvmField val musicDescriptionShelfRenderer: MusicDescriptionShelfRenderer? = null,
        @JvmField val gridRenderer: GridRenderer? = null,
    )

    companion object {
        /**
         * Slot 0, header, is null; slots 1 and 2 lazily wrap the shelf and continuation
         * serializers in lists, so SectionItemSerializer is not touched until the contents slot is
         * first read.
         */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, lazy { ListSerializer(SectionItemSerializer) }, lazy { ListSerializer(Continuation.serializer()) })

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SectionListRenderer> = SectionListRendererSerializer.INSTANCE as KSerializer<SectionListRenderer>
    }
}

/** Serializer of [SectionListRenderer.Header] (its generated one is not in the tree). */
object HeaderSerializer : ElementsSerializer<SectionListRenderer.Header>(
    "com.jalvedex.innertube.models.SectionListRenderer.Header", SerialElement("chipCloudRenderer", { ChipCloudRendererSerializer }),
) {
    // values[0] is either a chip cloud or null, and the nullable cast accepts both.
    override fun make(values: List<Any?>) = SectionListRenderer.Header(values[0] as SectionListRenderer.Header.ChipCloudRenderer?)
    override fun parts(value: SectionListRenderer.Header) = listOf(value.chipCloudRenderer)
}

@Suppress("UNCHECKED_CAST")
object ChipCloudRendererSerializer : ElementsSerializer<SectionListRenderer.Header.ChipCloudRenderer>(
    "com.jalvedex.innertube.models.SectionListRenderer.Header.ChipCloudRenderer", SerialElement("chips", { ListSerializer(ChipSerializer) }, required = true),
) {
    // chips is the only element and is flagged required; the cast to a non-null list throws on
    // null. Because the generic cast is unchecked, a wrong element type only surfaces when a chip
    // is used.
    override fun make(values: List<Any?>) = SectionListRenderer.Header.ChipCloudRenderer(values[0] as List<SectionListRenderer.Header.ChipCloudRenderer.Chip>)
    override fun parts(value: SectionListRenderer.Header.ChipCloudRenderer) = listOf(value.chips)
}

@Suppress("UNCHECKED_CAST")
object ChipSerializer : ElementsSerializer<SectionListRenderer.Header.ChipCloudRenderer.Chip>(
    "com.jalvedex.innertube.models.SectionListRenderer.Header.ChipCloudRenderer.Chip",
    SerialElement("chipCloudChipRenderer", { ChipCloudChipRendererSerializer.INSTANCE as KSerializer<Any> }, required = true),
) {
    // The chip renderer serializer is widened to KSerializer<Any> to fit SerialElement, so this
    // cast narrows the result back and throws if it is null.
    override fun make(values: List<Any?>) =
        SectionListRenderer.Header.ChipCloudRenderer.Chip(values[0] as SectionListRenderer.Header.ChipCloudRenderer.Chip.ChipCloudChipRenderer)
    override fun parts(value: SectionListRenderer.Header.ChipCloudRenderer.Chip) = listOf(value.chipCloudChipRenderer)
}

/** Serializer of [SectionListRenderer.Content] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object SectionItemSerializer : ElementsSerializer<SectionListRenderer.Content>(
    "com.jalvedex.innertube.models.SectionListRenderer.Content",
    SerialElement("musicCarouselShelfRenderer", { MusicCarouselShelfRenderer.serializer() }),
    SerialElement("musicShelfRenderer", { MusicShelfRenderer.serializer() }),
    SerialElement("musicCardShelfRenderer", { MusicCardShelfRenderer.serializer() }),
    SerialElement("musicPlaylistShelfRenderer", { unnamed.MusicPlaylistShelfRendererSerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("musicDescriptionShelfRenderer", { unnamed.MusicDescriptionShelfRendererSerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("gridRenderer", { GridRenderer.serializer() }),
) {
    // Positions 0 to 5 follow the SerialElement order above: carousel, shelf, card, playlist
    // shelf, description shelf, grid. Adding a shelf kind means adding a SerialElement, a cast
    // here and an entry in parts at the same position; otherwise fields land in the wrong
    // property.
    override fun make(values: List<Any?>) = SectionListRenderer.Content(
        values[0] as MusicCarouselShelfRenderer?, values[1] as MusicShelfRenderer?, values[2] as MusicCardShelfRenderer?,
        values[3] as MusicPlaylistShelfRenderer?, values[4] as MusicDescriptionShelfRenderer?, values[5] as GridRenderer?,
    )

    // Always returns six entries, nulls included, in element order, so index i here matches
    // values[i] in make.
    override fun parts(value: SectionListRenderer.Content) = with(value) {
        listOf(musicCarouselShelfRenderer, musicShelfRenderer, musicCardShelfRenderer, musicPlaylistShelfRenderer, musicDescriptionShelfRenderer, gridRenderer)
    }
}
