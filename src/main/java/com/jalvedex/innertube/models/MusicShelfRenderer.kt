/*
 * Models a list shelf with a title, rows, a bottom link, a more button and continuation tokens,
 * where each row holds either a list item or a continuation marker. MusicShelfRendererSerializer
 * treats all five elements as optional; make casts each decoded value by position into the data
 * class, and parts emits them back in the same order. Content uses a seen-bitmask constructor and
 * exposes its serializer through a cast of the INSTANCE reference.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.ElementsSerializer
import unnamed.SerialElement

/** A list of a page or of search results: title, rows, "more" link and continuation. */
@Serializable(with = MusicShelfRendererSerializer::class)
data class MusicShelfRenderer(
    @JvmField val title: Runs? = null,
    @JvmField val contents: List<Content>? = null,
    @JvmField val bottomEndpoint: NavigationEndpoint? = null,
    @JvmField val moreContentButton: Button? = null,
    @JvmField val continuations: List<Continuation>? = null,
) {
    @Serializable(with = MusicShelfRendererContentSerializer::class)
    data class Content(
        @JvmField val musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?,
        @JvmField val continuationItemRenderer: ContinuationItemRenderer?,
    ) {
        /**
         * Both fields stay nullable: musicResponsiveListItemRenderer goes through required with
         * mask 0b11, and continuationItemRenderer passes straight through, so a row can hold
         * either one.
         */
        constructor(seen: Int, musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?, continuationItemRenderer: ContinuationItemRenderer?) :
            this(required(seen, 0b11, MusicShelfRendererContentSerializer.INSTANCE.descriptor, musicResponsiveListItemRenderer), continuationItemRenderer)

        companion object {
            // The cast gives a typed Content serializer, which ListSerializer needs both here and
            // in MusicPlaylistShelfRenderer.
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<Content> = MusicShelfRendererContentSerializer.INSTANCE as KSerializer<Content>
        }
    }

    companion object {
        fun serializer(): KSerializer<MusicShelfRenderer> = MusicShelfRendererSerializer
    }
}

/** Serializer of [MusicShelfRenderer] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object MusicShelfRendererSerializer : ElementsSerializer<MusicShelfRenderer>(
    "com.jalvedex.innertube.models.MusicShelfRenderer",
    SerialElement("title", { Runs.serializer() }), SerialElement("contents", { ListSerializer(MusicShelfRenderer.Content.serializer()) }),
    SerialElement("bottomEndpoint", { NavigationEndpoint.serializer() }), SerialElement("moreContentButton", { ButtonSerializer }),
    SerialElement("continuations", { ListSerializer(Continuation.serializer()) }),
) {
    // Every slot is cast to a nullable type, so a shelf with none of its elements decodes to
    // all-null fields, the same as the constructor defaults.
    override fun make(values: List<Any?>) = MusicShelfRenderer(
        values[0] as Runs?, values[1] as List<MusicShelfRenderer.Content>?, values[2] as NavigationEndpoint?, values[3] as Button?,
        values[4] as List<Continuation>?,
    )

    // Keep this order in step with make and the element list.
    override fun parts(value: MusicShelfRenderer) = with(value) { listOf(title, contents, bottomEndpoint, moreContentButton, continuations) }
}
