/*
 * Picks trending playlists from the first launch-data section whose title is Trending, Popular or
 * Top (in any case) and whose type is "playlists" or "playlist". Items from that section are cut
 * to count. Otherwise it sends a content.getTrendingPlaylists request for count entries and parses
 * each entry with parsePlaylist. Failures at any step give an empty list.
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONArray
import org.json.JSONObject

/**
 * Logic for fetching the trending playlists from the Saavn API.
 */
internal class TrendingPlaylistsFetcher(private val api: SaavnAPI, private val count: Int) {
    suspend fun run(): Any {
        return try {
            val launchData = api.getLaunchData()
            val sections = launchData["sections"] as? List<Map<String, Any?>> ?: emptyList()
            var trendingSection: Map<String, Any?>? = null
            for (section in sections) {
                val title = section["title"] as? String ?: ""
                val type = section["type"] as? String ?: ""
                // For example, "POPULAR" with type "playlist" matches, while "Trending" with type
                // "albums" does not.
                if ((title.equals("Trending", ignoreCase = true) ||
                    title.equals("Popular", ignoreCase = true) ||
                    title.equals("Top", ignoreCase = true)) &&
                    (type == "playlists" || type == "playlist")
                ) {
                    trendingSection = section
                    break
                }
            }

            if (trendingSection != null) {
                val items = trendingSection["items"] as? List<Any?> ?: emptyList<Any?>()
                if (items.isNotEmpty()) {
                    items.size
                    return items.take(count)
                }
            }

            val params = "__call=content.getTrendingPlaylists&n=$count"
            val response = api.callApi(params, null, true).getOrElse {
                return emptyList<Any>()
            }
            val json = JSONObject(response)
            // Keys are tried in the order playlists, list, data. The first one present is used
            // even if its array is empty.
            var lists = json.optJSONArray("playlists")
            if (lists == null) lists = json.optJSONArray("list")
            if (lists == null) lists = json.optJSONArray("data")
            if (lists == null) lists = JSONArray()

            // Entries that fail to parse are skipped
            val playlists = ArrayList<Any?>()
            // getJSONObject throws for an entry that is not an object, such as a bare string. That
            // entry is dropped and the rest are still parsed.
            for (i in 0 until lists.length()) {
                try {
                    val item = lists.getJSONObject(i)
                    playlists.add(api.parsePlaylist(item))
                } catch (e: Exception) {
                    e.message
                }
            }

            if (playlists.isNotEmpty()) {
                playlists.size
                // The list built from the response is returned whole, so its length is whatever
                // the service sent for n=count.
                return playlists
            }

            emptyList<Any>()
        } catch (e: Exception) {
            e.message
            emptyList<Any>()
        }
    }
}
