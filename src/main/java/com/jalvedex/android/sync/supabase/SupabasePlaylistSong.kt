/*
 * Holds one playlist-entry row and converts it to and from JSON through RowSerializer.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A row of "playlist_songs": a song in a playlist, at its place ("order"). */
@Serializable
data class SupabasePlaylistSong(
    @SerialName("playlist_id") val playlistId: String,
    @SerialName("song_id") val songId: String,
    @SerialName("title") val title: String? = null,
    @SerialName("source") val source: String? = null,
    @SerialName("added_at") val addedAt: String? = null,
    @SerialName("order") val order: Int? = null,
) {
    companion object {
        /**
         * order is decoded as an Int and, like the other optional fields, is left out of an
         * encoded row when null, so a song sent without a place carries no order column.
         */
        fun serializer(): KSerializer<SupabasePlaylistSong> = RowSerializer(SupabasePlaylistSong::class)
    }
}
