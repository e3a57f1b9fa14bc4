/*
 * Fetches track, album and playlist data from the Spotify Web API and flattens each JSON response
 * into string-keyed maps. Each public call first gets a bearer token from getAccessToken. That
 * method caches a client-credentials token in companion state shared by every instance until
 * shortly before it expires. The call then runs blocking OkHttp requests on the IO dispatcher and
 * passes the parsed body to parseTrack or parseAlbum. Failures are returned to the caller as a map
 * with an "error" entry instead of being thrown.
 */
package com.jalvedex.android.streamingengines.spotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class SpotifyAPI {

    /**
     * One client serves every request, so the 30-second connect and read timeouts bound each
     * blocking call separately, including each page fetched in the playlist loop.
     */
    val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
        .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
        .build()

    // Spotify's web API and accounts service; a stand-in's when "spotify.url" is set.
    private val apiBase get() = System.getProperty("spotify.url") ?: "https://api.spotify.com"
    private val accountsBase get() = System.getProperty("spotify.url") ?: "https://accounts.spotify.com"

    companion object {
        /**
         * The token and its expiry sit in the companion, so all SpotifyAPI instances share one
         * cached token.
         */
        private var accessToken: String? = null
        /**
         * Epoch milliseconds after which the cached token is refetched; the initial 0 forces a
         * fetch on first use.
         */
        private var tokenExpiry: Long = 0

        /**
         * Turns one track object into the flat map used by search, track details and playlist
         * results. Missing fields fall back to defaults rather than throwing. Artist names are
         * joined with ", ", so artists "A" and "B" give "A, B".
         */
        private fun parseTrack(obj: JSONObject): Map<String, Any?> {
            val artistsArr = obj.optJSONArray("artists") ?: JSONArray()
            val artistNames = (0 until artistsArr.length()).map { artistsArr.getJSONObject(it).optString("name", "") }
            val artistStr = artistNames.joinToString(", ")
            
            val album = obj.optJSONObject("album")
            val albumName = album?.optString("name") ?: ""
            val albumImages = album?.optJSONArray("images")
            // Only the first album image is used, and the same URL fills both "image" and
            // "imageHigh" below.
            val albumImage = if (albumImages != null && albumImages.length() > 0) {
                albumImages.getJSONObject(0).optString("url", "")
            } else ""
            
            val durationMs = obj.optInt("duration_ms", 0)
            // Integer division truncates, so 215900 ms becomes 215 seconds; this method stores the
            // value as a string.
            val durationSec = durationMs / 1000
            
            // "year" is the first four characters of the album's release_date, so "1999-06-01" and
            // "1999" both give "1999". The constant fields fill keys the response does not supply.
            return mapOf(
                "id" to obj.optString("id", ""),
                "title" to obj.optString("name", "Unknown"),
                "artist" to artistStr,
                "album" to albumName,
                "duration" to durationSec.toString(),
                "image" to albumImage,
                "imageHigh" to albumImage,
                "permaUrl" to (obj.optJSONObject("external_urls")?.optString("spotify") ?: ""),
                "releaseDate" to (album?.optString("release_date") ?: ""),
                "year" to (album?.run { optString("release_date").take(4) } ?: ""),
                "hasLyrics" to false,
                "language" to "",
                "url" to "",
                "playCount" to "0",
                "copyright" to ""
            )
        }

        /**
         * Reads an album object and its embedded tracks.items page. Album name and cover come from
         * the parent object, not from each track. "songCount" counts the songs that parsed, not
         * the album's total track count.
         */
        private fun parseAlbum(obj: JSONObject): Map<String, Any?> {
            val tracks = obj.optJSONObject("tracks")?.optJSONArray("items") ?: JSONArray()
            val artistsArr = obj.optJSONArray("artists") ?: JSONArray()
            val artistNames = (0 until artistsArr.length()).map { artistsArr.getJSONObject(it).optString("name", "") }
            val artistStr = artistNames.joinToString(", ")
            
            val images = obj.optJSONArray("images")
            val imageUrl = if (images != null && images.length() > 0) {
                images.getJSONObject(0).optString("url", "")
            } else ""
            
            val songs = mutableListOf<Map<String, Any?>>()
            for (i in 0 until tracks.length()) {
                // A track that fails to parse is logged and skipped, so songs can be shorter than
                // the items array.
                try {
                    val t = tracks.getJSONObject(i)
                    val trackArtistsArr = t.optJSONArray("artists") ?: JSONArray()
                    val trackArtistNames = (0 until trackArtistsArr.length()).map { trackArtistsArr.getJSONObject(it).optString("name", "") }
                    val trackArtistStr = trackArtistNames.joinToString(", ")
                    
                    // "duration" stays an Int of seconds here, while parseTrack stores a string,
                    // so code reading this key has to accept both types.
                    songs.add(mapOf(
                        "id" to t.optString("id", ""),
                        "title" to t.optString("name", "Unknown"),
                        "artist" to trackArtistStr,
                        "album" to obj.optString("name", ""),
                        "duration" to (t.optInt("duration_ms", 0) / 1000),
                        "image" to imageUrl,
                        "imageHigh" to imageUrl,
                        "permaUrl" to (t.optJSONObject("external_urls")?.optString("spotify") ?: "")
                    ))
                } catch (e: Exception) {
                    println("[SpotifyAPI] parseAlbum track error: ${e.message}")
                }
            }
            
            val releaseDate = obj.optString("release_date", "")
            // take(4) on an empty release date yields "", so "year" is empty as well.
            val year = releaseDate.take(4)
            
            return mapOf(
                "id" to obj.optString("id", ""),
                "title" to obj.optString("name", "Unknown Album"),
                "artist" to artistStr,
                "image" to imageUrl,
                "year" to year,
                "songCount" to songs.size.toString(),
                "songs" to songs,
                "language" to "",
                "releaseDate" to releaseDate
            )
        }
    }

    /**
     * Returns "tracks", "total" and an "error" that is empty on success. "total" is the server's
     * match count, not the number of tracks parsed.
     */
    suspend fun searchTracks(query: String, limit: Int): Map<String, Any> = withContext(Dispatchers.IO) {
        try {
            val token = getAccessToken() ?: return@withContext mapOf("tracks" to emptyList<Any>(), "error" to "Failed to get access token", "total" to 0)
            // URLEncoder encodes spaces as "+", so "daft punk" is sent as "daft+punk".
            val url = "$apiBase/v1/search?q=${java.net.URLEncoder.encode(query, "UTF-8")}&type=track&limit=$limit"
            val request = Request.Builder()
                .url(url)
                .get()
                .addHeader("Authorization", "Bearer $token")
                .addHeader("Accept", "application/json")
                .build()
            val response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                return@withContext mapOf("tracks" to emptyList<Any>(), "error" to "HTTP Error: ${response.code}", "total" to 0)
            }
            val jsonStr = response.body?.string() ?: ""
            val json = JSONObject(jsonStr)
            // A 2xx body with no "tracks" object reuses the HTTP error text, giving for example
            // "HTTP Error: 200".
            val trackObj = json.optJSONObject("tracks") ?: return@withContext mapOf("tracks" to emptyList<Any>(), "error" to "HTTP Error: ${response.code}", "total" to 0)
            val items = trackObj.optJSONArray("items") ?: JSONArray()
            val total = trackObj.optInt("total", 0)
            val parsedTracks = mutableListOf<Map<String, Any?>>()
            for (i in 0 until items.length()) {
                // Each item is wrapped on its own, so one malformed entry drops only itself, not
                // the whole search.
                try {
                    val track = items.getJSONObject(i)
                    parsedTracks.add(parseTrack(track))
                } catch (e: Exception) {
                    println("[SpotifyAPI] searchTracks parse error: ${e.message}")
                }
            }
            mapOf("tracks" to parsedTracks, "total" to total, "error" to "")
        } catch (e: Exception) {
            println("[SpotifyAPI] searchTracks error: ${e.message}")
            mapOf("tracks" to emptyList<Any>(), "error" to (e.message ?: "Unknown error"), "total" to 0)
        }
    }

    /**
     * On success the parseTrack map comes back unchanged with no "error" key, so callers detect
     * failure by the key's presence.
     */
    suspend fun getTrackDetails(trackId: String): Map<String, Any?> = withContext(Dispatchers.IO) {
        try {
            val token = getAccessToken() ?: return@withContext mapOf("error" to "Failed to get access token")
            val url = "$apiBase/v1/tracks/$trackId"
            val request = Request.Builder()
                .url(url)
                .get()
                .addHeader("Authorization", "Bearer $token")
                .addHeader("Accept", "application/json")
                .build()
            val response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                return@withContext mapOf("error" to "HTTP Error: ${response.code}")
            }
            val jsonStr = response.body?.string() ?: ""
            val json = JSONObject(jsonStr)
            parseTrack(json)
        } catch (e: Exception) {
            println("[SpotifyAPI] getTrackDetails error: ${e.message}")
            mapOf("error" to (e.message ?: "Unknown error"))
        }
    }

    /**
     * Makes one request for playlist metadata, then pages through the playlist's tracks 100 at a
     * time, using the same token for every request.
     */
    suspend fun getPlaylistDetails(playlistId: String): Map<String, Any?> = withContext(Dispatchers.IO) {
        try {
            val token = getAccessToken() ?: return@withContext mapOf("error" to "Failed to get access token")
            val url = "$apiBase/v1/playlists/$playlistId"
            val request = Request.Builder()
                .url(url)
                .get()
                .addHeader("Authorization", "Bearer $token")
                .addHeader("Accept", "application/json")
                .build()
            val response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                return@withContext mapOf("error" to "HTTP Error: ${response.code}")
            }
            val jsonStr = response.body?.string() ?: ""
            val json = JSONObject(jsonStr)
            
            // Get all tracks with pagination
            val allTracks = mutableListOf<Map<String, Any?>>()
            var offset = 0
            val limit = 100
            var hasMore = true
            
            // With total 250, pages are fetched at offsets 0, 100 and 200, and the loop stops
            // because 300 >= 250. A missing total reads as 0 and stops after the first page. A
            // failed page request ends the loop silently and keeps the tracks collected so far.
            while (hasMore) {
                val tracksUrl = "$apiBase/v1/playlists/$playlistId/tracks?limit=$limit&offset=$offset"
                val tracksRequest = Request.Builder()
                    .url(tracksUrl)
                    .get()
                    .addHeader("Authorization", "Bearer $token")
                    .addHeader("Accept", "application/json")
                    .build()
                val tracksResponse = httpClient.newCall(tracksRequest).execute()
                if (!tracksResponse.isSuccessful) break
                
                val tracksJson = JSONObject(tracksResponse.body?.string() ?: "")
                val total = tracksJson.optInt("total", 0)
                val items = tracksJson.optJSONArray("items") ?: JSONArray()
                
                for (i in 0 until items.length()) {
                    val item = items.getJSONObject(i)
                    // Entries whose "track" is absent or null are skipped without a placeholder.
                    val track = item?.optJSONObject("track")
                    if (track != null) {
                        allTracks.add(parseTrack(track))
                    }
                }
                
                if (offset + limit >= total) break
                offset += limit
            }
            
            val images = json.optJSONArray("images")
            val imageUrl = if (images != null && images.length() > 0) {
                images.getJSONObject(0).optString("url", "")
            } else ""
            
            // "total" is the number of tracks actually collected, which can be lower than the
            // playlist's own count when pages fail or entries are skipped.
            mapOf(
                "id" to playlistId,
                "title" to json.optString("name", "Unknown Playlist"),
                "image" to imageUrl,
                "description" to json.optString("description", ""),
                "songs" to allTracks,
                "total" to allTracks.size,
                "url" to (json.optJSONObject("external_urls")?.optString("spotify") ?: "")
            )
        } catch (e: Exception) {
            println("[SpotifyAPI] getPlaylistDetails error: ${e.message}")
            mapOf("error" to (e.message ?: "Unknown error"))
        }
    }

    /**
     * Uses the album endpoint, whose response embeds the first page of tracks that parseAlbum
     * reads.
     */
    suspend fun getAlbumDetails(albumId: String): Map<String, Any?> = withContext(Dispatchers.IO) {
        try {
            val token = getAccessToken() ?: return@withContext mapOf("error" to "Failed to get access token")
            val url = "$apiBase/v1/albums/$albumId"
            val request = Request.Builder()
                .url(url)
                .get()
                .addHeader("Authorization", "Bearer $token")
                .addHeader("Accept", "application/json")
                .build()
            val response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                return@withContext mapOf("error" to "HTTP Error: ${response.code}")
            }
            val jsonStr = response.body?.string() ?: ""
            val json = JSONObject(jsonStr)
            parseAlbum(json)
        } catch (e: Exception) {
            println("[SpotifyAPI] getAlbumDetails error: ${e.message}")
            mapOf("error" to (e.message ?: "Unknown error"))
        }
    }

    /**
     * Returns the cached token while the current time is before tokenExpiry. Otherwise it requests
     * a new one through the client-credentials grant. Any failure gives null, which callers turn
     * into a "Failed to get access token" error map.
     */
    suspend fun getAccessToken(): String? = withContext(Dispatchers.IO) {
        try {
            if (accessToken != null && System.currentTimeMillis() < tokenExpiry) {
                return@withContext accessToken
            }
            
            val clientId = "YOUR_SPOTIFY_CLIENT_ID"
            val clientSecret = "YOUR_SPOTIFY_CLIENT_SECRET"
            // The id and secret are joined with a colon and Base64-encoded for the HTTP Basic
            // Authorization header that the token endpoint expects.
            val authString = "$clientId:$clientSecret"
            val authEncoded = java.util.Base64.getEncoder().encodeToString(authString.toByteArray(java.nio.charset.StandardCharsets.UTF_8))
            
            val body = "grant_type=client_credentials".toRequestBody("application/x-www-form-urlencoded".toMediaType())
            val request = Request.Builder()
                .url("$accountsBase/api/token")
                .post(body)
                .addHeader("Authorization", "Basic $authEncoded")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build()
            val response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                // A rejected request leaves the old token and expiry in place, so the next call
                // tries again.
                println("[SpotifyAPI] Token request failed with code ${response.code}: ${response.body?.string()}")
                return@withContext null
            }
            val json = JSONObject(response.body?.string() ?: "")
            // getString and getInt throw when a field is missing. The catch below then returns
            // null without touching the cache.
            val token = json.getString("access_token")
            val expiresIn = json.getInt("expires_in")
            accessToken = token
            // The expiry is set 60 seconds early so a token is not sent just as it lapses;
            // expires_in 3600 gives now plus 3,540,000 ms.
            tokenExpiry = System.currentTimeMillis() + (expiresIn - 60) * 1000L
            token
        } catch (e: Exception) {
            println("[SpotifyAPI] getAccessToken error: ${e.message}")
            null
        }
    }
}
