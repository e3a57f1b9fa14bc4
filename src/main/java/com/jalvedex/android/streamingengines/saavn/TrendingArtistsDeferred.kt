package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads trending artists on the IO dispatcher.
 */
internal suspend inline fun trendingArtistsDeferred(saavnApi: SaavnAPI) =
    withContext(Dispatchers.IO) {
        // Requests 20 artists, the same count used by every other home section loader.
        saavnApi.getTrendingArtists(count = 20)
    }
