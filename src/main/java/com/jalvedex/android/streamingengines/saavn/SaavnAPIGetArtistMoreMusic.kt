/*
 * Loads the first page of an artist's songs through artist.getArtistMoreMusic and returns id,
 * name, image, bio, songs and songCount. A request failure, an exception or an error field in the
 * answer gives a map holding only "error".
 */
package com.jalvedex.android.streamingengines.saavn

import org.json.JSONObject

// ─── Artist More Music ────────────────────────────────────────────────────────
// Returns an artist's name, image, bio and songs via artist.getArtistMoreMusic.

private fun artistErrorMap(message: String?): Map<String, Any?> = mapOf("error" to (message ?: "Unknown error"))

/**
 * API Function: Fetches the first page of songs for a given artist ID.
 */

suspend fun SaavnAPI.artistMoreMusic(artistId: String): Map<String, Any?> {
    // The outer try catches what escapes fold, such as a JSONException from a body that is not a
    // JSON object.
    return try {
        // Only the first page is requested, capped at 100 songs and 50 albums.
        request("__call=artist.getArtistMoreMusic&artistId=$artistId&page=1&n_song=100&n_album=50", null, true).fold(
            onSuccess = { raw -> artistMoreMusicParse(raw, artistId) },
            onFailure = { artistErrorMap(it.message) },
        )
    } catch (e: Exception) {
        artistErrorMap(e.message)
    }
}

private fun SaavnAPI.artistMoreMusicParse(raw: String, artistId: String): Map<String, Any?> {
    val response = JSONObject(raw)
    // Same rule as album details: a top-level "error" field turns the whole response into an error
    // map.
    if (response.has("error")) return artistErrorMap(response.optString("error", "Unknown error"))

    // Checked in order songs, list, then topSongs; each must be non-empty to be chosen.
    val songs = when {
        // Example: songs is empty, list is absent, and topSongs is an object whose songs array
        // holds two entries, so the result has two songs and songCount "2".
        response.optJSONArray("songs") != null && response.optJSONArray("songs")!!.length() > 0 -> parseSongs(response.getJSONArray("songs"))
        response.optJSONArray("list") != null && response.optJSONArray("list")!!.length() > 0 -> parseSongs(response.getJSONArray("list"))
        else -> {
            // topSongs may be an array or an object wrapping a songs array
            val topSongs = response.optJSONArray("topSongs")
                ?: response.optJSONObject("topSongs")?.optJSONArray("songs")
            if (topSongs != null && topSongs.length() > 0) parseSongs(topSongs) else emptyList()
        }
    }

    // bio prefers the text of the first entry in a bio array; when bio is a plain string, that
    // string is used. The id is echoed from the argument, not read from the response.
    return mapOf(
        "id" to artistId,
        "name" to (response.optString("name", "").ifEmpty { null } ?: response.optString("title", "") ?: "Unknown Artist"),
        "image" to extractImage(response),
        "bio" to (response.optJSONArray("bio")?.optJSONObject(0)?.optString("text", "") ?: response.optString("bio", "")),
        "songs" to songs,
        "songCount" to songs.size.toString(),
    )
}
