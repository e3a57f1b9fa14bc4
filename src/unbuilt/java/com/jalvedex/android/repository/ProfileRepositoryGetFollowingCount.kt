/*
 * Counts the followers rows whose follower_id is the given user, which is how many accounts that
 * user follows, and returns an exact server count as a Long. On any exception it logs the error
 * and reads followingCount from the locally cached profile, returning 0 when neither source gives
 * a count.
 */
package com.jalvedex.android.repository

import unnamed.ClientExtensions
import unnamed.Logging
import unnamed.MapConverter
import unnamed.RestRequestExecutor
import unnamed.ReturnOption
import unnamed.SelectQueryBuilder
import unnamed.SelectRequest

/**
 * Get following count for a user.
 */
suspend fun ProfileRepository.getFollowingCount(userId: String): Long {
    return try {
        val query = ClientExtensions.table(supabaseClient, "followers")
        val restClient = query.restClient
        val builder = SelectQueryBuilder(restClient.config.propertyConverter, 0)
        val params = builder.params
        builder.count = ReturnOption.EXACT
        // Filtering on follower_id rather than following_id is the only difference from the
        // followers-count query, which has the same structure and fallback.
        params["follower_id"] = (params["follower_id"] ?: emptyList()) + listOf("eq.$userId")
        params["select"] = listOf("*")
        val request = SelectRequest(builder.count, MapConverter.toLinkedHashMap(params), query.schema, builder.headers.build())
        val result = RestRequestExecutor.execute(restClient, query.table, request)
        result.countOrNull() ?: 0L
    } catch (e: Exception) {
        Logging.logger.error(e, "Error getting following count")
        // Fall back to the locally cached profile
        val cached = database.profileDao.getProfile(userId)
        cached?.followingCount ?: 0L
    }
}
