/*
 * Fetches a public Spotify playlist page over HTTP on the IO dispatcher and turns it into a
 * SpotifyPlaylist with its tracks, wrapped in a Result. fetchPlaylist first reduces the input to a
 * playlist ID with extractPlaylistId, then downloads the page through the shared OkHttp client and
 * passes the HTML to parsePlaylistHtml. That method tries four sources in a fixed order: the
 * initial-state script, the __NEXT_DATA__ script, JSON-LD scripts, and finally og meta tags plus a
 * regex scan. It returns the first source that yields at least one track. Each parser catches its
 * own exceptions and returns null, so a failed source falls through to the next one instead of
 * ending the chain.
 */
package com.jalvedex.android.utils

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import timber.log.Timber

/**
 * Utility class to scrape public Spotify playlists without using the API
 * This extracts playlist information from Spotify's public playlist pages
 */
object SpotifyPlaylistScraper {
    
    /**
     * One client is shared by every call on this singleton object, so connections can be pooled.
     * The 30-second connect and read timeouts limit how long a single fetch can block an IO
     * thread. Redirects are followed, so a redirected page URL still yields HTML.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .followRedirects(true)
        .build()
    
    /**
     * Each parser here returns null instead of an empty list, so tracks is never empty.
     * description can be an empty string rather than null, because org.json's optString returns ""
     * for a missing key. imageUrl is null from the JSON-LD path, which never reads an image.
     */
    data class SpotifyPlaylist(
        val id: String,
        val name: String,
        val description: String? = null,
        val tracks: List<SpotifyTrack>,
        val imageUrl: String? = null
    )
    
    /**
     * durationMs stays 0 when the source has no duration. Every track from the regex scan has no
     * duration and also leaves album null.
     */
    data class SpotifyTrack(
        val title: String,
        val artist: String,
        val album: String? = null,
        val durationMs: Long = 0
    )
    
    /**
     * Fetch and parse a public Spotify playlist from its URL
     */
    suspend fun fetchPlaylist(playlistUrl: String): Result<SpotifyPlaylist> = withContext(Dispatchers.IO) {
        // Any exception thrown below, including I/O errors from execute, is logged and returned as
        // Result.failure, so callers get a Result instead of a throw.
        try {
            // Validating the input before any network work means a bad link fails fast with a
            // readable message and no request is made.
            val playlistId = extractPlaylistId(playlistUrl)
                ?: return@withContext Result.failure(Exception("Invalid Spotify playlist link"))
            
            val logger = Timber.tag("SpotifyPlaylistScraper")
            logger.d("Fetching playlist: $playlistId")
            
            // Fetch the public playlist page
            val url = "${System.getProperty("spotify.url") ?: "https://open.spotify.com"}/playlist/$playlistId"
            // When the spotify.url system property is set, it replaces the base host, so the
            // request goes to that server instead of the public web host. The browser-style
            // headers ask for an HTML page in English.
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36")
                .header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
                .header("Accept-Language", "en-US,en;q=0.9")
                .build()
            
            // execute is a blocking call; it runs inside withContext(Dispatchers.IO), so it does
            // not block the caller's thread.
            val response = client.newCall(request).execute()
            
            // Non-2xx statuses, such as a 404 for a missing playlist, become a failure that
            // carries the status code.
            if (!response.isSuccessful) {
                return@withContext Result.failure(Exception("Failed to fetch playlist: HTTP ${response.code}"))
            }
            
            // string() reads the whole page into memory as one String; a null body becomes a
            // failure.
            val html = response.body?.string() 
                ?: return@withContext Result.failure(Exception("Empty response from Spotify"))
            
            // Parse the HTML to extract playlist information
            val playlist = parsePlaylistHtml(html, playlistId)
            
            // A null playlist means every source in parsePlaylistHtml came up without any tracks.
            if (playlist != null) {
                Timber.tag("SpotifyPlaylistScraper").d("Successfully parsed playlist: ${playlist.name} with ${playlist.tracks.size} tracks")
                Result.success(playlist)
            } else {
                Result.failure(Exception("Could not parse playlist data. The playlist may be private or the format has changed."))
            }
            
        } catch (e: Exception) {
            val logger = Timber.tag("SpotifyPlaylistScraper")
            logger.e(e, "Error fetching playlist")
            Result.failure(e)
        }
    }
    
    /**
     * Extract playlist ID from various Spotify URL formats
     */
    private fun extractPlaylistId(url: String): String? {
        // Trimming lets pasted links with surrounding whitespace or a trailing newline still
        // match. Forms are checked in order: URI scheme, web link, then bare ID.
        val trimmed = url.trim()
        
        // Handle spotify: URI scheme
        if (trimmed.startsWith("spotify:playlist:")) {
            // Everything after the prefix is taken as the ID with no character check, so
            // "spotify:playlist:abc?x" yields "abc?x".
            val id = trimmed.substringAfter("spotify:playlist:")
            return if (id.isNotBlank()) id else null
        }
        
        // Handle https://open.spotify.com/playlist/ID format
        val pattern = Pattern.compile("(?:https?://)?(?:open\\.)?spotify\\.com/playlist/([a-zA-Z0-9]+)", Pattern.CASE_INSENSITIVE)
        // The scheme and "open." are optional and matching ignores case. Because find is used
        // rather than matches, the link may sit inside longer text and may carry a query string.
        // The ID group stops at the first non-alphanumeric character, so
        // ".../playlist/abc123?si=x" yields "abc123".
        val matcher = pattern.matcher(trimmed)
        if (matcher.find()) {
            return matcher.group(1)
        }
        
        // Handle plain ID
        if (trimmed.matches(Regex("^[a-zA-Z0-9]{22}$"))) {
            return trimmed
        }
        
        return null
    }
    
    /**
     * Parse the HTML to extract playlist metadata and tracks
     * Tries the initial-state JSON, __NEXT_DATA__ JSON, JSON-LD data and meta tags in turn
     */
    private fun parsePlaylistHtml(html: String, playlistId: String): SpotifyPlaylist? {
        // Sources are tried in order, and the first playlist with tracks wins. The earlier sources
        // can carry album, duration and image, while the final meta-tag path gives no album or
        // duration. Each inner parser catches its own errors, so this outer catch only covers
        // failures raised in this method's own code.
        return try {
            // Try to extract initial state JSON data
            val initialStatePattern = Pattern.compile("<script[^>]*id=\"initial-state\"[^>]*>([^<]+)</script>", Pattern.DOTALL)
            // The [^<]+ capture requires a script body with no '<' character; a body containing
            // one will not match at all.
            val initialStateMatcher = initialStatePattern.matcher(html)
            
            if (initialStateMatcher.find()) {
                var jsonData = initialStateMatcher.group(1)
                
                // Try to decode if it's Base64 encoded
                try {
                    // The body is first decoded as Base64 with the DEFAULT flags and read as
                    // UTF-8. If decoding throws, the raw script text is parsed instead.
                    val decoded = android.util.Base64.decode(jsonData, android.util.Base64.DEFAULT)
                    jsonData = String(decoded, Charsets.UTF_8)
                } catch (e: Exception) {
                    // If decoding fails, use the raw data
                }
                
                // If this JSON yields no tracks, the method moves on to the next source rather
                // than returning.
                val playlist = parseSpotifyJson(jsonData, playlistId)
                if (playlist != null) return playlist
            }
            
            // Try __NEXT_DATA__ JSON extraction (common Next.js pattern)
            val nextDataPattern = Pattern.compile("<script[^>]*id=\"__NEXT_DATA__\"[^>]*>([^<]+)</script>", Pattern.DOTALL)
            val nextDataMatcher = nextDataPattern.matcher(html)
            
            if (nextDataMatcher.find()) {
                val jsonData = nextDataMatcher.group(1) ?: return null
                val playlist = parseNextDataPlaylist(jsonData, playlistId)
                if (playlist != null) return playlist
            }
            
            // Try to extract JSON-LD structured data
            val jsonLdPattern = Pattern.compile("<script[^>]*type=\"application/ld\\+json\"[^>]*>([^<]+)</script>", Pattern.DOTALL)
            val jsonLdMatcher = jsonLdPattern.matcher(html)
            
            // A page can hold several JSON-LD blocks. Each block is tried in page order until one
            // is a MusicPlaylist with tracks.
            while (jsonLdMatcher.find()) {
                val jsonData = jsonLdMatcher.group(1) ?: continue
                val playlist = parseLdJsonPlaylist(jsonData, playlistId)
                if (playlist != null) return playlist
            }
            
            // Fallback: Extract from meta tags and title
            return parseMetaTags(html, playlistId)
            
        } catch (e: Exception) {
            val logger = Timber.tag("SpotifyPlaylistScraper")
            logger.e(e, "Error parsing playlist HTML")
            null
        }
    }
    
    /**
     * Parse Spotify's initial-state JSON structure
     */
    private fun parseSpotifyJson(json: String, playlistId: String): SpotifyPlaylist? {
        return try {
            // The parser expects root.entities.items to be an object keyed by entity ID, where
            // each value has a type field. Playlist metadata and tracks are gathered in one pass
            // over those keys.
            val root = JSONObject(json)
            
            // Navigate the Spotify JSON structure
            val entityContainer = root.optJSONObject("entities")
            val items = entityContainer?.optJSONObject("items")
            
            // Find playlist info and tracks
            var playlistName = "Spotify Playlist"
            // These defaults hold if no matching playlist entry is found. In that case the result
            // can be named "Spotify Playlist" with null description and image and still have
            // tracks.
            var description: String? = null
            var imageUrl: String? = null
            val tracks = mutableListOf<SpotifyTrack>()
            
            // Iterate through items to find playlist and tracks
            items?.keys()?.forEach { key ->
                val item = items.optJSONObject(key)
                if (item != null) {
                    // A playlist entry counts only when its key ends with the requested ID, so
                    // other playlists listed on the page are ignored. Track entries are collected
                    // from every key, in JSONObject's key iteration order.
                    val type = item.optString("type")
                    
                    // Extract playlist metadata
                    if (type == "playlist" && key.endsWith(playlistId)) {
                        playlistName = item.optString("name", playlistName)
                        description = item.optString("description")
                        
                        // The image URL comes from images.items[0].url; if any level is missing,
                        // imageUrl stays null.
                        val images = item.optJSONObject("images")
                        val imagesList = images?.optJSONArray("items")
                        val firstImage = imagesList?.optJSONObject(0)
                        imageUrl = firstImage?.optString("url")
                    }
                    
                    // Extract track information
                    if (type == "track") {
                        val trackName = item.optString("name")
                        
                        // Extract artist - it's in a nested format
                        val artistObj = item.optJSONObject("artists")
                        val artistItems = artistObj?.optJSONArray("items")
                        val firstArtist = artistItems?.optJSONObject(0)
                        
                        // Try to get artist name from profile or artist object
                        var artistName = "Unknown Artist"
                        // The first artist's profile field is itself a JSON string and is parsed
                        // again. A malformed string throws, which sends the whole parse to the
                        // catch and returns null. When profile is absent or empty, the artist's
                        // own name field is used.
                        val profileStr = firstArtist?.optString("profile")
                        if (!profileStr.isNullOrEmpty()) {
                            val profile = JSONObject(profileStr)
                            artistName = profile.optString("name")
                        } else {
                            artistName = firstArtist?.optString("name") ?: "Unknown Artist"
                        }
                        
                        // Try to get album name
                        val albumOfTrack = item.optJSONObject("albumOfTrack")
                        val albumName = albumOfTrack?.optString("name")
                        
                        // Duration might not be available in this format
                        val durationObj = item.optJSONObject("duration")
                        // A missing duration object gives 0L.
                        val duration = durationObj?.optLong("totalMilliseconds") ?: 0L
                        
                        // Entries without a name are skipped, so untitled items never reach the
                        // track list.
                        if (trackName.isNotBlank()) {
                            tracks.add(
                                SpotifyTrack(
                                    title = trackName,
                                    artist = artistName,
                                    album = albumName,
                                    durationMs = duration
                                )
                            )
                        }
                    }
                }
            }
            
            // Returning null when there are no tracks, rather than an empty playlist, tells
            // parsePlaylistHtml to try the next source.
            if (tracks.isNotEmpty()) {
                SpotifyPlaylist(
                    id = playlistId,
                    name = playlistName,
                    description = description,
                    tracks = tracks,
                    imageUrl = imageUrl
                )
            } else {
                null
            }
            
        } catch (e: Exception) {
            val logger = Timber.tag("SpotifyPlaylistScraper")
            logger.w(e, "Failed to parse Spotify JSON")
            null
        }
    }
    
    /**
     * Parse __NEXT_DATA__ JSON format
     */
    private fun parseNextDataPlaylist(json: String, playlistId: String): SpotifyPlaylist? {
        return try {
            val root = JSONObject(json)
            
            // Navigate common Next.js props structure
            val props = root.optJSONObject("props")
            val pageProps = props?.optJSONObject("pageProps")
            // The playlist object is read from props.pageProps.playlist or, failing that,
            // props.pageProps.data.playlist. If neither exists, this source gives up.
            val playlist = pageProps?.optJSONObject("playlist") 
                ?: pageProps?.optJSONObject("data")?.optJSONObject("playlist")
                ?: return null
            
            val playlistName = playlist.optString("name", "Spotify Playlist")
            val description = playlist.optString("description")
            val images = playlist.optJSONArray("images")
            val imageUrl = images?.optJSONObject(0)?.optString("url")
            
            val tracks = mutableListOf<SpotifyTrack>()
            val tracksContainer = playlist.optJSONObject("tracks")
            // Tracks can be under playlist.tracks.items or directly under playlist.items; if
            // neither array exists, null is returned.
            val items = tracksContainer?.optJSONArray("items") 
                ?: playlist.optJSONArray("items")
                ?: return null
            
            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i) ?: continue
                // An item may wrap its data in a "track" object or be the track itself; both
                // shapes are read the same way.
                val track = item.optJSONObject("track") ?: item
                
                val trackName = track.optString("name")
                val artists = track.optJSONArray("artists")
                val artistName = artists?.optJSONObject(0)?.optString("name") ?: "Unknown Artist"
                val albumName = track.optJSONObject("album")?.optString("name")
                // optLong returns 0 when duration_ms is missing.
                val duration = track.optLong("duration_ms")
                
                if (trackName.isNotBlank()) {
                    tracks.add(
                        SpotifyTrack(
                            title = trackName,
                            artist = artistName,
                            album = albumName,
                            durationMs = duration
                        )
                    )
                }
            }
            
            if (tracks.isNotEmpty()) {
                SpotifyPlaylist(
                    id = playlistId,
                    name = playlistName,
                    description = description,
                    tracks = tracks,
                    imageUrl = imageUrl
                )
            } else {
                null
            }
            
        } catch (e: Exception) {
            val logger = Timber.tag("SpotifyPlaylistScraper")
            logger.w(e, "Failed to parse Next.js JSON")
            null
        }
    }
    
    /**
     * Parse JSON-LD structured data format
     */
    private fun parseLdJsonPlaylist(json: String, playlistId: String): SpotifyPlaylist? {
        return try {
            // Only a root whose @type is exactly MusicPlaylist is used. Other JSON-LD blocks
            // return null so the caller moves on to the next block.
            val root = JSONObject(json)
            
            // Check if this is a music playlist
            if (root.optString("@type") != "MusicPlaylist") return null
            
            val playlistName = root.optString("name", "Spotify Playlist")
            val description = root.optString("description")
            
            val tracksArray = root.optJSONArray("track") ?: return null
            val tracks = mutableListOf<SpotifyTrack>()
            
            for (i in 0 until tracksArray.length()) {
                val trackObj = tracksArray.optJSONObject(i) ?: continue
                
                val trackName = trackObj.optString("name")
                val byArtist = trackObj.optJSONObject("byArtist")
                // byArtist is read as a single object. If it is an array or missing, optJSONObject
                // gives null and the artist becomes "Unknown Artist".
                val artistName = byArtist?.optString("name") ?: "Unknown Artist"
                val inAlbum = trackObj.optJSONObject("inAlbum")
                val albumName = inAlbum?.optString("name")
                val durationStr = trackObj.optString("duration")
                
                // Parse ISO 8601 duration (PT3M45S format)
                var duration = 0L
                if (durationStr.isNotBlank()) {
                    try {
                        // Each part is optional, so hours, minutes and seconds default to 0. For
                        // example, "PT3M45S" gives (0*3600 + 3*60 + 45) * 1000 = 225000 ms, and
                        // "PT1H" gives 3600000. A value with other units, such as days or
                        // fractional seconds, does not match and leaves duration at 0.
                        val durationPattern = Pattern.compile("PT(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?")
                        val matcher = durationPattern.matcher(durationStr)
                        if (matcher.matches()) {
                            val hours = matcher.group(1)?.toLongOrNull() ?: 0
                            val minutes = matcher.group(2)?.toLongOrNull() ?: 0
                            val seconds = matcher.group(3)?.toLongOrNull() ?: 0
                            duration = (hours * 3600 + minutes * 60 + seconds) * 1000
                        }
                    } catch (_: Exception) {
                        // Ignore parsing errors for duration
                    }
                }
                
                if (trackName.isNotBlank()) {
                    tracks.add(
                        SpotifyTrack(
                            title = trackName,
                            artist = artistName,
                            album = albumName,
                            durationMs = duration
                        )
                    )
                }
            }
            
            if (tracks.isNotEmpty()) {
                // imageUrl is not passed here, so it keeps its null default.
                SpotifyPlaylist(
                    id = playlistId,
                    name = playlistName,
                    description = description,
                    tracks = tracks
                )
            } else {
                null
            }
            
        } catch (e: Exception) {
            val logger = Timber.tag("SpotifyPlaylistScraper")
            logger.w(e, "Failed to parse LD+JSON")
            null
        }
    }
    
    /**
     * Fallback: Parse playlist info from HTML meta tags and structure
     */
    private fun parseMetaTags(html: String, playlistId: String): SpotifyPlaylist? {
        return try {
            // Extract playlist name from og:title meta tag
            val titlePattern = Pattern.compile("<meta[^>]*property=\"og:title\"[^>]*content=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE)
            // The pattern needs the property attribute to come before content within the same tag.
            // Otherwise it misses and the default name is used.
            val titleMatcher = titlePattern.matcher(html)
            val playlistName = if (titleMatcher.find()) {
                // Strips the " - playlist by ... | Spotify" suffix from the title. Because ".*" is
                // greedy, everything from the first " - playlist by " to the last " | Spotify" is
                // removed.
                titleMatcher.group(1)?.replace(Regex(" - playlist by .* \\| Spotify"), "") ?: "Spotify Playlist"
            } else {
                "Spotify Playlist"
            }
            
            // Extract image from og:image meta tag
            val imagePattern = Pattern.compile("<meta[^>]*property=\"og:image\"[^>]*content=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE)
            val imageMatcher = imagePattern.matcher(html)
            val imageUrl = if (imageMatcher.find()) {
                imageMatcher.group(1)
            } else {
                null
            }
            
            // Try to extract any track information from the HTML
            val tracks = extractTracksFromHtml(html)
            
            // Even with a name and image found, no tracks means null, so fetchPlaylist reports a
            // parse failure.
            if (tracks.isNotEmpty()) {
                SpotifyPlaylist(
                    id = playlistId,
                    name = playlistName,
                    tracks = tracks,
                    imageUrl = imageUrl
                )
            } else {
                val logger = Timber.tag("SpotifyPlaylistScraper")
                logger.w("Could not extract tracks from HTML")
                null
            }
            
        } catch (e: Exception) {
            val logger = Timber.tag("SpotifyPlaylistScraper")
            logger.e(e, "Error parsing meta tags")
            null
        }
    }
    
    /**
     * Helper method to extract track information from HTML content
     */
    private fun extractTracksFromHtml(html: String): List<SpotifyTrack> {
        val tracks = mutableListOf<SpotifyTrack>()
        
        try {
            // Look for track patterns in JSON-LD or structured data
            val trackPattern = Pattern.compile("\"name\":\"([^\"]+)\",\"type\":\"track\"[^}]*\"artists\":\\[\\{\"[^\"]*\":\"([^\"]+)\"", Pattern.CASE_INSENSITIVE)
            // The pattern scans the raw page for JSON fragments where a name string is directly
            // followed by "type":"track". An artists array must then follow before the next
            // closing brace. The first string value in the first artist object becomes the artist
            // name. Fragments with a different key order, or with spaces after colons, do not
            // match.
            val matcher = trackPattern.matcher(html)
            
            // Duplicates are keyed by "title-artist", so a song repeated on the page is kept only
            // once.
            val seenTracks = mutableSetOf<String>()
            // The loop stops after 100 unique tracks, even if more matches remain.
            while (matcher.find() && tracks.size < 100) { // At most 100 tracks
                val trackName = matcher.group(1)
                val artistName = matcher.group(2)
                
                if (trackName != null && artistName != null) {
                    val trackKey = "$trackName-$artistName"
                    if (!seenTracks.contains(trackKey)) {
                        tracks.add(
                            SpotifyTrack(
                                title = trackName,
                                artist = artistName
                            )
                        )
                        seenTracks.add(trackKey)
                    }
                }
            }
        } catch (e: Exception) {
            val logger = Timber.tag("SpotifyPlaylistScraper")
            logger.w(e, "Error extracting tracks from HTML")
        }
        
        // If an exception occurred, the tracks collected before it are still returned rather than
        // discarded.
        return tracks
    }
}
