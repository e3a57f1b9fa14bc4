/*
 * Holds one liked-song row and maps it to JSON by reflection through RowSerializer.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A row of "likes": one liked song of a user, with what is needed to show it before it loads. */
@Serializable
data class SupabaseLike(
    @SerialName("user_id") val userId: String,
    @SerialName("song_id") val songId: String,
    @SerialName("title") val title: String? = null,
    @SerialName("source") val source: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerialName("liked_at") val likedAt: String? = null,
) {
    companion object {
        /**
         * Only user_id and song_id must be present when decoding; missing title, source,
         * thumbnail_url or liked_at decode as null, and encoding omits whichever of them are null.
         */
        fun serializer(): KSerializer<SupabaseLike> = RowSerializer(SupabaseLike::class)
    }
}
