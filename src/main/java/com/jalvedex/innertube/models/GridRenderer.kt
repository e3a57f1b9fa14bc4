/*
 * Models a grid of navigation buttons or two-row cards, with an optional title header and
 * continuation list. GridRenderer and its items are serialized through ElementsSerializer objects
 * that list elements by name, while the header uses the serializer named in its annotation,
 * reached through INSTANCE. Only items is required; header and continuations may be null.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.ElementsSerializer
import unnamed.SerialElement

/** A grid of cards or buttons (moods and genres, an artist's albums). */
@Serializable(with = GridRendererSerializer::class)
data class GridRenderer(
    @JvmField val header: Header? = null,
    @JvmField val items: List<Item>,
    @JvmField val continuations: List<Continuation>? = null,
) {
    @Serializable(with = GridRendererHeaderSerializer::class)
    data class Header(@JvmField val gridHeaderRenderer: GridHeaderRenderer) {
        /**
         * The header's title renderer must have been read, or a missing field exception is thrown.
         */
        constructor(seen: Int, gridHeaderRenderer: GridHeaderRenderer?) :
            this(required(seen, 1, GridRendererHeaderSerializer.INSTANCE.descriptor, gridHeaderRenderer))

        @Serializable(with = GridHeaderRendererSerializer::class)
        data class GridHeaderRenderer(@JvmField val title: Runs) {
            constructor(seen: Int, title: Runs?) : this(required(seen, 1, GridHeaderRendererSerializer.INSTANCE.descriptor, title))
        }
    }

    /**
     * Each renderer kind has its own nullable field, so callers test which field is set.
     */
    @Serializable(with = GridItemSerializer::class)
    data class Item(
        @JvmField val musicNavigationButtonRenderer: MusicNavigationButtonRenderer? = null,
        @JvmField val musicTwoRowItemRenderer: MusicTwoRowItemRenderer? = null,
    ) {
        companion object {
            fun serializer(): KSerializer<Item> = GridItemSerializer
        }
    }

    companion object {
        fun serializer(): KSerializer<GridRenderer> = GridRendererSerializer
    }
}

/** Serializer of [GridRenderer] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object GridRendererSerializer : ElementsSerializer<GridRenderer>(
    "com.jalvedex.innertube.models.GridRenderer",
    SerialElement("header", { GridRendererHeaderSerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("items", { ListSerializer(GridItemSerializer) }, required = true),
    SerialElement("continuations", { ListSerializer(Continuation.serializer()) }),
) {
    // values follows the element order header, items, continuations. items is cast without ?
    // because its element is marked required.
    override fun make(values: List<Any?>) =
        GridRenderer(values[0] as GridRenderer.Header?, values[1] as List<GridRenderer.Item>, values[2] as List<Continuation>?)
    // Returns the values in the same order make reads them, so encoding and decoding agree.
    override fun parts(value: GridRenderer) = listOf(value.header, value.items, value.continuations)
}

object GridItemSerializer : ElementsSerializer<GridRenderer.Item>(
    "com.jalvedex.innertube.models.GridRenderer.Item",
    SerialElement("musicNavigationButtonRenderer", { MusicNavigationButtonRenderer.serializer() }),
    SerialElement("musicTwoRowItemRenderer", { MusicTwoRowItemRenderer.serializer() }),
) {
    // Positions 0 and 1 match the two SerialElements above.
    override fun make(values: List<Any?>) = GridRenderer.Item(values[0] as MusicNavigationButtonRenderer?, values[1] as MusicTwoRowItemRenderer?)
    override fun parts(value: GridRenderer.Item) = listOf(value.musicNavigationButtonRenderer, value.musicTwoRowItemRenderer)
}
