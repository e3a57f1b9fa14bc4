/*
 * Carries one cached download keyed by userId and songId, with optional title, source,
 * thumbnailUrl and cachedAt that each default to null; @SerialName supplies the snake_case keys.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupabaseCachedDownload(
    @SerialName("user_id") val userId: String,
    @SerialName("song_id") val songId: String,
    val title: String? = null,
    val source: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerialName("cached_at") val cachedAt: String? = null,
) {
    companion object {
        /**
         * Returns a RowSerializer built from this class's KClass.
         */
        fun serializer(): KSerializer<SupabaseCachedDownload> = RowSerializer(SupabaseCachedDownload::class)
    }
}
