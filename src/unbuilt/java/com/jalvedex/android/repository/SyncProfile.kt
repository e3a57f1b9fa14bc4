/*
 * Refreshes the local copy of one profile by fetching it and both counts from the server, then
 * upserting; a missing profile or any error leaves storage unchanged.
 */
package com.jalvedex.android.repository

import unnamed.Logger2

suspend fun ProfileRepository.syncProfile(profileId: String) {
    try {
        val remoteProfile = fetchProfile(profileId) ?: return
        val followersCount = fetchFollowersCount(profileId)
        val followingCount = fetchFollowingCount(profileId)
        database.profileDao.upsert(remoteProfile.toLocalEntity(followersCount, followingCount))
    } catch (e: Exception) {
        Logger2.error(e, "Error syncing profile for $profileId")
    }
}
