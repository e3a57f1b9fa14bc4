/*
 * Looks up a playlist's details by calling playlist.getDetails with three different id parameter
 * names in turn. It returns the first response that parses and has no error key. Failures never
 * throw out of load; they come back as a single-entry map whose "error" key holds the last message
 * seen.
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONObject

internal class PlaylistDetailsLoader(
    private val playlistId: String,
    private val api: SaavnAPI,
) {
    suspend fun load(): Map<String, Any>? {
        // Each pair holds an endpoint and the flag passed as request's third argument, which is
        // false for every attempt here.
        val endpoints = listOf(
            "__call=playlist.getDetails&listid=$playlistId" to false,
            "__call=playlist.getDetails&pids=$playlistId" to false,
            "__call=playlist.getDetails&pid=$playlistId" to false
        )

        var lastError: String? = null

        try {
            for ((endpoint, cache) in endpoints) {
                val response = api.request(endpoint, null, cache)
                val error = response.exceptionOrNull()
                if (error == null) {
                    val responseString = response.getOrThrow()
                    // An empty body leaves lastError unchanged and moves on to the next endpoint.
                    if (responseString.isNotEmpty()) {
                        val playlistJson = JSONObject(responseString)

                        if (playlistJson.has("error")) {
                            lastError = playlistJson.optString("error", "Unknown error")
                            // Continuing to next endpoint
                        } else {
                            return api.parsePlaylistDetails(playlistJson, playlistId)
                        }
                    }
                } else {
                    error.message
                    lastError = error.message
                }
            }

            lastError

            return mapOf("error" to (lastError ?: "All endpoints failed"))
        } catch (e: Exception) {
            e.message
            return mapOf("error" to (e.message ?: "Unknown error"))
        }
    }
}
