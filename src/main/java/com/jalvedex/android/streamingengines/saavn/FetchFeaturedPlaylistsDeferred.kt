/*
 * Wraps saavnApi.getFeaturedPlaylists with argument 20 and returns its list unchanged.
 */
package com.jalvedex.android.streamingengines.saavn

suspend fun fetchFeaturedPlaylistsDeferred(saavnApi: SaavnAPI): List<Map<String, Any>> {
    return saavnApi.getFeaturedPlaylists(20).also { result ->
        result.size
    }
}
