/*
 * Loads one album with album.getDetails and flattens the answer into a map. The text fields
 * default to empty strings, and the songs come from parseSongs over the first song array found
 * that has entries. The request is sent with isJsonReq false, unlike the artist lookups, and
 * albumDetailsParse runs only on a successful request.
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONObject

// ─── Album Details ────────────────────────────────────────────────────────────
// Returns album metadata and song list for a given album ID.
// Uses album.getDetails, which may include songs, list, songs.data or list.data depending on backend shape.

private fun albumErrorMap(message: String?): Map<String, Any?> = mapOf("error" to (message ?: "Unknown error"))

/**
 * API Function: Fetches album metadata and all associated songs organized by album ID.
 */

suspend fun SaavnAPI.albumDetails(albumId: String): Map<String, Any?> {
    // Every failure path returns a map holding only an "error" key, so callers test for that key
    // instead of catching.
    return try {
        // The result of w is folded so transport failures and parse failures both end up as the
        // same error map shape.
        request("__call=album.getDetails&albumid=$albumId", null, false).fold(
            onSuccess = { raw -> albumDetailsParse(raw, albumId) },
            onFailure = { albumErrorMap(it.message) },
        )
    } catch (e: Exception) {
        // Reached when the body cannot be parsed or parsing throws, because fold runs
        // albumDetailsParse inside this try.
        albumErrorMap(e.message)
    }
}

/**
 * The album id given by the caller is echoed back as "id" rather than read from the response.
 */
private fun SaavnAPI.albumDetailsParse(raw: String, albumId: String): Map<String, Any?> {
    // The body must be a JSON object; an array or other text throws here and is caught in
    // albumDetails.
    val response = JSONObject(raw)
    // A payload carrying an "error" field is reported as an error even if songs are also present.
    if (response.has("error")) return albumErrorMap(response.optString("error", "Unknown error"))

    // Flat arrays win over nested ones, and an empty flat array falls through to the next shape
    // instead of yielding no songs.
    val songs = when {
        // Example: songs is an empty array and list holds three entries, so the second branch
        // parses list and songCount is "3".
        response.optJSONArray("songs") != null && response.optJSONArray("songs")!!.length() > 0 -> parseSongs(response.getJSONArray("songs"))
        response.optJSONArray("list") != null && response.optJSONArray("list")!!.length() > 0 -> parseSongs(response.getJSONArray("list"))
        else -> {
            // Nested shape: songs.data, falling back to list.data
            val data = response.optJSONObject("songs")?.optJSONArray("data")
                ?: response.optJSONObject("list")?.optJSONArray("data")
            // An album with no recognised song array yields an empty list, not an error.
            if (data != null && data.length() > 0) parseSongs(data) else emptyList()
        }
    }

    // songCount is the string form of the parsed list size, so an empty album gives "0".
    return mapOf(
        "id" to albumId,
        "title" to (response.optString("title", "").ifEmpty { null } ?: response.optString("name", "") ?: "Unknown Album"),
        "image" to extractImage(response),
        "artist" to (response.optString("primary_artists", "").ifEmpty { null } ?: response.optString("artist", "") ?: "Unknown Artist"),
        "year" to response.optString("year", ""),
        "language" to response.optString("language", ""),
        "description" to response.optString("description", ""),
        "songs" to songs,
        "songCount" to songs.size.toString(),
    )
}
