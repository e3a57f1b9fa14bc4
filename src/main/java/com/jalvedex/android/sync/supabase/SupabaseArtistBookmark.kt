/*
 * Carries one artist bookmark keyed by userId and artistId; name, thumbnailUrl and bookmarked_at
 * are optional and default to null when left out.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupabaseArtistBookmark(
    @SerialName("user_id") val userId: String,
    @SerialName("artist_id") val artistId: String,
    val name: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    val bookmarked_at: String? = null,
) {
    companion object {
        /**
         * Returns a RowSerializer built from this class's KClass.
         */
        fun serializer(): KSerializer<SupabaseArtistBookmark> = RowSerializer(SupabaseArtistBookmark::class)
    }
}
