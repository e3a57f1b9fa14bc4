/*
 * Returns up to count mixes: the items of the first home-page section whose title contains "Mix"
 * or "Radio" (any case), or else playlists parsed from a content.getMixes call. Any failure or
 * empty result yields an empty list.
 */
package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

suspend fun SaavnAPI.getRecommendedMixes(count: Int = 8): Any = withContext(Dispatchers.IO) {
    try {
        val homeData = fetchHomePageData() as Map<String, Any?>
        val sections = homeData["sections"] as? List<Map<String, Any?>> ?: emptyList()
        // Only the first matching section is checked; if its items are empty, later matches are
        // skipped and the API fallback runs.
        val mixSection = sections.find { 
            val title = it["title"] as? String ?: ""
            title.contains("Mix", ignoreCase = true) || title.contains("Radio", ignoreCase = true)
        }
        
        if (mixSection != null) {
            val items = mixSection["items"] as? List<Any> ?: emptyList()
            if (items.isNotEmpty()) {
                return@withContext items.take(count)
            }
        }

        val query = "__call=content.getMixes&n=$count"
        val result = getResponse(query, null, true)
        
        if (result.isSuccess) {
            val json = JSONObject(result.getOrNull() as String)
            // Keys are tried in the order playlists, mixes, data; if none is present, an empty
            // array results and the length check below fails.
            val playlists = json.optJSONArray("playlists") ?: json.optJSONArray("mixes") ?: json.optJSONArray("data") ?: JSONArray()
            if (playlists.length() > 0) {
                val parsed = parsePlaylists(playlists)
                return@withContext parsed.take(count)
            }
        }
        emptyList<Any>()
    } catch (e: Exception) {
        emptyList<Any>()
    }
}
