/*
 * Always returns a failed Result carrying UnsupportedOperationException, touching no data.
 */
package com.jalvedex.android.repository

suspend fun ProfileRepository.removeFollower(userId: String, followerId: String): Result<Unit> {
        return Result.failure(UnsupportedOperationException())
    }
