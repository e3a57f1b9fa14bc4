/*
 * Models the player's queue. MusicQueueRenderer holds a header and a content wrapper around a
 * PlaylistPanelRenderer, whose entries are either song rows or an automix preview that ends in a
 * navigation endpoint. Hand-written ElementsSerializer objects decode each level by element name
 * into an ordered value list, which make casts by index into the data class and parts rebuilds in
 * the same order for encoding. Types without such an object use a seen-bitmask constructor that
 * passes its first value through required with its serializer's descriptor.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.ElementsSerializer
import unnamed.PlaylistPanelRendererSerializer
import unnamed.SerialElement

/** The queue panel of the player (a radio or playlist): its songs and the continuation of the rest. */
@Serializable(with = PlaylistPanelRendererSerializer::class)
data class PlaylistPanelRenderer(
    @JvmField val title: String? = null,
    @JvmField val titleText: Runs? = null,
    @JvmField val contents: List<Content>,
    @JvmField val playlistId: String? = null,
    @JvmField val isInfinite: Boolean = false,
    @JvmField val continuations: List<Continuation>? = null,
) {
    @Serializable(with = PlaylistPanelContentSerializer::class)
    data class Content(
        @JvmField val playlistPanelVideoRenderer: PlaylistPanelVideoRenderer?,
        @JvmField val automixPreviewVideoRenderer: AutomixPreviewVideoRenderer?,
    ) {
        /**
         * Both alternatives are nullable: playlistPanelVideoRenderer goes through required with
         * mask 0b11 and the automix preview passes straight through, so an entry holds whichever
         * kind the data has.
         */
        constructor(seen: Int, playlistPanelVideoRenderer: PlaylistPanelVideoRenderer?, automixPreviewVideoRenderer: AutomixPreviewVideoRenderer?) :
            this(required(seen, 0b11, PlaylistPanelContentSerializer.INSTANCE.descriptor, playlistPanelVideoRenderer), automixPreviewVideoRenderer)

        companion object {
            // The unchecked cast gives callers a serializer typed to Content from the INSTANCE
            // reference.
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<Content> = PlaylistPanelContentSerializer.INSTANCE as KSerializer<Content>
        }
    }

    companion object {
        fun serializer(): KSerializer<PlaylistPanelRenderer> = PlaylistPanelRendererSerializer
    }
}

/** A song of the queue panel. */
@Serializable(with = PlaylistPanelVideoRendererSerializer::class)
data class PlaylistPanelVideoRenderer(
    @JvmField val title: Runs? = null,
    @JvmField val lengthText: Runs? = null,
    @JvmField val longBylineText: Runs? = null,
    @JvmField val badges: List<Badges>? = null,
    @JvmField val videoId: String? = null,
    @JvmField val playlistSetVideoId: String? = null,
    @JvmField val selected: Boolean = false,
    @JvmField val thumbnail: Thumbnails,
    @JvmField val unplayableText: Runs? = null,
    @JvmField val menu: Menu? = null,
    @JvmField val navigationEndpoint: NavigationEndpoint,
)

/** The "autoplay" entry at the end of the queue panel: the radio that follows. */
@Serializable(with = AutomixPreviewVideoRendererSerializer::class)
data class AutomixPreviewVideoRenderer(@JvmField val content: Content) {
    /**
     * No seen-bitmask constructor here; AutomixPreviewVideoContentSerializer builds this wrapper
     * through its make.
     */
    @Serializable(with = AutomixPreviewVideoContentSerializer::class)
    data class Content(@JvmField val automixPlaylistVideoRenderer: AutomixPlaylistVideoRenderer) {
        @Serializable(with = AutomixPlaylistVideoRendererSerializer::class)
        data class AutomixPlaylistVideoRenderer(@JvmField val navigationEndpoint: NavigationEndpoint) {
            /**
             * navigationEndpoint is the only field and comes back from required, with mask 1, as
             * non-null.
             */
            constructor(seen: Int, navigationEndpoint: NavigationEndpoint?) :
                this(required(seen, 1, AutomixPlaylistVideoRendererSerializer.INSTANCE.descriptor, navigationEndpoint))
        }
    }
}

/** The player's queue tab: its header and its panel. */
@Serializable(with = MusicQueueRendererSerializer::class)
data class MusicQueueRenderer(
    @JvmField val content: Content? = null,
    @JvmField val header: Header? = null,
) {
    /**
     * Decoded by MusicQueueContentSerializer, which marks playlistPanelRenderer as its one
     * required element.
     */
    @Serializable(with = MusicQueueContentSerializer::class)
    data class Content(@JvmField val playlistPanelRenderer: PlaylistPanelRenderer)

    @Serializable(with = MusicQueueHeaderSerializer::class)
    data class Header(@JvmField val musicQueueHeaderRenderer: MusicQueueHeaderRenderer? = null) {
        @Serializable(with = MusicQueueHeaderRendererSerializer::class)
        data class MusicQueueHeaderRenderer(@JvmField val title: Runs?, @JvmField val subtitle: Runs?) {
            /**
             * title goes through required with mask 0b11 and subtitle passes through; both stay
             * nullable, so a header with neither is accepted.
             */
            constructor(seen: Int, title: Runs?, subtitle: Runs?) :
                this(required(seen, 0b11, MusicQueueHeaderRendererSerializer.INSTANCE.descriptor, title), subtitle)
        }
    }
}

/** Serializer of [PlaylistPanelVideoRenderer] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object PlaylistPanelVideoRendererSerializer : ElementsSerializer<PlaylistPanelVideoRenderer>(
    "com.jalvedex.innertube.models.PlaylistPanelVideoRenderer",
    SerialElement("title", { Runs.serializer() }), SerialElement("lengthText", { Runs.serializer() }),
    SerialElement("longBylineText", { Runs.serializer() }), SerialElement("badges", { ListSerializer(Badges.serializer()) }),
    SerialElement("videoId", { String.serializer() }), SerialElement("playlistSetVideoId", { String.serializer() }),
    SerialElement("selected", { Boolean.serializer() }), SerialElement("thumbnail", { Thumbnails.serializer() }, required = true),
    SerialElement("unplayableText", { Runs.serializer() }), SerialElement("menu", { MenuSerializer }),
    SerialElement("navigationEndpoint", { NavigationEndpoint.serializer() }, required = true),
) {
    // Eleven values in element order. A null at index 6 means selected was absent, and the elvis
    // turns it into false, matching the default. thumbnail at 7 and navigationEndpoint at 10 are
    // cast non-null and throw on null.
    override fun make(values: List<Any?>) = PlaylistPanelVideoRenderer(
        values[0] as Runs?, values[1] as Runs?, values[2] as Runs?, values[3] as List<Badges>?, values[4] as String?, values[5] as String?,
        values[6] as Boolean? ?: false, values[7] as Thumbnails, values[8] as Runs?, values[9] as Menu?, values[10] as NavigationEndpoint,
    )

    override fun parts(value: PlaylistPanelVideoRenderer) = with(value) {
        // Order mirrors make; selected is never null here because the class stores false when it
        // was absent.
        listOf(title, lengthText, longBylineText, badges, videoId, playlistSetVideoId, selected, thumbnail, unplayableText, menu, navigationEndpoint)
    }
}

/**
 * Unwraps the automix entry one level: the required content element is decoded by
 * AutomixPreviewVideoContentSerializer, which is given directly as an object rather than through
 * INSTANCE.
 */
object AutomixPreviewVideoRendererSerializer : ElementsSerializer<AutomixPreviewVideoRenderer>(
    "com.jalvedex.innertube.models.AutomixPreviewVideoRenderer", SerialElement("content", { AutomixPreviewVideoContentSerializer }, required = true),
) {
    override fun make(values: List<Any?>) = AutomixPreviewVideoRenderer(values[0] as AutomixPreviewVideoRenderer.Content)
    override fun parts(value: AutomixPreviewVideoRenderer) = listOf(value.content)
}

/**
 * The suppression covers casting AutomixPlaylistVideoRendererSerializer.INSTANCE to
 * KSerializer<Any> for the element list.
 */
@Suppress("UNCHECKED_CAST")
object AutomixPreviewVideoContentSerializer : ElementsSerializer<AutomixPreviewVideoRenderer.Content>(
    "com.jalvedex.innertube.models.AutomixPreviewVideoRenderer.Content",
    SerialElement("automixPlaylistVideoRenderer", { AutomixPlaylistVideoRendererSerializer.INSTANCE as KSerializer<Any> }, required = true),
) {
    // Wraps the decoded inner renderer; the cast is non-null, so a null value throws.
    override fun make(values: List<Any?>) =
        AutomixPreviewVideoRenderer.Content(values[0] as AutomixPreviewVideoRenderer.Content.AutomixPlaylistVideoRenderer)
    override fun parts(value: AutomixPreviewVideoRenderer.Content) = listOf(value.automixPlaylistVideoRenderer)
}

/** Serializer of [MusicQueueRenderer] (its generated one is not in the tree). */
object MusicQueueRendererSerializer : ElementsSerializer<MusicQueueRenderer>(
    "com.jalvedex.innertube.models.MusicQueueRenderer",
    SerialElement("content", { MusicQueueContentSerializer }), SerialElement("header", { MusicQueueHeaderSerializer }),
) {
    // Both slots are nullable, so a queue with neither element decodes with content and header
    // both null.
    override fun make(values: List<Any?>) = MusicQueueRenderer(values[0] as MusicQueueRenderer.Content?, values[1] as MusicQueueRenderer.Header?)
    override fun parts(value: MusicQueueRenderer) = listOf(value.content, value.header)
}

/**
 * The level between the queue and its panel; the panel element is required and decoded by
 * PlaylistPanelRendererSerializer.
 */
object MusicQueueContentSerializer : ElementsSerializer<MusicQueueRenderer.Content>(
    "com.jalvedex.innertube.models.MusicQueueRenderer.Content",
    SerialElement("playlistPanelRenderer", { PlaylistPanelRendererSerializer }, required = true),
) {
    // Non-null cast: a null panel throws here.
    override fun make(values: List<Any?>) = MusicQueueRenderer.Content(values[0] as PlaylistPanelRenderer)
    override fun parts(value: MusicQueueRenderer.Content) = listOf(value.playlistPanelRenderer)
}

@Suppress("UNCHECKED_CAST")
object MusicQueueHeaderSerializer : ElementsSerializer<MusicQueueRenderer.Header>(
    "com.jalvedex.innertube.models.MusicQueueRenderer.Header",
    SerialElement("musicQueueHeaderRenderer", { MusicQueueHeaderRendererSerializer.INSTANCE as KSerializer<Any> }),
) {
    // The renderer is optional, so a null at index 0 yields a Header whose renderer is null, the
    // same as its default.
    override fun make(values: List<Any?>) = MusicQueueRenderer.Header(values[0] as MusicQueueRenderer.Header.MusicQueueHeaderRenderer?)
    override fun parts(value: MusicQueueRenderer.Header) = listOf(value.musicQueueHeaderRenderer)
}
