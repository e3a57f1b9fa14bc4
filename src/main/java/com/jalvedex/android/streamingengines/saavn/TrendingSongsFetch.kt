/*
 * Fetches up to count trending songs, first from a home feed section and, failing that, from a
 * dedicated trending request whose JSON is parsed by SaavnAPI.parseSongs. Exceptions, a failed
 * request or empty results all end in an empty list.
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONArray
import org.json.JSONObject

class TrendingSongsFetch(private val saavnApi: SaavnAPI, private val count: Int) {

    suspend fun fetch(): List<Map<String, Any>> {
        try {
            // 1. Try the home feed sections first
            val homeData = saavnApi.getHomeData()
            val sections = homeData["sections"] as? List<Map<String, Any>> ?: emptyList()

            // The first section whose title is Trending or Top Songs, ignoring case, and whose
            // type is exactly songs is used.
            val trendingSection = sections.find { section ->
                val title = section["title"] as? String ?: ""
                val type = section["type"] as? String ?: ""

                (title.equals("Trending", ignoreCase = true) ||
                        title.equals("Top Songs", ignoreCase = true)) &&
                        type == "songs"
            }

            if (trendingSection != null) {
                val items = trendingSection["items"] as? List<Map<String, Any>> ?: emptyList()
                if (items.isNotEmpty()) {
                    return items.take(count)
                }
            }

            // 2. Fallback: Try explicit trending endpoint if home section failed
            val request = "__call=content.getTrendingSongs&n=$count"
            // Reached only when no section matched or the matched section's items list was empty.
            val response = saavnApi.callApi(request, null, true)

            response.onSuccess { jsonString ->
                val json = JSONObject(jsonString)
                // Prefers the songs array, then data; with neither, the empty array makes the
                // length check below fail and fetch falls through to the empty list.
                val results = json.optJSONArray("songs") ?: json.optJSONArray("data") ?: JSONArray()

                if (results.length() > 0) {
                    return saavnApi.parseSongs(results).take(count)
                }
            }
        } catch (e: Exception) {
            e.message
        }

        return emptyList()
    }
}
