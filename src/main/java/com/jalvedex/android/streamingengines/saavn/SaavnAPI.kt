/*
 * Wraps JioSaavn web API calls in suspend functions that run on the IO dispatcher. Global search
 * runs four searches at once and merges their lists into one map. The home page call parses the
 * launch-data JSON, and any failure becomes a map with an error message and empty sections.
 */
package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

class SaavnAPI {
    val client = OkHttpClient()

    // Sent with every call, as the JioSaavn web player does.
    val headers = mapOf("Accept" to "application/json", "User-Agent" to "Mozilla/5.0")

    /**
     * Global search across songs, albums, artists and playlists.
     */
    suspend fun fetchGlobalSearchResults(query: String): Map<String, List<*>> = withContext(Dispatchers.IO) {
        // If any search throws, coroutineScope cancels the other three and passes the exception to
        // the caller, because nothing here catches it.
        coroutineScope {
            val songsDeferred = async { searchSongs(query, 10) }
            val albumsDeferred = async { searchAlbums(query) }
            val artistsDeferred = async { searchArtists(query) }
            val playlistsDeferred = async { fetchPlaylistsSearchResults(query, 10) }

            val songsResult = songsDeferred.await()
            val albumsResult = albumsDeferred.await()
            val artistsResult = artistsDeferred.await()
            val playlistsResult = playlistsDeferred.await()

            // A missing or non-list value becomes an empty list, so all four keys are always
            // present.
            mapOf(
                "songs" to ((songsResult["songs"] as? List<*>) ?: emptyList<Any>()),
                "albums" to ((albumsResult["albums"] as? List<*>) ?: emptyList<Any>()),
                "artists" to ((artistsResult["artists"] as? List<*>) ?: emptyList<Any>()),
                "playlists" to ((playlistsResult["playlists"] as? List<*>) ?: emptyList<Any>())
            )
        }
    }

    /**
     * Fetch the home page data from the launch data call.
     */
    suspend fun fetchHomePageData(): Map<String, Any?> = withContext(Dispatchers.IO) {
        try {
            val response = request(params = "__call=webapi.getLaunchData", isJsonReq = true)
            // A failed Result returns early from withContext with the same error-map shape as the
            // catch block.
            val resStr = response.getOrElse { return@withContext mapOf("error" to (it.message ?: "Unknown error"), "sections" to emptyList<Any>()) }

            val json = JSONObject(resStr)
            parseHomePage(json)
        } catch (e: Exception) {
            // Also catches JSONException when the response body is not a valid JSON object.
            mapOf("error" to (e.message ?: "Unknown error"), "sections" to emptyList<Any>())
        }
    }
}
