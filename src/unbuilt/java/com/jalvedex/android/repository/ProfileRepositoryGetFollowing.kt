/*
 * Loads the accounts a user follows. It selects followers rows whose follower_id is the user,
 * embeds the followed profile under profile through following_id, and orders them newest first by
 * created_at. The response is decoded into a list of SupabaseFollowingWithProfile. Any exception,
 * including a decode failure, is logged and gives an empty list, so callers cannot tell an error
 * from a user who follows nobody.
 */
package com.jalvedex.android.repository

import com.jalvedex.android.sync.supabase.SupabaseFollowingWithProfile
import kotlin.reflect.typeOf
import unnamed.ClientExtensions
import unnamed.ColumnUtils
import unnamed.Logging
import unnamed.MapConverter
import unnamed.QueryBuilder
import unnamed.RestRequestExecutor
import unnamed.SelectQueryBuilder
import unnamed.SelectRequest
import unnamed.SortOrder

/**
 * Get following list for a user.
 */
suspend fun ProfileRepository.getFollowing(userId: String): List<SupabaseFollowingWithProfile> {
    return try {
        val query = ClientExtensions.table(supabaseClient, "followers")
        val restClient = query.restClient
        val columns = ColumnUtils.compact("*, profile:following_id(*)")
        val builder = SelectQueryBuilder(restClient.config.propertyConverter, 0)
        val params = builder.params
        params["follower_id"] = (params["follower_id"] ?: emptyList()) + listOf("eq.$userId")
        // The ordering goes into the builder before the request is built, so the server sorts the
        // rows and no sorting happens here.
        QueryBuilder.order(builder, "created_at", SortOrder.DESCENDING)
        params["select"] = listOf(columns)
        val request = SelectRequest(builder.count, MapConverter.toLinkedHashMap(params), query.schema, builder.headers.build())
        val result = RestRequestExecutor.execute(restClient, query.table, request)
        // typeOf keeps the List element type despite erasure, so the client's serializer can
        // decode each element as SupabaseFollowingWithProfile.
        result.client.serializer.decode(typeOf<List<SupabaseFollowingWithProfile>>(), result.data) as List<SupabaseFollowingWithProfile>
    } catch (e: Exception) {
        Logging.logger.error(e, "Error getting following list")
        emptyList()
    }
}
