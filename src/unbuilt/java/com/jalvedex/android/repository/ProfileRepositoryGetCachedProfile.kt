/*
 * Returns the locally stored profile as a domain object, or null when none is stored.
 */
package com.jalvedex.android.repository

suspend fun ProfileRepository.getCachedProfile(userId: String): Profile? {
    return database.profileDao.getProfile(userId)?.toDomain()
}
