/*
 * Holds one story view record, with each property bound to its snake_case key and an optional
 * nested viewer profile that defaults to null.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupabaseStoryView(
    @SerialName("id") val id: String,
    @SerialName("story_id") val storyId: String,
    @SerialName("viewer_user_id") val viewerUserId: String,
    @SerialName("viewed_at") val viewedAt: String,
    @SerialName("viewer") val viewer: SupabaseProfile? = null
) {
    companion object {
        /**
         * Returns a RowSerializer constructed from this class reference.
         */
        fun serializer(): KSerializer<SupabaseStoryView> = RowSerializer(SupabaseStoryView::class)
    }
}
