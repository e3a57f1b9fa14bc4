/*
 * Runs the album search on the IO dispatcher, asking fetchAlbumsSearchResults for 10 results.
 */
package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaavnAPI.fetchGlobalSearchAlbums(query: String) = withContext(Dispatchers.IO) {
    fetchAlbumsSearchResults(query, 10, this@fetchGlobalSearchAlbums)
}
