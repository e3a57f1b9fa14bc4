/*
 * Removes a follower from a profile on the server, then lowers that profile's cached follower
 * count, turning any exception into Result.failure. Unlisted callers can only target their own
 * uid, so followingId is ignored for them.
 */
package com.jalvedex.android.repository

import com.google.firebase.auth.FirebaseAuth
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger2

suspend fun ProfileRepository.removeFollowerRequest(followingId: String, followerId: String): Result<Unit> = try {
    // A signed-out user throws here, and the catch below turns that into Result.failure.
    val myId = FirebaseAuth.getInstance().currentUser?.uid ?: throw IllegalStateException("Not logged in")
    
    // Listed accounts remove the follower from the given profile; everyone else only from their own
    val whitelist = listOf("Qev4DqlLiGeVXhIhBLaQWmHOmjq2", "RSpKFiPWsdZoz0FJFM3hIKXLRfr2")
    val targetId = if (myId in whitelist) followingId else myId

    client.from("followers")
        .delete { 
            filter {
                eq("follower_id", followerId)
                eq("following_id", targetId)
            }
        }
    
    Logger2.tag("ProfileRepository").info("Follower removal successful (Target: $targetId, Follower: $followerId)")
    withContext(Dispatchers.IO) {
        // Reached only if the remote delete did not throw, so a failed delete leaves the local
        // count untouched.
        database.profileDao.updateFollowersCount(targetId, -1)
    }
    Result.success(Unit)
} catch (e: Exception) {
    Logger2.tag("ProfileRepository").error(e, "Error removing follower")
    Result.failure(e)
}
