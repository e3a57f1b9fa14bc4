/*
 * Models a two-line carousel card and its hand-written serializer. The element list marks title,
 * thumbnailRenderer and navigationEndpoint as required. make casts the decoded values by index
 * into the data class, and parts returns the fields in the same six positions for encoding.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.ElementsSerializer
import unnamed.SerialElement

/** A card of a carousel (album, playlist, artist, video): title, subtitle, picture, menu and where it leads. */
@Serializable(with = MusicTwoRowItemRendererSerializer::class)
data class MusicTwoRowItemRenderer(
    @JvmField val title: Runs,
    @JvmField val subtitle: Runs? = null,
    @JvmField val subtitleBadges: List<Badges>? = null,
    @JvmField val menu: Menu? = null,
    @JvmField val thumbnailRenderer: ThumbnailRenderer,
    @JvmField val navigationEndpoint: NavigationEndpoint,
) {
    companion object {
        fun serializer(): KSerializer<MusicTwoRowItemRenderer> = MusicTwoRowItemRendererSerializer
    }
}

/** Serializer of [MusicTwoRowItemRenderer] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object MusicTwoRowItemRendererSerializer : ElementsSerializer<MusicTwoRowItemRenderer>(
    "com.jalvedex.innertube.models.MusicTwoRowItemRenderer",
    SerialElement("title", { Runs.serializer() }, required = true), SerialElement("subtitle", { Runs.serializer() }),
    SerialElement("subtitleBadges", { ListSerializer(Badges.serializer()) }), SerialElement("menu", { MenuSerializer }),
    SerialElement("thumbnailRenderer", { ThumbnailRenderer.serializer() }, required = true),
    SerialElement("navigationEndpoint", { NavigationEndpoint.serializer() }, required = true),
) {
    // Indices 0, 4 and 5 are cast to non-null types, so a null at any of them throws; subtitle,
    // badges and menu accept null.
    override fun make(values: List<Any?>) = MusicTwoRowItemRenderer(
        values[0] as Runs, values[1] as Runs?, values[2] as List<Badges>?, values[3] as Menu?, values[4] as ThumbnailRenderer,
        values[5] as NavigationEndpoint,
    )

    // Keep the same order as make and the element list, since index 4 must stay thumbnailRenderer
    // and index 5 navigationEndpoint.
    override fun parts(value: MusicTwoRowItemRenderer) = with(value) { listOf(title, subtitle, subtitleBadges, menu, thumbnailRenderer, navigationEndpoint) }
}
