/*
 * Requests content.getFeaturedPlaylists with n set to the count, and maps each entry of the
 * answer's "playlists" array through parsePlaylist in the original order.
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONArray
import org.json.JSONObject

// ─── Featured Playlists ───────────────────────────────────────────────────────
// Fetches featured playlists from JioSaavn content API

private fun SaavnAPI.featuredParseRaw(raw: String): List<Any?> {
    // The body must be a JSON object; otherwise this throws, and featuredPlaylists returns an
    // empty list.
    val response = JSONObject(raw)
    // A missing "playlists" array gives an empty result rather than an error.
    val playlistsArray = response.optJSONArray("playlists") ?: JSONArray()
    val playlists = ArrayList<Any?>()
    for (i in 0 until playlistsArray.length()) {
        // Each entry is parsed on its own, so one bad entry is dropped and the others still
        // appear.
        try {
            // getJSONObject throws on an entry that is not an object, so that entry is skipped
            // just like one that fails inside parsePlaylist.
            val item = playlistsArray.getJSONObject(i)
            playlists.add(parsePlaylist(item))
        } catch (e: Exception) {
            // Entries that fail to parse are skipped
        }
    }
    return playlists
}

suspend fun SaavnAPI.featuredPlaylists(count: Int): List<Any?> {
    // Unlike album and artist lookups, failures here return an empty list, so callers cannot tell
    // an error from no results.
    return try {
        request("__call=content.getFeaturedPlaylists&n=$count", null, true).fold(
            onSuccess = { raw -> featuredParseRaw(raw) },
            onFailure = { emptyList() },
        )
    } catch (e: Exception) {
        emptyList()
    }
}
