/*
 * Models a playlist's song shelf and an album or artist description shelf. Each has a seen-bitmask
 * constructor that passes its first value through required and unwraps the other required fields
 * with !!. The song shelf reuses MusicShelfRenderer.Content for its rows.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.MusicDescriptionShelfRendererSerializer
import unnamed.MusicPlaylistShelfRendererSerializer

/** The songs of a playlist page. */
@Serializable(with = MusicPlaylistShelfRendererSerializer::class)
data class MusicPlaylistShelfRenderer(
    @JvmField val playlistId: String?,
    @JvmField val contents: List<MusicShelfRenderer.Content>,
    @JvmField val collapsedItemCount: Int,
) {
    /**
     * Parameters differ in order from the primary constructor: the non-null Int collapsedItemCount
     * comes first, then playlistId, then contents, which !! turns into a throw when null.
     */
    constructor(seen: Int, collapsedItemCount: Int, playlistId: String?, contents: List<MusicShelfRenderer.Content>?) :
        this(required(seen, 0b111, MusicPlaylistShelfRendererSerializer.INSTANCE.descriptor, playlistId), contents!!, collapsedItemCount)

    companion object {
        // Index 1 matches contents, the second field; the nulls stand for the String and Int
        // fields.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { ListSerializer(MusicShelfRenderer.Content.serializer()) }, null)
    }
}

/** An album's or artist's description shelf. */
@Serializable(with = MusicDescriptionShelfRendererSerializer::class)
data class MusicDescriptionShelfRenderer(
    @JvmField val header: Runs?,
    @JvmField val subheader: Runs?,
    @JvmField val description: Runs,
    @JvmField val footer: Runs?,
) {
    /**
     * Only description is forced non-null; subheader and footer may stay null.
     */
    constructor(seen: Int, header: Runs?, subheader: Runs?, description: Runs?, footer: Runs?) :
        this(required(seen, 0b1111, MusicDescriptionShelfRendererSerializer.INSTANCE.descriptor, header), subheader, description!!, footer)
}
