package com.jalvedex.android.importer

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.streamingengines.spotify.SpotifyAPI
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.utils.UrlChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import unnamed.ContinuationOwner
import unnamed.TrackItem

/**
 * Shared by the fetch helpers, so album and playlist lookups go through this one SpotifyAPI
 * instance.
 */
object ExternalMediaImporter {
    val spotifyAPI = SpotifyAPI()

    /**
     * Progress snapshot emitted by the import flows; every field defaults, so an empty state means
     * nothing imported yet.
     */
    data class ImporterState(
        val totalItems: Int = 0,
        val importedItems: Int = 0,
        val failedItems: Int = 0,
        val isDone: Boolean = false,
        val isFailed: Boolean = false,
        val message: String = "",
        val importedSongs: List<MediaMetadata> = emptyList(),
        val playlistTitle: String = ""
    )

    /**
     * The block runs on Dispatchers.IO through flowOn, so collectors can gather it from the main
     * thread.
     */
    fun importSpotifyPlaylist(plId: String, database: MusicDatabase, repo: PlaylistRepository): Flow<ImporterState> = flow {
        importSpotifyPlaylistBlock(plId, repo, database)
    }.flowOn(Dispatchers.IO)

    fun importSpotifyAlbum(albumId: String, database: MusicDatabase): Flow<ImporterState> = flow {
        importSpotifyAlbumBlock(albumId, database)
    }.flowOn(Dispatchers.IO)

    /**
     * Returns null instead of throwing; an unparseable id, an error map, an empty title, a
     * non-track first hit or any exception all give null.
     */
    suspend fun importSpotifyTrack(trackId: String): MediaMetadata? = withContext(Dispatchers.IO) {
        try {
            val channelId = UrlChecker.extractSpotifyTrackId(trackId) ?: return@withContext null
            val spotifyData = spotifyAPI.getTrackDetails(channelId) as Map<String, Any?>

            // An "error" key means the lookup failed, so no search is attempted.
            if (spotifyData.containsKey("error")) {
                val errorMsg = spotifyData["error"].toString()

                return@withContext null
            }

            val title = spotifyData["title"] as? String ?: ""
            val artistNames = spotifyData["artist"] as? String ?: ""
            // A missing or non-string title becomes empty, and an artist-only query would match
            // unreliably, so it stops here.
            if (title.isEmpty()) {

                return@withContext null
            }

            // trim drops the trailing space when the artist is empty, e.g. "Song " becomes "Song".
            val spotifyQuery = "$title $artistNames".trim()
            val advSearchParams = "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D"

            // Only the first result is used, so ranking decides which track is matched.
            val response = ContinuationOwner.search(spotifyQuery, advSearchParams).getOrNull()

            return@withContext when (val potentialSong = response?.items?.firstOrNull()) {
                is TrackItem -> {
                    val mediaMetadata = potentialSong.toMediaMetadata()

                    return@withContext mediaMetadata
                }
                else -> {
                    return@withContext null
                }
            }
        } catch (e: Exception) {
            e.message
            return@withContext null
        }
    }

    fun importYouTubeMusicPlaylist(plId: String, database: MusicDatabase, repo: PlaylistRepository): Flow<ImporterState> = flow {
        importYouTubeMusicPlaylistBlock(plId, repo, database)
    }.flowOn(Dispatchers.IO)

    fun importYouTubePlaylist(plId: String, database: MusicDatabase, repo: PlaylistRepository): Flow<ImporterState> = flow {
        importYouTubePlaylistBlock(plId, repo, database)
    }.flowOn(Dispatchers.IO)
}
