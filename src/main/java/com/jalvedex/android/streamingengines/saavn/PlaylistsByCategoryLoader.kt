/*
 * Finds playlists for a category, first by searching for the text "<category> playlists" and
 * taking up to count playlists from the result map. Only when that search yields no playlists does
 * it call content.getPlaylistsByCategory and parse each array element with parsePlaylist. A
 * failure outside the per-item loop returns an empty list.
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONObject

internal class PlaylistsByCategoryLoader(
    private val category: String,
    private val count: Int,
    private val api: SaavnAPI,
){
    suspend fun load(): List<Any?> {
        return try {
            val searchResult = api.search("$category playlists", count)

            @Suppress("UNCHECKED_CAST")
            val searchMap = searchResult as Map<String, Any?>
            val playlists = searchMap["playlists"] as? List<Any?> ?: emptyList()

            if (playlists.isNotEmpty()) {
                playlists.take(count)
            } else {
                // Fall back to the category endpoint
                val endpoint =
                    "__call=content.getPlaylistsByCategory&category=${java.net.URLEncoder.encode(category, "UTF-8")}&n=$count"

                val response = api.request(endpoint, null, true)

                if (response.exceptionOrNull() == null) {
                    val responseString = response.getOrThrow()

                    val json = JSONObject(responseString)
                    var dataArray = json.optJSONArray("playlists")

                    // Only the playlists and list keys are checked here, and an empty array gives
                    // an empty result.
                    if (dataArray == null) {
                        dataArray = json.optJSONArray("list")
                        if (dataArray == null) {
                            dataArray = org.json.JSONArray()
                        }
                    }

                    val results = mutableListOf<Any?>()
                    for (i in 0 until dataArray.length()) {
                        // An element that is not an object, or that fails to parse, is skipped, so
                        // one bad entry does not empty the whole result.
                        try {
                            val playlist = dataArray.getJSONObject(i)
                            val parsed = api.parsePlaylist(playlist)
                            results.add(parsed)
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                    results
                } else {
                    emptyList()
                }
            }
        } catch (e: Exception) {
            e.message
            emptyList()
        }
    }
}
