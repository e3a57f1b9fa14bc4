/*
 * Counts the followers rows whose following_id is the given user and returns that number as a
 * Long, asking the server for an exact count. On any exception it logs the error and reads
 * followersCount from the locally cached profile instead, returning 0 when neither source gives a
 * count.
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
 * Get followers count for a user.
 */
suspend fun ProfileRepository.getFollowersCount(userId: String): Long {
    return try {
        val query = ClientExtensions.table(supabaseClient, "followers")
        val restClient = query.restClient
        val builder = SelectQueryBuilder(restClient.config.propertyConverter, 0)
        val params = builder.params
        // Set before the request is built, because builder.count is read when SelectRequest is
        // constructed.
        builder.count = ReturnOption.EXACT
        // For userId "abc" this adds the filter value eq.abc after any value already stored for
        // following_id.
        params["following_id"] = (params["following_id"] ?: emptyList()) + listOf("eq.$userId")
        params["select"] = listOf("*")
        val request = SelectRequest(builder.count, MapConverter.toLinkedHashMap(params), query.schema, builder.headers.build())
        val result = RestRequestExecutor.execute(restClient, query.table, request)
        result.countOrNull() ?: 0L
    } catch (e: Exception) {
        Logging.logger.error(e, "Error getting followers count")
        // Fall back to the locally cached profile
        val cached = database.profileDao.getProfile(userId)
        cached?.followersCount ?: 0L
    }
}
