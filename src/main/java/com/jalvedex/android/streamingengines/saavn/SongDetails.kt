/*
 * Looks up songs by pids and returns the first entry converted by parseSong, or else a map with a
 * single error key. Missing songs, HTTP failures and parse exceptions all come back as an error
 * map instead of being thrown.
 */
package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun SaavnAPI.getSongDetails(pids: String): Map<String, Any?> = withContext(Dispatchers.IO) {
    try {
        val query = "__call=song.getDetails&pids=$pids"
        val result = getResponse(query, null, true)
        
        result.fold(
            onSuccess = { responseData ->
                val json = JSONObject(responseData)
                val songList = json.optJSONArray("songs")
                
                if (songList != null && songList.length() > 0) {
                    // Only index 0 is used, so any further songs in the array are ignored.
                    parseSong(songList.getJSONObject(0))
                } else {
                    mapOf("error" to "Song not found")
                }
            },
            onFailure = { error ->
                mapOf("error" to (error.message ?: "Unknown error"))
            }
        )
    } catch (e: Exception) {
        mapOf("error" to (e.message ?: "Unknown error"))
    }
}
