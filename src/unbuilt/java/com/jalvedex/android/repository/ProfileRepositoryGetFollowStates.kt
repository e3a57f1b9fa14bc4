/*
 * Checks in one query which of the given user ids the signed-in user follows, and maps each
 * requested id to true or false.
 */
package com.jalvedex.android.repository

import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.sync.supabase.SupabaseFollower
import io.github.jan.supabase.postgrest.from
import unnamed.Logger

suspend fun ProfileRepository.getFollowStates(followingIds: List<String>): Map<String, Boolean> {
    return try {
        // With nobody signed in, the result is an empty map rather than all-false entries.
        val currentUserId = FirebaseAuth.getInstance().currentUser?.uid ?: return emptyMap()

        val response = client.from("followers")
            .select {
                filter {
                    eq("follower_id", currentUserId)
                    isIn("following_id", followingIds)
                }
            }.decodeList<SupabaseFollower>()

        // Every id starts as false, so ids with no matching row stay false. For example, ids [a,
        // b] with a row only for b give {a=false, b=true}.
        val resultMap = followingIds.associateWith { false }.toMutableMap()
        response.forEach {
            resultMap[it.followingId] = true
        }
        resultMap
    } catch (e: Exception) {
        // A failed query also gives an empty map, the same result as being signed out.
        Logger.e(e, "Error fetching multiple follow statuses")
        emptyMap()
    }
}
