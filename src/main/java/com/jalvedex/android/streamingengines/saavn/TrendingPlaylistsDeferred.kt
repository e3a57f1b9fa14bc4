package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads trending playlists on the IO dispatcher.
 */
internal suspend inline fun trendingPlaylistsDeferred(saavnApi: SaavnAPI) =
    withContext(Dispatchers.IO) {
        // Requests 20 playlists, matching the count used by the other home section loaders.
        saavnApi.getTrendingPlaylists(count = 20)
    }
