/*
 * Fetches a genre's content through SaavnAPI.request and hands the first recognised JSON array to
 * parseContentArray, keeping at most count results. A request error or any thrown exception gives
 * an empty list instead of propagating.
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONObject

internal class GenreContentLoader(
    private val genre: String,
    private val count: Int,
    private val api: SaavnAPI,
){
    suspend fun load(): List<Any?> {
        return try {
            // The genre is URL-encoded so spaces or ampersands in it cannot break the query
            // string, and count is sent as n.
            val endpoint =
                "__call=content.getGenreContent&genre=${java.net.URLEncoder.encode(genre, "UTF-8")}&n=$count"
            val response = api.request(endpoint, null, true)
            val error = response.exceptionOrNull()
            if (error == null) {
                val responseString = response.getOrThrow()
                val json = JSONObject(responseString)
                // Try different response structures
                var dataArray = json.optJSONArray("playlists")

                // Keys are tried in the order playlists, albums, data, and the first one present
                // wins; if none exists, an empty array stands in so the length check below returns
                // an empty list.
                if (dataArray == null) {
                    dataArray = json.optJSONArray("albums")
                    if (dataArray == null) {
                        dataArray = json.optJSONArray("data")
                        if (dataArray == null) {
                            dataArray = org.json.JSONArray()
                        }
                    }
                }

                if (dataArray.length() > 0) {
                    val results = api.parseContentArray(dataArray)

                    results.take(count)
                } else {
                    emptyList()
                }
            } else {
                error.message
                emptyList()
            }
        } catch (e: Exception) {
            e.message
            emptyList()
        }
    }
}
