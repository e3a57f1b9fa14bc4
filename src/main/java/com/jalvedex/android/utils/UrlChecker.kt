package com.jalvedex.android.utils

import java.net.URI

/**
 * Helper class for checking and extracting information from URLs
 */
object UrlChecker {
    enum class UrlType {
        YOUTUBE_VIDEO,
        YOUTUBE_PLAYLIST,
        YOUTUBE_MUSIC_VIDEO,
        YOUTUBE_MUSIC_PLAYLIST,
        SPOTIFY_TRACK,
        SPOTIFY_PLAYLIST,
        SPOTIFY_ALBUM,
        OTHER
    }

    /**
     * Extracts Spotify track ID from URL
     * @param urlString URL to parse
     * @return Spotify track ID or null if not a valid URL
     */
    fun extractSpotifyTrackId(urlString: String): String? {
        try {
            val uri = URI(urlString)
            val host = uri.host

            // Only this exact host matches, so a hostless URI or another subdomain gives null.
            if (host == "open.spotify.com") {
                val path = uri.path
                val pathComponents = path.split("/").filter { it.isNotEmpty() }
                // The ID is the segment right after "track"; later segments and the query string
                // are ignored.
                if (pathComponents.size >= 2 && pathComponents[0] == "track") {
                    return pathComponents[1]
                }
            }
        } catch (e: Exception) {
            e.message
        }
        return null
    }
    
    /**
     * Extracts Spotify playlist ID from URL
     * @param urlString URL to parse
     * @return Spotify playlist ID or null if not a valid URL
     */
    fun extractSpotifyPlaylistId(urlString: String): String? {
        try {
            val uri = URI(urlString)
            val host = uri.host

            if (host == "open.spotify.com") {
                val path = uri.path
                val pathComponents = path.split("/").filter { it.isNotEmpty() }
                // Same rule as the track extractor, keyed on "playlist".
                if (pathComponents.size >= 2 && pathComponents[0] == "playlist") {
                    return pathComponents[1]
                }
            }
        } catch (e: Exception) {
            e.message
        }
        return null
    }
    
    /**
     * Extracts Spotify album ID from URL
     * @param urlString URL to parse
     * @return Spotify album ID or null if not a valid URL
     */
    fun extractSpotifyAlbumId(urlString: String): String? {
        try {
            val uri = URI(urlString)
            val host = uri.host

            if (host == "open.spotify.com") {
                val path = uri.path
                val pathComponents = path.split("/").filter { it.isNotEmpty() }
                // Same rule as the track extractor, keyed on "album".
                if (pathComponents.size >= 2 && pathComponents[0] == "album") {
                    return pathComponents[1]
                }
            }
        } catch (e: Exception) {
            e.message
        }
        return null
    }
    
    /**
     * Extracts YouTube video ID from URL
     * @param urlString URL to parse
     * @return YouTube video ID or null if not a valid URL
     */
    fun extractYoutubeVideoId(urlString: String): String? {
        try {
            val uri = URI(urlString)
            val host = uri.host

            // Hosts are compared as given without lowercasing, so "m.youtube.com" or
            // "music.youtube.com" gives null here.
            if (host == "youtube.com" || host == "www.youtube.com") {
                val path = uri.path
                if (path.contains("/watch")) {
                    val query = uri.query
                    if (query != null) {
                        val searchParam = query.split("&").find { it.startsWith("v=") }
                        // "v=" with nothing after it returns an empty string, not null.
                        return searchParam?.substring(2)
                    }
                }
            } else if (host == "youtu.be") {
                // For youtu.be the first path segment is the ID, so "youtu.be/abc?t=5" gives
                // "abc".
                val pathComponents = uri.path.split("/").filter { it.isNotEmpty() }
                return pathComponents.firstOrNull()
            }
        } catch (e: Exception) {
            e.message
        }
        return null
    }
    
    /**
     * Extracts YouTube Music video ID from URL
     * @param urlString URL to parse
     * @return YouTube Music video ID or null if not a valid URL
     */
    fun extractYoutubeMusicVideoId(urlString: String): String? {
        try {
            val uri = URI(urlString)
            val host = uri.host

            if (host == "music.youtube.com") {
                val path = uri.path
                if (path.contains("/watch")) {
                    val query = uri.query
                    if (query != null) {
                        val searchParam = query.split("&").find { it.startsWith("v=") }
                        return searchParam?.substring(2)
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
        return null
    }
    
    /**
     * Extracts YouTube playlist ID from URL
     * @param urlString URL to parse
     * @return YouTube playlist ID or null if not a valid URL
     */
    fun extractYoutubePlaylistId(urlString: String): String? {
        try {
            val uri = URI(urlString)
            val host = uri.host

            // Despite the general name, only music.youtube.com hosts are accepted; other YouTube
            // hosts give null.
            if (host == "music.youtube.com") {
                val query = uri.query
                if (query != null) {
                    val searchParam = query.split("&").find { it.startsWith("list=") }
                    // Everything after "list=" in that parameter is returned, which may be empty.
                    return searchParam?.substring(5)
                }
            }
        } catch (e: Exception) {
            e.message
        }
        return null
    }
    
    /**
     * Extracts playlist ID from multiple possible YouTube URLs
     * Supports youtube.com and youtu.be links
     * 
     * @param urlString URL to parse
     * @return YouTube playlist ID or null if not a valid URL
     */
    fun extractPlaylistId(urlString: String): String? {
        try {
            val uri = URI(urlString)
            // The host is lowercased here, unlike the other extractors, and a missing host becomes
            // empty so it matches nothing.
            val host = uri.host?.lowercase() ?: ""
            val query = uri.query ?: ""
            val path = uri.path ?: ""
            
            // Regular YouTube links only, not YouTube Music
            if (host.contains("youtube.com") && !host.contains("music")) {
                // Format: youtube.com/playlist?list=PLAYLIST_ID
                val listParam = query.split("&").find { it.trim().startsWith("list=") }
                if (listParam != null) {
                    // Parameters are trimmed, so "list= abc" yields "abc"; an empty value falls
                    // through to the path check.
                    val id = listParam.substring(5).trim()
                    if (id.isNotEmpty()) return id
                }
                
                // Format: youtube.com/playlist/PLAYLIST_ID
                if (path.contains("/playlist")) {
                    val pathParts = path.split("/").filter { it.isNotEmpty() }
                    val playlistIndex = pathParts.indexOf("playlist")
                    // "playlist" must not be the last segment, otherwise there is no ID after it.
                    if (playlistIndex >= 0 && playlistIndex < pathParts.size - 1) {
                        val id = pathParts[playlistIndex + 1]
                        if (id.isNotEmpty()) return id
                        return null
                    }
                }
                return null
            } else if (host.contains("youtu.be")) {
                // Format: youtu.be/VIDEO_ID?list=PLAYLIST_ID
                val listParam = query.split("&").find { it.trim().startsWith("list=") }
                if (listParam != null) {
                    val id = listParam.substring(5).trim()
                    if (id.isNotEmpty()) return id
                }
            }
        } catch (e: Exception) {
            e.message
            
            // Fall back to a plain string search if parsing fails
            try {
                // This fallback runs only when URI parsing throws, and it takes the first "list="
                // anywhere in the raw text.
                val listIndex = urlString.indexOf("list=")
                if (listIndex != -1) {
                    val rest = urlString.substring(listIndex + 5)
                    // An "&" right at the start gives index 0, which is treated as missing, so the
                    // whole rest is taken.
                    val end = rest.indexOf("&").takeIf { it > 0 } ?: rest.length
                    val id = rest.substring(0, end).trim()
                    if (id.isNotEmpty()) return id
                }
            } catch (e2: Exception) {
                e2.message
            }
        }
        
        return null
    }
    
    /**
     * Determines the type of URL based on its content
     * @param urlString URL to parse
     * @return UrlType enum value
     */
    fun getUrlType(urlString: String): UrlType {
        try {
            // Unparseable input is classified as OTHER before any host checks.
            URI(urlString)
        } catch (e: Exception) {
            return UrlType.OTHER
        }

        val isYoutube = try {
            val host = URI(urlString).host?.lowercase() ?: ""
            // Substring matching means hosts such as "music.youtube.com" also count as YouTube.
            host.contains("youtube.com") || host.contains("youtu.be")
        } catch (e: Exception) {
            urlString.contains("youtube.com", ignoreCase = true) ||
                urlString.contains("youtu.be", ignoreCase = true)
        }

        if (!isYoutube) {
            // Для Spotify - перевіряємо чи це трек, плейлист
            return try {
                val uri = URI(urlString)
                // Spotify is matched only on this exact host; every other non-YouTube URL is
                // OTHER.
                if (uri.host != "open.spotify.com") return UrlType.OTHER

                val pathComponents = uri.path.split("/").filter { it.isNotEmpty() }
                if (pathComponents.isEmpty()) return UrlType.OTHER

                // Only the first path segment decides the type, so localized paths with a leading
                // segment become OTHER.
                when (pathComponents[0]) {
                    "album" -> UrlType.SPOTIFY_ALBUM
                    "track" -> UrlType.SPOTIFY_TRACK
                    "playlist" -> UrlType.SPOTIFY_PLAYLIST
                    else -> UrlType.OTHER
                }
            } catch (e: Exception) {
                e.message
                UrlType.OTHER
            }
        }

        return try {
            val uri = URI(urlString)
            // Для YouTube URLs перевіряємо чи це плейлист чи відео
            val query = uri.query
            // A bare "list=" with no value does not mark the URL as a playlist.
            val isPlaylist = query?.split("&")?.any { it.startsWith("list=") && it.length > 5 } == true
            val isPlaylistPath = uri.path.contains("/playlist")

            // This checks the raw string, not the host, so the text anywhere in the URL selects
            // the Music type.
            if (urlString.contains("music.youtube.com")) {
                if (isPlaylist || isPlaylistPath) {
                    UrlType.YOUTUBE_MUSIC_PLAYLIST
                } else {
                    UrlType.YOUTUBE_MUSIC_VIDEO
                }
            } else {
                // A playlist marker takes priority over a video ID, so "watch?v=x&list=y" is
                // classified as a playlist.
                if (isPlaylist || isPlaylistPath) {
                    UrlType.YOUTUBE_PLAYLIST
                } else {
                    UrlType.YOUTUBE_VIDEO
                }
            }
        } catch (e: Exception) {
            e.message
            
            // Спроба визначити тип через рядок, якщо парсинг не спрацював
            when {
                // This matches plain substrings, so any occurrence of "playlist" in the text
                // counts.
                urlString.contains("playlist") || urlString.contains("list=") -> 
                    if (urlString.contains("music.youtube.com")) UrlType.YOUTUBE_MUSIC_PLAYLIST else UrlType.YOUTUBE_PLAYLIST
                urlString.contains("music.youtube.com") -> UrlType.YOUTUBE_MUSIC_VIDEO
                else -> UrlType.YOUTUBE_VIDEO
            }
        }
    }
}
