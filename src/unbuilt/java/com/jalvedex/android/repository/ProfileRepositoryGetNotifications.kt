/*
 * Returns up to 50 notifications for the signed-in Firebase user, newest first, each with its
 * actor profile embedded. Before fetching, it tries to delete that user's notifications created
 * more than seven days ago. A failed cleanup is logged and does not stop the fetch. With no
 * signed-in user it returns an empty list, and any failure during the fetch is logged and also
 * gives an empty list.
 */
package com.jalvedex.android.repository

import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.sync.supabase.SupabaseNotificationWithActor
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.reflect.typeOf
import unnamed.ClientExtensions
import unnamed.ColumnUtils
import unnamed.DeleteRequest
import unnamed.FilterOperator
import unnamed.Logging
import unnamed.MapConverter
import unnamed.QueryBuilder
import unnamed.RestCodec
import unnamed.RestRequestExecutor
import unnamed.SelectQueryBuilder
import unnamed.SelectRequest
import unnamed.SortOrder

/**
 * Get notifications with actor profiles.
 */
suspend fun ProfileRepository.getNotifications(): List<SupabaseNotificationWithActor> {
    return try {
        val currentUser = FirebaseAuth.getInstance().currentUser ?: return emptyList()
        val currentUserId = currentUser.uid ?: return emptyList()
        // The cutoff is computed once from the current instant and written as ISO-8601 text in UTC
        // by Instant.toString, which is the form sent as the lt filter value.
        val sevenDaysAgo = Instant.now().minus(7, ChronoUnit.DAYS).toString()

        // Delete this user's notifications older than seven days before fetching
        try {
            val cleanupQuery = ClientExtensions.table(supabaseClient, "notifications")
            val cleanupClient = cleanupQuery.restClient
            val converter = cleanupClient.config.propertyConverter
            val cleanupBuilder = QueryBuilder(converter)
            val cleanupParams = cleanupBuilder.params
            // Filters written through this object go into cleanupParams, the same map the
            // DeleteRequest is built from, so the delete is limited to this user's rows older than
            // the cutoff.
            val filter = RestCodec(converter, cleanupParams, 4)
            filter.addFilter("user_id", FilterOperator.EQ, currentUserId)
            filter.addFilter("created_at", FilterOperator.LT, sevenDaysAgo)
            val deleteRequest = DeleteRequest(
                cleanupBuilder.count,
                MapConverter.toLinkedHashMap(cleanupParams),
                cleanupQuery.schema,
                cleanupBuilder.headers.build()
            )
            RestRequestExecutor.execute(cleanupClient, cleanupQuery.table, deleteRequest)
            Logging.logger.setTag("ProfileRepository")
            Logging.logger.info("Cleaned up old notifications")
        } catch (e: Exception) {
            Logging.logger.setTag("ProfileRepository")
            Logging.logger.error(e, "Error during auto-cleanup of old notifications")
        }

        val query = ClientExtensions.table(supabaseClient, "notifications")
        val columns = ColumnUtils.compact("*, actor:actor_id(*)")
        val builder = SelectQueryBuilder(query.restClient.config.propertyConverter, 0)
        val params = builder.params
        params["user_id"] = (params["user_id"] ?: emptyList()) + listOf("eq.$currentUserId")
        QueryBuilder.order(builder, "created_at", SortOrder.DESCENDING)
        // Because ordering is by created_at descending, the 50-row limit keeps the 50 newest
        // notifications.
        QueryBuilder.limit(builder, 50L)
        params["select"] = listOf(columns)
        val request = SelectRequest(builder.count, MapConverter.toLinkedHashMap(params), query.schema, builder.headers.build())
        val result = RestRequestExecutor.execute(query.restClient, query.table, request)
        result.client.serializer.decode(typeOf<List<SupabaseNotificationWithActor>>(), result.data) as List<SupabaseNotificationWithActor>
    } catch (e: Exception) {
        Logging.logger.error(e, "Error fetching notifications")
        emptyList()
    }
}
