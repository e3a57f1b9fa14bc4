/*
 * Reports whether the signed-in Firebase user follows the given user by counting matching rows in
 * the Supabase followers table.
 */
package com.jalvedex.android.repository

import com.google.firebase.auth.FirebaseAuth
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Count
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ProfileRepository.isFollowing(followingId: String): Boolean {
    return withContext(Dispatchers.IO) {
        try {
            // With no signed-in user, this returns false without querying.
            val currentUserId = FirebaseAuth.getInstance().currentUser?.uid ?: return@withContext false

            val response = supabase.from("followers").select {
                count(Count.EXACT)
                filter {
                    eq("follower_id", currentUserId)
                    eq("following_id", followingId)
                }
            }

            // The count is exact, and a missing count is treated as 0, giving false.
            val followerCount = response.countOrNull() ?: 0L

            followerCount > 0
        } catch (e: Exception) {
            Timber.e(e, "Error checking follow status")
            // Network or query errors also read as not following.
            false
        }
    }
}
