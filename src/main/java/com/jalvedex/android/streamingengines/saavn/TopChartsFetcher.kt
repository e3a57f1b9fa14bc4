/*
 * Picks albums for a top-charts view by trying sources in a fixed order: an album section of the
 * launch data, then the new_trending array of a raw launch-data call, then a
 * content.getTrendingAlbums request. The first source with entries wins, and its list is cut to
 * count entries. A failed request, unparsable JSON or any exception ends the search with an empty
 * list.
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONArray
import org.json.JSONObject

/**
 * Logic for fetching the top charts from the Saavn API.
 */
internal class TopChartsFetcher(private val api: SaavnAPI, private val count: Int) {
    /**
     * The returned List holds raw section items when launch data supplies them, and otherwise
     * whatever parseAlbums produces for the response array.
     */
    suspend fun run(): Any {
        return try {
            // Primary strategy: scan launch data for a "New Releases" albums section.
            val launchData = api.getLaunchData()
            // If sections are missing or not a list, this gives an empty list, so both search
            // loops find nothing and control reaches the network fallbacks.
            val sections = launchData["sections"] as? List<Map<String, Any>> ?: emptyList()
            sections.size
            sections.forEachIndexed { _, section ->
                section["title"]
                section["type"]
                (section["items"] as? List<Any?> ?: emptyList<Any?>()).size
            }

            // Find best section: title is "New Releases", "Trending" or "New Albums" and type is "albums".
            var bestSection: Map<String, Any>? = null
            for (section in sections) {
                val title = section["title"] as? String ?: ""
                val type = section["type"] as? String ?: ""
                // The title test ignores case, but the type must equal "albums" exactly. For
                // example, "trending" with type "albums" matches, while "New Releases" with type
                // "Albums" does not. The first match in list order wins.
                if ((title.equals("New Releases", ignoreCase = true) ||
                            title.equals("Trending", ignoreCase = true) ||
                            title.equals("New Albums", ignoreCase = true)) && type == "albums") {
                    bestSection = section
                    break
                }
            }
            if (bestSection == null) {
                // Fallback: first section with type="albums"
                for (section in sections) {
                        val type = section["type"] as? String ?: ""
                    if (type == "albums") {
                        bestSection = section
                        break
                    }
                }
            }

            if (bestSection != null) {
                val items = bestSection["items"] as? List<Any?> ?: emptyList<Any?>()
                // Empty items fall through to the fallbacks below
                if (items.isNotEmpty()) {
                    items.size
                    bestSection["title"].toString()
                    // take(count) keeps everything when there are fewer items, so 7 items with
                    // count 10 gives 7.
                    return items.take(count)
                }
            }

            // Fallback: the "new_trending" array of the raw launch data
            val params = "__call=webapi.getLaunchData"
            // getOrElse is inline, so this return leaves run itself; a failed call skips the
            // trending-albums request entirely.
            val response = api.callApi(params, null, true).getOrElse {
                it.message
                return emptyList<Any>()
            }
            // A body that is not a JSON object throws here and is caught below.
            val json = JSONObject(response)
            val newTrending = json.optJSONArray("new_trending") ?: JSONArray()

            if (newTrending.length() > 0) {
                val albums = api.parseAlbums(newTrending)
                // If parsing yields no albums, control continues to the trending-albums request.
                if (albums.isNotEmpty()) {
                    albums.size
                    return albums.take(count)
                }
            }

            // Second fallback: explicit content.getTrendingAlbums
            val trendingParams = "__call=content.getTrendingAlbums&n=$count"
            val trendingResponse = api.callApi(trendingParams, null, true).getOrElse {
                return emptyList<Any>()
            }
            val trendingJson = JSONObject(trendingResponse)
            // The "albums" key is tried first, then "data"; if neither is present, the result is
            // an empty list.
            val trendingArr = trendingJson.optJSONArray("albums") ?: trendingJson.optJSONArray("data") ?: JSONArray()

            if (trendingArr.length() > 0) {
                val albums = api.parseAlbums(trendingArr)
                albums.size
                return albums.take(count)
            }

            emptyList<Any>()
        } catch (e: Exception) {
            e.message
            emptyList<Any>()
        }
    }
}
