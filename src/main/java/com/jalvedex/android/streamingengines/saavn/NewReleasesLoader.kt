/*
 * Builds a list of new-release albums, preferring a section of the homepage data and falling back
 * to a dedicated endpoint. load reads the sections list from getHomepageData, picks the first
 * albums section whose title starts with New Release or New Album, and returns up to count of its
 * items. When no section matches, or the match has no items, getNewReleasesFallback queries
 * content.getNewReleases and parses the result with parseAlbums. Errors on either path end as an
 * empty list.
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONObject

internal class NewReleasesLoader(
    private val api: SaavnAPI,
    private val count: Int,
) {
    suspend fun load(): List<Any?> {
        return try {

            // Try homepage data first
            val homeData = api.getHomepageData()

            @Suppress("UNCHECKED_CAST")
            val homeDataMap = homeData as Map<String, Any?>
            val sections = homeDataMap["sections"] as? List<Any?> ?: emptyList()
            // Look for "New Release" title specifically
            var newReleasesSection: Map<String, Any?>? = null

            for (section in sections) {
                @Suppress("UNCHECKED_CAST")
                val sectionMap = section as Map<String, Any?>
                val title = sectionMap["title"] as? String ?: ""
                val type = sectionMap["type"] as? String ?: ""

                // Check for "New Release" or "New Album" title with albums type
                if ((title.startsWith("New Release", ignoreCase = true) ||
                            title.startsWith("New Album", ignoreCase = true)) &&
                    type == "albums"
                ) {
                    newReleasesSection = sectionMap
                    break
                }
            }

            if (newReleasesSection != null) {
                val items = newReleasesSection["items"] as? List<Any?> ?: emptyList()
                if (items.isNotEmpty()) {
                    items.take(count)
                } else {
                    getNewReleasesFallback(count, api)
                }
            } else {
                getNewReleasesFallback(count, api)
            }
        } catch (e: Exception) {
            e.message
            emptyList()
        }
    }

    // Fallback - fetches new releases from the content endpoint
    private suspend fun getNewReleasesFallback(count: Int, api: SaavnAPI): List<Any?> {
        return try {
            // Endpoint: content.getNewReleases
            val endpoint = "__call=content.getNewReleases&n=$count"

            val response = api.request(endpoint, null, true)
            val error = response.exceptionOrNull()
            if (error == null) {
                val responseString = response.getOrThrow()
                val json = JSONObject(responseString)
                var dataArray = json.optJSONArray("albums")

                if (dataArray == null) {
                    dataArray = json.optJSONArray("new_trending")
                    if (dataArray == null) {
                        dataArray = json.optJSONArray("data")
                        if (dataArray == null) {
                            dataArray = org.json.JSONArray()
                        }
                    }
                }

                if (dataArray.length() > 0) {
                    val results = api.parseAlbums(dataArray)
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
