/*
 * Runs the artist search on the IO dispatcher, asking fetchArtistsSearchResults for 10 results.
 */
package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaavnAPI.fetchGlobalSearchArtists(query: String) = withContext(Dispatchers.IO) {
    fetchArtistsSearchResults(query, 10, this@fetchGlobalSearchArtists)
}
