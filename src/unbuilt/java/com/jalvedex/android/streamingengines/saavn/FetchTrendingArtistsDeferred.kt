package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// MARK: - Helpers
suspend fun fetchTrendingArtistsDeferred(api: SaavnAPI): List<com.jalvedex.android.models.EnhancedArtistResult> {
    // Runs the artist request on the IO dispatcher and asks for at most 20 artists.
    return withContext(Dispatchers.IO) { api.getTrendingArtists(limit = 20) }.also { it.size }
}
