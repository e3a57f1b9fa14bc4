/*
 * Models the top-result card of a search and supplies its serializer.
 * MusicCardShelfRendererSerializer names eight elements, five of them required, and hands the
 * decoded values to make, which casts them by position into the card; parts flattens a card back
 * into the same order for encoding. Header and Content each have a constructor that takes a seen
 * bitmask and a nullable value, passes the value through required with its own serializer's
 * descriptor, and then calls the primary constructor.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.ElementsSerializer
import unnamed.SerialElement

/** The "top result" card of a search: the item, its buttons and the rows under it. */
@Serializable(with = MusicCardShelfRendererSerializer::class)
data class MusicCardShelfRenderer(
    @JvmField val title: Runs,
    @JvmField val subtitle: Runs,
    @JvmField val thumbnail: ThumbnailRenderer,
    @JvmField val header: Header,
    @JvmField val contents: List<Content>? = null,
    @JvmField val buttons: List<Button> = emptyList(),
    @JvmField val onTap: NavigationEndpoint,
    @JvmField val subtitleBadges: List<Badges>? = null,
) {
    @Serializable(with = MusicCardShelfHeaderSerializer::class)
    data class Header(@JvmField val musicCardShelfHeaderBasicRenderer: MusicCardShelfHeaderBasicRenderer) {
        /**
         * The mask 1 has a single bit for the single value parameter, and whatever required
         * returns becomes the non-null musicCardShelfHeaderBasicRenderer field.
         */
        constructor(seen: Int, musicCardShelfHeaderBasicRenderer: MusicCardShelfHeaderBasicRenderer?) :
            this(required(seen, 1, MusicCardShelfHeaderSerializer.INSTANCE.descriptor, musicCardShelfHeaderBasicRenderer))

        @Serializable(with = MusicCardShelfHeaderBasicRendererSerializer::class)
        data class MusicCardShelfHeaderBasicRenderer(@JvmField val title: Runs) {
            constructor(seen: Int, title: Runs?) : this(required(seen, 1, MusicCardShelfHeaderBasicRendererSerializer.INSTANCE.descriptor, title))
        }
    }

    @Serializable(with = MusicCardShelfContentSerializer::class)
    data class Content(@JvmField val musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?) {
        /**
         * Unlike Header, the resulting field stays nullable, so a row without a list-item renderer
         * is still accepted.
         */
        constructor(seen: Int, musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?) :
            this(required(seen, 1, MusicCardShelfContentSerializer.INSTANCE.descriptor, musicResponsiveListItemRenderer))
    }

    companion object {
        fun serializer(): KSerializer<MusicCardShelfRenderer> = MusicCardShelfRendererSerializer
    }
}

/** Serializer of [MusicCardShelfRenderer] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object MusicCardShelfRendererSerializer : ElementsSerializer<MusicCardShelfRenderer>(
    "com.jalvedex.innertube.models.MusicCardShelfRenderer",
    SerialElement("title", { Runs.serializer() }, required = true), SerialElement("subtitle", { Runs.serializer() }, required = true),
    SerialElement("thumbnail", { ThumbnailRenderer.serializer() }, required = true),
    SerialElement("header", { MusicCardShelfHeaderSerializer.INSTANCE as KSerializer<Any> }, required = true),
    SerialElement("contents", { ListSerializer(MusicCardShelfContentSerializer.INSTANCE as KSerializer<Any>) }),
    SerialElement("buttons", { ListSerializer(ButtonSerializer) }), SerialElement("onTap", { NavigationEndpoint.serializer() }, required = true),
    SerialElement("subtitleBadges", { ListSerializer(Badges.serializer()) }),
) {
    // Indices follow the SerialElement order above, so reordering one without the other breaks
    // decoding. A null at index 5, when buttons is absent, becomes an empty list through orEmpty,
    // matching the constructor default, while contents and subtitleBadges stay null.
    override fun make(values: List<Any?>) = MusicCardShelfRenderer(
        values[0] as Runs, values[1] as Runs, values[2] as ThumbnailRenderer, values[3] as MusicCardShelfRenderer.Header,
        values[4] as List<MusicCardShelfRenderer.Content>?, (values[5] as List<Button>?).orEmpty(), values[6] as NavigationEndpoint,
        values[7] as List<Badges>?,
    )

    // Keep this order identical to the element list and to the indices make reads.
    override fun parts(value: MusicCardShelfRenderer) = with(value) { listOf(title, subtitle, thumbnail, header, contents, buttons, onTap, subtitleBadges) }
}
