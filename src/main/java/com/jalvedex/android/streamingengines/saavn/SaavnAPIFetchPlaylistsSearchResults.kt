/*
 * Searches playlists for a query and returns a map with the keys playlists, error and total, where
 * total is the list size. The query is URL-encoded as UTF-8 and sent as a
 * search.getPlaylistResults call.
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

internal suspend fun SaavnAPI.fetchPlaylistsSearchResults(query: String, limit: Int): Map<String, Any?> {
    return try {
        val encoded = URLEncoder.encode(query, "UTF-8")
        val endpoint = "p=1&q=$encoded&n=$limit&__call=search.getPlaylistResults"

        val response = request(endpoint, "wap6dot0", true)
        val failure = response.exceptionOrNull()
        // A failed Result gives an empty list with the failure message, or HTTP Error if there is
        // none.
        if (failure != null) {
            return mapOf(
                "playlists" to emptyList<PlaylistResultDto>(),
                "error" to (failure.message ?: "HTTP Error"),
                "total" to 0
            )
        }
        val data = response.getOrThrow()
        val result = JSONObject(data)
        // A missing results array becomes an empty one, giving zero playlists and an empty error.
        val results = result.optJSONArray("results") ?: JSONArray()
        val playlists = parsePlaylists(results)

        mapOf(
            "playlists" to playlists,
            "error" to "",
            "total" to playlists.size
        )
    } catch (e: Exception) {
        // A thrown exception, including a JSON parse error, returns the same map shape carrying
        // its message.
        mapOf(
            "playlists" to emptyList<PlaylistResultDto>(),
            "error" to (e.message ?: "Unknown error"),
            "total" to 0
        )
    }
}
