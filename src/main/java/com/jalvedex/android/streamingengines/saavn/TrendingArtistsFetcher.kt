/*
 * Chooses trending artists from the first launch-data section whose type is "artists". If that
 * section is absent or has no items, it sends a content.getTrendingArtists request asking for
 * count entries. Either result is cut to count. A failed request, bad JSON or any exception yields
 * an empty list.
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONArray
import org.json.JSONObject

/**
 * Logic for fetching the trending artists from the Saavn API.
 */
internal class TrendingArtistsFetcher(private val api: SaavnAPI, private val count: Int) {
    suspend fun run(): Any {
        return try {
            val launchData = api.getLaunchData()
            val sections = launchData["sections"] as? List<Map<String, Any?>> ?: emptyList()
            var artistSection: Map<String, Any?>? = null
            // Only type is checked, not title; the first artists section in list order is used.
            for (section in sections) {
                val type = section["type"] as? String ?: ""
                if (type == "artists") {
                    artistSection = section
                    break
                }
            }

            if (artistSection != null) {
                val items = artistSection["items"] as? List<Any?> ?: emptyList<Any?>()
                if (items.isNotEmpty()) {
                    items.size
                    return items.take(count)
                }
            }

            val params ="__call=content.getTrendingArtists&n=$count"
            // Because getOrElse is inline, this return exits run with an empty list when the
            // request fails.
            val trending = api.callApi(params, null, true).getOrElse {
                it.message
                return emptyList<Any>()
            }
            val json = JSONObject(trending)
            // The "artists" key is tried first, then "data".
            val artists = json.optJSONArray("artists") ?: json.optJSONArray("data") ?: JSONArray()
            if (artists.length() > 0) {
                val parsedArtists = api.parseArtists(artists)
                parsedArtists.size
                return parsedArtists.take(count)
            }

            emptyList<Any>()
        } catch (e: Exception) {
            e.message
            emptyList<Any>()
        }
    }
}
