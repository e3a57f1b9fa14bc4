/*
 * Holds one saved-playlist row and converts it to and from JSON through RowSerializer.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A row of "playlist_bookmarks": a playlist a user saved, with what is needed to show it. */
@Serializable
data class SupabasePlaylistBookmark(
    @SerialName("user_id") val userId: String,
    @SerialName("playlist_id") val playlistId: String,
    @SerialName("playlist_name") val playlistName: String? = null,
    @SerialName("playlist_thumbnail") val playlistThumbnail: String? = null,
    @SerialName("browse_id") val browseId: String? = null,
    @SerialName("bookmarked_at") val bookmarkedAt: String? = null,
) {
    companion object {
        /**
         * user_id and playlist_id are required when decoding; the display fields playlist_name,
         * playlist_thumbnail, browse_id and bookmarked_at decode as null when missing and are
         * omitted when null.
         */
        fun serializer(): KSerializer<SupabasePlaylistBookmark> = RowSerializer(SupabasePlaylistBookmark::class)
    }
}
