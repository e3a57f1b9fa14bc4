/*
 * Fetches 20 trending artists on the IO dispatcher, and the trailing also block returns the list
 * unchanged.
 */
package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// MARK: - Helpers
suspend fun fetchTrendingArtistsDeferred(api: SaavnAPI): List<Map<String, Any>> {
    return withContext(Dispatchers.IO) { api.getTrendingArtists(count = 20) }.also { it.size }
}
