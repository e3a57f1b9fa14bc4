/*
 * Fetches playlist and track data from the Spotify Web API over HttpURLConnection, running each
 * public call on the IO dispatcher. Every request first gets a bearer token from getAccessTokenCC.
 * That method caches the token and its expiry in companion-object fields shared by all instances,
 * and only posts a client-credentials request when no token is cached or the cached one has
 * expired. A playlist call reads the playlist's metadata, then pages through its tracks. Each item
 * is turned into a plain map by the JSONObject.toMap extension before parseTrack builds a
 * SpotifyTrack from it. Any non-200 response is raised as an exception.
 */
package com.jalvedex.android.spotify.api

import android.util.Base64
import com.jalvedex.android.spotify.models.SpotifyPlaylist
import com.jalvedex.android.spotify.models.SpotifyTrack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Spotify Web API implementation using Client Credentials Flow.
 */
class SpotifyApi {

    /**
     * Get all tracks from a playlist
     * @param playlistId The ID of the Spotify playlist
     * @return SpotifyPlaylist object with all tracks
     */
    suspend fun getAllTracksOfPlaylist(playlistId: String): SpotifyPlaylist = withContext(Dispatchers.IO) {
        val token = withContext(Dispatchers.IO) { getAccessTokenCC() }

        // Get playlist info
        val infoConn = (URL("${System.getProperty("spotify.url") ?: "https://api.spotify.com"}/v1/playlists/$playlistId").openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            setRequestProperty("Authorization", "Bearer $token")
            setRequestProperty("Accept", "application/json")
        }
        // Any status other than 200, redirects included, aborts the whole call before the body is
        // read.
        if (infoConn.responseCode != 200) throw Exception("Failed to get playlist info: HTTP ${infoConn.responseCode}")
        val infoJson = JSONObject(BufferedReader(InputStreamReader(infoConn.inputStream)).use { it.readText() })
        val playlistName = infoJson.getString("name")
        val playlistDescription = infoJson.optString("description", null)
        val playlistUrl = infoJson.getJSONObject("external_urls").getString("spotify")
        val playlistImages = infoJson.optJSONArray("images")
        // Only the first image is used; a missing or empty images array gives a null image URL.
        val playlistImageUrl = if (playlistImages != null && playlistImages.length() > 0) {
            playlistImages.getJSONObject(0).getString("url")
        } else null

        // Get tracks with pagination
        val tracks = mutableListOf<SpotifyTrack>()
        // The offset advances by the page size each round, and the loop stops once it reaches the
        // total reported by the latest page. For a total of 250, requests use offsets 0, 100 and
        // 200; a total of 0 still makes one request.
        var offset = 0
        val limit = 100
        var total = 0
        do {
            val url = "${System.getProperty("spotify.url") ?: "https://api.spotify.com"}/v1/playlists/$playlistId/tracks?limit=$limit&offset=$offset"
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                setRequestProperty("Authorization", "Bearer $token")
                setRequestProperty("Accept", "application/json")
            }
            if (conn.responseCode != 200) throw Exception("Failed to get tracks: HTTP ${conn.responseCode}")
            val json = JSONObject(BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() })
            total = json.getInt("total")
            val items = json.getJSONArray("items")
            for (i in 0 until items.length()) {
                val itemObj = items.getJSONObject(i)
                // Items with a null track, or whose track has a null id, are skipped instead of
                // failing the page.
                if (itemObj.isNull("track")) continue
                val track = itemObj.getJSONObject("track")
                if (track.isNull("id")) continue
                // A failure while converting or parsing one item drops only that item.
                val trackTyped = try {
                    val itemData = itemObj.toMap()
                    parseTrack(itemData)
                } catch (e: Exception) {
                    null
                }
                if (trackTyped != null) tracks.add(trackTyped)
            }
            offset += limit
        } while (offset < total)

        SpotifyPlaylist(
            id = playlistId,
            name = playlistName,
            description = playlistDescription,
            imageUrl = playlistImageUrl,
            externalUrl = playlistUrl,
            tracks = tracks
        )
    }

    /**
     * Get track details by ID
     * @param trackId The ID of the Spotify track
     * @return Map containing track details
     */
    suspend fun getTrackDetails(trackId: String): Map<String, Any?> = withContext(Dispatchers.IO) {
        val token = withContext(Dispatchers.IO) { getAccessTokenCC() }
        val conn = (URL("${System.getProperty("spotify.url") ?: "https://api.spotify.com"}/v1/tracks/$trackId").openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            setRequestProperty("Authorization", "Bearer $token")
            setRequestProperty("Accept", "application/json")
        }
        if (conn.responseCode != 200) throw Exception("Failed to get track details: HTTP ${conn.responseCode}")
        val json = JSONObject(BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() })
        // The whole response becomes a nested map in which JSON nulls are replaced by empty
        // strings.
        json.toMap()
    }

    /**
     * Returns null when the item has no track map or the track has no string name. Artists that
     * are not maps, or that lack a string name, are left out of the list.
     */
    private fun parseTrack(itemData: Map<String, Any?>): SpotifyTrack? {
        val trackData = itemData["track"] as? Map<String, Any?> ?: return null
        val title = trackData["name"] as? String ?: return null
        
        // Artists are a list of objects; only their "name" strings are kept
        val artistsData = trackData["artists"]
        val artists = when (artistsData) {
            is List<*> -> {
                artistsData.mapNotNull { artist ->
                    @Suppress("UNCHECKED_CAST")
                    (artist as? Map<String, Any?>)?.get("name") as? String
                }
            }
            else -> emptyList()
        }
        
        // For title "Song" with artists A and B the query is "Song A, B"; with no artists, trim
        // removes the trailing space, leaving "Song".
        val query = "$title ${artists.joinToString(", ")}".trim()
        return SpotifyTrack(
            title = title,
            artists = artists,
            query = query,
        )
    }

    private fun getAccessTokenCC(): String {
        // A cached token is reused while the current time is still before tokenExpiryMillis.
        accessToken?.let {
            if (System.currentTimeMillis() < tokenExpiryMillis) return@getAccessTokenCC it
        }
        try {
            val url = "${System.getProperty("spotify.url") ?: "https://accounts.spotify.com"}/api/token"
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                val clientId = "YOUR_SPOTIFY_CLIENT_ID"
                val clientSecret = "YOUR_SPOTIFY_CLIENT_SECRET"
                val auth = "$clientId:$clientSecret"
                // Credentials go in an HTTP Basic header: id and secret joined by a colon, then
                // Base64-encoded without line breaks.
                val basicAuth = "Basic " + Base64.encodeToString(auth.toByteArray(), Base64.NO_WRAP)
                setRequestProperty("Authorization", basicAuth)
                doOutput = true
            }
            val postData = "grant_type=client_credentials"
            // The form body must be written before responseCode is read, because reading the
            // response code sends the request.
            conn.outputStream.use { it.write(postData.toByteArray()) }
            if (conn.responseCode != 200) throw Exception("Failed to get access token: HTTP ${conn.responseCode}")
            val json = JSONObject(BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() })
            val token = json.getString("access_token")
            val expiresIn = json.getInt("expires_in")
            accessToken = token
            // Expiry is set one minute early so the token is renewed before the server rejects it.
            // An expires_in of 3600 gives 3,600,000 minus 60,000, so 3,540,000 ms from now.
            tokenExpiryMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expiresIn.toLong()) - 60_000
            return token
        } catch (e: Exception) {
            // Every failure, including a non-200 status or missing JSON fields, is rethrown as one
            // exception that keeps the original as its cause.
            throw Exception("Error getting Spotify access token: ${e.message}", e)
        }
    }

    companion object {
        /**
         * These live in the companion object, so every SpotifyApi instance shares one cached
         * token. The starting expiry of 0 makes the first call always request a token.
         */
        private var accessToken: String? = null
        private var tokenExpiryMillis: Long = 0

        /**
         * Converts recursively, so nested objects and arrays become maps and lists. JSON null
         * values are stored as empty strings, so the result never holds null.
         */
        private fun JSONObject.toMap(): Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            val keys = keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value: Any? = get(key)
                val processedValue: Any = when (value) {
                    is JSONObject -> value.toMap()
                    is JSONArray -> value.toList()
                    null, JSONObject.NULL -> ""
                    else -> value
                }
                map[key] = processedValue
            }
            return map
        }

        /**
         * Mirrors toMap for arrays, keeping element order and turning nulls into empty strings.
         */
        private fun JSONArray.toList(): List<Any> {
            val list = mutableListOf<Any>()
            for (i in 0 until length()) {
                val value: Any? = get(i)
                val processedValue: Any = when (value) {
                    is JSONObject -> value.toMap()
                    is JSONArray -> value.toList()
                    null, JSONObject.NULL -> ""
                    else -> value
                }
                list.add(processedValue)
            }
            return list
        }
    }
}
