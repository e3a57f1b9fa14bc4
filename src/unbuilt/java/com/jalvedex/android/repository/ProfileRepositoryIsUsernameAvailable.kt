/*
 * Checks whether any profile row already uses the given username, using an exact row count.
 */
package com.jalvedex.android.repository

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Count
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ProfileRepository.isUsernameAvailable(username: String): Boolean {
    return withContext(Dispatchers.IO) {
        try {
            val response = supabase.from("profiles").select {
                count(Count.EXACT)
                filter { eq("username", username) }
            }
            val count = response.countOrNull()
            // A missing count means available, and a count of 1 or more means taken.
            count == null || count == 0L
        } catch (e: Exception) {
            Timber.e(e, "Error checking username availability")
            // On error, the name is reported as unavailable.
            false
        }
    }
}
