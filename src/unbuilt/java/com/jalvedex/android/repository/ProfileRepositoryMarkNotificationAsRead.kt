/*
 * Sets is_read to true on the Supabase notification row with the given id, running on the IO
 * dispatcher.
 */
package com.jalvedex.android.repository

import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Mark a notification as read
 */
suspend fun ProfileRepository.markNotificationAsRead(notificationId: Long) {
    withContext(Dispatchers.IO) {
        try {
            supabase.from("notifications").update({
                set("is_read", true)
            }) {
                filter { eq("id", notificationId) }
            }
        } catch (e: Exception) {
            // Failures are only logged, so callers get no signal that the update did not happen.
            Timber.e(e, "Error updating notification")
        }
    }
}
