/*
 * Searches remote profiles whose username or full name contains the query, ignoring case, and
 * returns at most 20 decoded rows, or an empty list on any error.
 */
package com.jalvedex.android.repository

import com.jalvedex.android.sync.supabase.SupabaseProfile
import io.github.jan.supabase.postgrest.from
import unnamed.Logger2

suspend fun ProfileRepository.searchUsersRequest(query: String): List<SupabaseProfile> {
    // Queries under three characters, such as "ab", skip the network and return nothing.
    if (query.length < 3) return emptyList()

    return try {
        // Search for username OR full name
        client.from("profiles")
            .select {
                filter {
                    or {
                        ilike("username", "%$query%")
                        ilike("full_name", "%$query%")
                    }
                }
                limit(20)
            }
            .decodeList<SupabaseProfile>()
    } catch (e: Exception) {
        Logger2.error(e, "Error searching users")
        emptyList()
    }
}
