/*
 * Routes song, album, artist, playlist and search requests to a Saavn client, a Spotify client and
 * YouTube search. Each call runs on the IO dispatcher, and failures are turned into null, empty
 * lists or maps holding an "error" key instead of being thrown. One shared instance, obtained
 * through getInstance, holds the country code and the enabled-engine set. availableEngines
 * intersects that set with a country-dependent default order, and updateEnabledEngines replaces
 * the set. searchSongs walks the chosen engines in order and returns the first non-empty result,
 * so later engines are queried only when earlier ones yield nothing.
 */
package com.jalvedex.android.streamingengines

import com.jalvedex.android.streamingengines.models.SourceEngine
import com.jalvedex.android.streamingengines.models.StreamingSong
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.getAlbumDetails
import com.jalvedex.android.streamingengines.saavn.getArtistDetails
import com.jalvedex.android.streamingengines.saavn.getPlaylistDetails
import com.jalvedex.android.streamingengines.saavn.getRecommendations
import com.jalvedex.android.streamingengines.saavn.getSongDetails
import com.jalvedex.android.streamingengines.saavn.getStreamUrl
import com.jalvedex.android.streamingengines.saavn.searchSongs
import com.jalvedex.android.streamingengines.spotify.SpotifyAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SongItem
import unnamed.YouTube

/**
 * Central manager that routes requests to the correct API based on source.
 */
class StreamingEngineManager {

    companion object {
        /**
         * Volatile makes an instance published inside the synchronized block visible to threads
         * that read it on the unlocked fast path.
         */
        @Volatile
        private var instance: StreamingEngineManager? = null

        /**
         * The first check skips locking once the instance exists; the second, inside the lock,
         * stops two threads that both saw null from each building a manager.
         */
        fun getInstance(): StreamingEngineManager {
            return instance ?: synchronized(this) {
                instance ?: StreamingEngineManager().also { instance = it }
            }
        }
    }

    /**
     * Both clients are created once per manager, so every caller of the shared instance uses the
     * same two clients.
     */
    val saavnApi = SaavnAPI()
    val spotifyApi = SpotifyAPI()

    /**
     * Read only by availableEngines; the default "IN" puts JIOSAAVN first in the fallback order.
     */
    var countryCode: String = "IN"
    /**
     * The default set lacks INNERTUBE, so with these defaults and "IN", availableEngines yields
     * [JIOSAAVN, YOUTUBE_MUSIC] until updateEnabledEngines has run.
     */
    var enabledEngines: Set<SourceEngine> = setOf(
        SourceEngine.JIOSAAVN,
        SourceEngine.YOUTUBE_MUSIC,
        SourceEngine.YOUTUBE_VIDEO,
        SourceEngine.SPOTIFY
    )

    /**
     * Order comes from the defaults list, not from enabledEngines. Example: country "US" with
     * enabled {YOUTUBE_MUSIC, SPOTIFY, INNERTUBE} gives [YOUTUBE_MUSIC, INNERTUBE]. YOUTUBE_VIDEO
     * and SPOTIFY are in neither list, so they are reached only when searchSongs is given them as
     * an explicit source.
     */
    fun availableEngines(): List<SourceEngine> {
        val defaults = if (countryCode in listOf("IN", "NP", "BT", "LK")) {
            listOf(SourceEngine.JIOSAAVN, SourceEngine.YOUTUBE_MUSIC, SourceEngine.INNERTUBE)
        } else {
            listOf(SourceEngine.YOUTUBE_MUSIC, SourceEngine.INNERTUBE)
        }
        return defaults.filter { it in enabledEngines }
    }

    // === JioSaavn: Song Details ===

    suspend fun getSaavnSongDetails(id: String): StreamingSong? {
        // Returns null both when the response carries an error and when the call or the conversion
        // throws, so callers cannot tell the two apart.
        return withContext(Dispatchers.IO) {
            try {
                val map = saavnApi.getSongDetails(id)
                // Only a non-null "error" value counts; a key that is present but holds null still
                // goes on to fromMap.
                if (map["error"] != null) return@withContext null
                return@withContext StreamingSong.fromMap(map as Map<String, Any>)
            } catch (e: Exception) {
                return@withContext null
            }
        }
    }

    // === JioSaavn: Stream URL ===

    suspend fun getSaavnStreamUrl(id: String): String? {
        // Passes the client's result through unchanged and maps any exception to null.
        return withContext(Dispatchers.IO) {
            try {
                saavnApi.getStreamUrl(id)
            } catch (e: Exception) {
                return@withContext null
            }
        }
    }

    // === Settings ===

    fun updateEnabledEngines(
        jioSaavn: Boolean,
        youTubeMusic: Boolean,
        youTubeVideo: Boolean,
        spotify: Boolean
    ) {
        // A fresh set is built and assigned as a whole rather than the current set being mutated.
        val engines = mutableSetOf<SourceEngine>()
        if (jioSaavn) engines.add(SourceEngine.JIOSAAVN)
        if (youTubeMusic) engines.add(SourceEngine.YOUTUBE_MUSIC)
        if (youTubeVideo) engines.add(SourceEngine.YOUTUBE_VIDEO)
        if (spotify) engines.add(SourceEngine.SPOTIFY)
        // INNERTUBE is added whatever the flags are. With all flags false the set is {INNERTUBE},
        // availableEngines returns [INNERTUBE], and searchSongs with no source then finds no
        // engine and returns an empty list.
        engines.add(SourceEngine.INNERTUBE)
        enabledEngines = engines
    }

    // === Album ===

    suspend fun getSaavnAlbumDetails(id: String): Map<String, Any?> {
        // Exceptions become a map whose "error" entry is the exception message, which may be null,
        // so callers have to check for the key rather than its value.
        return withContext(Dispatchers.IO) {
            try {
                saavnApi.getAlbumDetails(id)
            } catch (e: Exception) {
                mapOf("error" to e.message)
            }
        }
    }

    // === Artist ===

    suspend fun getSaavnArtistDetails(id: String): Map<String, Any?> {
        return withContext(Dispatchers.IO) {
            try {
                saavnApi.getArtistDetails(id)
            } catch (e: Exception) {
                mapOf("error" to e.message)
            }
        }
    }

    // === Playlist ===

    suspend fun getSaavnPlaylistDetails(id: String): Map<String, Any?> {
        return withContext(Dispatchers.IO) {
            try {
                saavnApi.getPlaylistDetails(id)
            } catch (e: Exception) {
                mapOf("error" to e.message)
            }
        }
    }

    // === Recommendations ===

    suspend fun getSaavnRecommendations(id: String): List<StreamingSong> {
        return withContext(Dispatchers.IO) {
            try {
                // The as? check only tests that the value is a List; element types are not
                // checked, and any non-list response gives an empty list.
                val songs = saavnApi.getRecommendations(id) as? List<Map<String, Any>> ?: emptyList()
                songs.map { StreamingSong.fromMap(it) }
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    // === Spotify ===

    suspend fun getSpotifyAlbumDetails(id: String): Map<String, Any?> {
        // Same error-map convention as the Saavn detail calls.
        return withContext(Dispatchers.IO) {
            try {
                spotifyApi.getAlbumDetails(id)
            } catch (e: Exception) {
                mapOf("error" to e.message)
            }
        }
    }

    suspend fun getSpotifyPlaylistDetails(id: String): Map<String, Any?> {
        return withContext(Dispatchers.IO) {
            try {
                spotifyApi.getPlaylistDetails(id)
            } catch (e: Exception) {
                mapOf("error" to e.message)
            }
        }
    }

    /**
     * Returns null on an error entry or on any exception.
     */
    suspend fun getSpotifyTrackDetails(id: String): StreamingSong? {
        return withContext(Dispatchers.IO) {
            try {
                val map = spotifyApi.getTrackDetails(id)
                if (map["error"] != null) return@withContext null
                // The response is copied so "source" can be set to "SPOTIFY", overwriting any
                // source value the response carried.
                val mutableMap = mutableMapOf<String, Any>()
                mutableMap.putAll(map as Map<String, Any>)
                mutableMap["source"] = "SPOTIFY"
                return@withContext StreamingSong.fromMap(mutableMap)
            } catch (e: Exception) {
                null
            }
        }
    }

    // === Universal Search ===

    suspend fun searchSongs(
        source: SourceEngine?,
        query: String,
        limit: Int
    ): List<StreamingSong> {
        return withContext(Dispatchers.IO) {
            // An explicit source is used only when it is enabled. Otherwise the fallback order
            // applies: a disabled SPOTIFY request with country "IN" and the default set tries
            // JIOSAAVN and then YOUTUBE_MUSIC.
            val enginesToTry = when {
                source != null && source in enabledEngines -> listOf(source)
                else -> availableEngines().filter { it != SourceEngine.INNERTUBE }
            }

            // Nothing to try, for example when only INNERTUBE is available.
            if (enginesToTry.isEmpty()) return@withContext emptyList()

            // Try each engine in order and return the first non-empty result
            for (engine in enginesToTry) {
                val results = try {
                    // Engines without a search branch, such as INNERTUBE, are skipped by continue.
                    when (engine) {
                        SourceEngine.JIOSAAVN -> searchSongsFromSaavn(query, limit)
                        SourceEngine.YOUTUBE_MUSIC -> searchSongsFromYouTubeMusic(query, limit)
                        SourceEngine.YOUTUBE_VIDEO -> searchSongsFromYouTubeVideo(query, limit)
                        SourceEngine.SPOTIFY -> searchSongsFromSpotify(query, limit)
                        else -> continue
                    }
                } catch (e: Exception) {
                    // A throwing engine is skipped just like an empty one; each helper already
                    // catches its own exceptions, so this mainly guards against anything raised
                    // outside them.
                    continue
                }

                if (results.isNotEmpty()) {
                    return@withContext results
                }
            }

            // Reached when every engine tried returned an empty list or failed.
            emptyList()
        }
    }

    private suspend fun searchSongsFromSaavn(query: String, limit: Int): List<StreamingSong> {
        return withContext(Dispatchers.IO) {
            try {
                val response = saavnApi.searchSongs(query, limit)
                // Only the "songs" entry of the response is read; if it is missing or not a list,
                // the result is empty.
                val songs = response["songs"] as? List<Map<String, Any>> ?: emptyList()
                songs.map { StreamingSong.fromMap(it) }
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    private suspend fun searchSongsFromSpotify(query: String, limit: Int): List<StreamingSong> {
        return withContext(Dispatchers.IO) {
            try {
                val response = spotifyApi.searchTracks(query, limit)
                // Track values may be null, but the map passed to fromMap is Map<String, Any>, so
                // nulls become "" (a null "album" becomes an empty string).
                val tracks = response["tracks"] as? List<Map<String, Any?>> ?: emptyList()
                tracks.map { track ->
                    val mutableMap = mutableMapOf<String, Any>()
                    for ((key, value) in track) {
                        mutableMap[key] = value ?: ""
                    }
                    // Overwrites any source value in the track.
                    mutableMap["source"] = "SPOTIFY"
                    StreamingSong.fromMap(mutableMap)
                }
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    private suspend fun searchSongsFromYouTubeMusic(query: String, limit: Int): List<StreamingSong> {
        return withContext(Dispatchers.IO) {
            try {
                // The second argument is passed to YouTube.search unchanged; it and the one
                // in searchSongsFromYouTubeVideo are the only differences in the request.
                val result = YouTube.search(query, "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D")
                // A failed Result and a thrown exception both end as an empty list, which lets
                // searchSongs move on to the next engine.
                result.fold(
                    onSuccess = { searchResult ->
                        searchResult.items
                            .filterIsInstance<SongItem>()
                            .take(limit)
                            .map { item ->
                                StreamingSong(
                                    id = item.id,
                                    title = item.title,
                                    artist = item.artists.joinToString(", ") { it.name },
                                    album = item.album?.title ?: "",
                                    duration = (item.duration ?: 0).toString(),
                                    imageUrl = item.thumbnail,
                                    imageHighUrl = item.thumbnail,
                                    streamUrl = "",
                                    permaUrl = "https://music.youtube.com/watch?v=${item.id}",
                                    source = SourceEngine.YOUTUBE_MUSIC
                                )
                            }
                    },
                    onFailure = { e ->
                        emptyList()
                    }
                )
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    /**
     * Builds the same record as the YouTube Music search, differing only in the filter string and
     * in the source tag: items other than SongItem are dropped before take(limit), so limit counts
     * songs only. A missing duration becomes "0", streamUrl is left empty, and both image URLs use
     * the same thumbnail.
     */
    private suspend fun searchSongsFromYouTubeVideo(query: String, limit: Int): List<StreamingSong> {
        return withContext(Dispatchers.IO) {
            try {
                val result = YouTube.search(query, "EgWKAQIQAWoKEAkQChAFEAMQBA%3D%3D")
                result.fold(
                    onSuccess = { searchResult ->
                        searchResult.items
                            .filterIsInstance<SongItem>()
                            .take(limit)
                            .map { item ->
                                StreamingSong(
                                    id = item.id,
                                    title = item.title,
                                    artist = item.artists.joinToString(", ") { it.name },
                                    album = item.album?.title ?: "",
                                    duration = (item.duration ?: 0).toString(),
                                    imageUrl = item.thumbnail,
                                    imageHighUrl = item.thumbnail,
                                    streamUrl = "",
                                    permaUrl = "https://music.youtube.com/watch?v=${item.id}",
                                    source = SourceEngine.YOUTUBE_VIDEO
                                )
                            }
                    },
                    onFailure = { e ->
                        emptyList()
                    }
                )
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}
