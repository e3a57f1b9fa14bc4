/*
 * Returns up to count originals: the items of the first home-page section whose title contains
 * "Originals" or "Exclusive" (any case), or else entries parsed with parseSongs from a
 * content.getOriginals call. Exceptions and empty results both give an empty list.
 */
package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

suspend fun SaavnAPI.getSaavnOriginals(count: Int = 10): Any = withContext(Dispatchers.IO) {
    try {
        val homeData = fetchHomePageData() as Map<String, Any?>
        val sections = homeData["sections"] as? List<Map<String, Any?>> ?: emptyList()
        // Only the first matching section counts; if it is empty, the code falls through to the
        // API call rather than to another section.
        val originalSection = sections.find { 
            val title = it["title"] as? String ?: ""
            title.contains("Originals", ignoreCase = true) || title.contains("Exclusive", ignoreCase = true)
        }
        
        if (originalSection != null) {
            val items = originalSection["items"] as? List<Any> ?: emptyList()
            if (items.isNotEmpty()) {
                return@withContext items.take(count)
            }
        }

        val query = "__call=content.getOriginals&n=$count"
        val result = getResponse(query, null, true)
        
        if (result.isSuccess) {
            val json = JSONObject(result.getOrNull() as String)
            // Keys are tried as playlists, then albums, then data; if none is present, the length
            // check fails and an empty list is returned.
            val albums = json.optJSONArray("playlists") ?: json.optJSONArray("albums") ?: json.optJSONArray("data") ?: JSONArray()
            if (albums.length() > 0) {
                val parsed = parseSongs(albums)
                return@withContext parsed.take(count)
            }
        }
        emptyList<Any>()
    } catch (e: Exception) {
        emptyList<Any>()
    }
}
