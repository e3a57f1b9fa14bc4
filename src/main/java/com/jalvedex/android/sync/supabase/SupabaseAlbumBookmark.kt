/*
 * Carries one album bookmark keyed by userId and albumId; @SerialName gives the snake_case keys,
 * while bookmarked_at has no annotation and so keeps its property name as its key.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupabaseAlbumBookmark(
    @SerialName("user_id") val userId: String,
    @SerialName("album_id") val albumId: String,
    val title: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerialName("artist_name") val artistName: String? = null,
    val bookmarked_at: String? = null,
) {
    companion object {
        /**
         * Hands out a RowSerializer built from this class's KClass.
         */
        fun serializer(): KSerializer<SupabaseAlbumBookmark> = RowSerializer(SupabaseAlbumBookmark::class)
    }
}
