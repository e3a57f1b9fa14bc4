/*
 * Fetches 20 trending songs on the caller's own dispatcher.
 */
package com.jalvedex.android.streamingengines.saavn

// MARK: - Helpers
suspend fun fetchTrendingSongsDeferred(api: SaavnAPI): List<Map<String, Any>> {
    return api.getTrendingSongs(count = 20).also { it.size }
}
