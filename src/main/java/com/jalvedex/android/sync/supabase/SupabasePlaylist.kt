/*
 * Holds one playlist row and converts it to and from JSON through RowSerializer.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A row of "playlists"; a new one leaves id out and the table gives it one. */
@Serializable
data class SupabasePlaylist(
    @SerialName("name") val name: String,
    @SerialName("user_id") val userId: String,
    @SerialName("description") val description: String? = null,
    @SerialName("id") val id: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
) {
    companion object {
        /**
         * Decoding needs name and user_id; encoding a new playlist whose id and createdAt are null
         * leaves both columns out of the row.
         */
        fun serializer(): KSerializer<SupabasePlaylist> = RowSerializer(SupabasePlaylist::class)
    }
}
