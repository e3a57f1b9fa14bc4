/*
 * Imports music from Spotify and YouTube into the app's music database, reporting progress as a
 * stream of ImporterState values. A single Spotify track is matched by searching YouTube for its
 * title and artist and taking the first result if it is a song. A YouTube playlist import fetches
 * every page of tracks, creates the target playlist (remotely for a signed-in user with a
 * repository, locally otherwise), waits for its local row, inserts each song, and then links all
 * inserted songs to the playlist in one batch. Each public flow is moved to Dispatchers.IO with
 * flowOn, and the track import switches there with withContext.
 */
package com.jalvedex.android.importer

import android.util.Log
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.streamingengines.spotify.SpotifyAPI
import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.utils.UrlChecker
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.SongItem
import unnamed.YouTube

object ExternalMediaImporter {
    /**
     * One instance, created with the object and shared by every call to importSpotifyTrack.
     */
    val spotifyAPI = SpotifyAPI()
    /**
     * One progress snapshot. Failure states set failed = true and finished = false, and the end of
     * a run sets finished = true. Only the finished states fill playlistTitle, and only progress
     * and finished states fill resultMediaMetadataList. importYouTubePlaylist always sets
     * startIndex to 0.
     */
    data class ImporterState(
        val total: Int = 0,
        val completed: Int = 0,
        val startIndex: Int = 0,
        val finished: Boolean = false,
        val failed: Boolean = false,
        val statusText: String,
        val resultMediaMetadataList: List<MediaMetadata>? = null,
        val playlistTitle: String? = null
    )

    fun importSpotifyPlaylist(plId: String, database: MusicDatabase, repo: PlaylistRepository): Flow<ImporterState> = flow {
        // The fully qualified name makes this call the package-level function, not this member of
        // the same name.
        emitAll(com.jalvedex.android.importer.importSpotifyPlaylist(plId, "", repo, database))
    }.flowOn(Dispatchers.IO)

    fun importSpotifyAlbum(albumId: String, database: MusicDatabase): Flow<ImporterState> = flow {
        importSpotifyAlbumFlow(albumId, "", database)
    }.flowOn(Dispatchers.IO)

    /**
     * Returns null on every failure path: an unrecognised id, an error entry from Spotify, an
     * empty title, no song as the first search hit, or any exception.
     */
    suspend fun importSpotifyTrack(trackId: String): MediaMetadata? = withContext(Dispatchers.IO) {
        try {
            // The argument is parsed to a track id first; if nothing can be extracted, the method
            // returns null before any network call.
            val channelId = UrlChecker.extractSpotifyTrackId(trackId) ?: return@withContext null
            // If the result is not a Map, the cast throws and the catch below turns that into
            // null.
            val spotifyData = spotifyAPI.getTrackDetails(channelId) as Map<String, Any?>

            if (spotifyData.containsKey("error")) {
                val errorMsg = spotifyData["error"].toString()

                return@withContext null
            }

            val title = spotifyData["title"] as? String ?: ""
            val artistNames = spotifyData["artist"] as? String ?: ""
            // A track without a title cannot form a useful query, so it yields null even when
            // artist names are present.
            if (title.isEmpty()) {

                return@withContext null
            }

            // Trimming drops the trailing space when artist names are missing, so title "Song"
            // with artist "" becomes the query "Song".
            val spotifyQuery = "$title $artistNames".trim()
            val advSearchParams = "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D"

            // getOrNull turns a failed search into null, which the when below treats like a
            // non-song result.
            val response = YouTube.search(spotifyQuery, advSearchParams).getOrNull()

            // Only the first item is considered; if it is not a SongItem, the method returns null
            // without looking further down the results.
            return@withContext when (val potentialSong = response?.items?.firstOrNull()) {
                is SongItem -> {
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

    /** A YouTube Music playlist is the YouTube playlist of the same id, so its import is that one's. */
    fun importYouTubeMusicPlaylist(plId: String, database: MusicDatabase, repo: PlaylistRepository): Flow<ImporterState> = flow {
        // The id is wrapped in a playlist URL because importYouTubePlaylist takes a URL and
        // extracts the id from it again.
        emitAll(importYouTubePlaylist("https://www.youtube.com/playlist?list=$plId", database, repo))
    }.flowOn(Dispatchers.IO)

    /**
     * The flow is cold, so every collection repeats the whole import and creates another playlist.
     * Each run ends on exactly one terminal state. Like the others it runs on Dispatchers.IO.
     */
    fun importYouTubePlaylist(
        sourceUrl: String,
        musicDatabase: MusicDatabase,
        playlistRepository: PlaylistRepository?
    ): Flow<ImporterState> = flow {
        // Any exception not handled by an inner catch ends here as a failed state with total 0,
        // even after progress states have been emitted.
        try {
            // 1. Parse URL and get playlist ID
            val playlistId = UrlChecker.extractPlaylistId(sourceUrl)
            // An unparsable URL fails before any network call or database write.
            if (playlistId == null) {
                emit(
                    ImporterState(
                        total = 0,
                        completed = 0,
                        startIndex = 0,
                        finished = false,
                        failed = true,
                        statusText = "Invalid YouTube playlist URL"
                    )
                )
                return@flow
            }

            // 2. Initial status
            emit(
                ImporterState(
                    total = 0,
                    completed = 0,
                    startIndex = 0,
                    finished = false,
                    failed = false,
                    statusText = "Importing Playlist...with ID: $playlistId"
                )
            )

            // 3. Fetch playlist data from YouTube
            val playlistData = YouTube.playlist(playlistId).getOrNull()

            // getOrNull turns a failed fetch into null, so a network error reports the same status
            // as a missing playlist.
            if (playlistData == null) {
                emit(
                    ImporterState(
                        total = 0,
                        completed = 0,
                        startIndex = 0,
                        finished = false,
                        failed = true,
                        statusText = "Failed to fetch playlist"
                    )
                )
                return@flow
            }

            // 4. Calculate total and prepare data
            val playlistTitle = playlistData.playlist.title ?: "Unknown Playlist"
            // A null first page gives an empty list; the list is mutable so continuation pages can
            // be appended to it.
            val trackList = playlistData.songs?.toMutableList() ?: mutableListOf()
            var cont = playlistData.songsContinuation

            // Fetch all continuation pages
            while (cont != null) {
                // A failed continuation stops paging, and the import goes on with the tracks
                // gathered so far instead of failing.
                val next = YouTube.playlistContinuation(cont).getOrNull() ?: break
                trackList.addAll(next.first)
                cont = next.second
            }

            // The total is counted after every page is fetched, so pages of 100, 100 and 30 tracks
            // give 230 in the first progress state.
            val totalSongs = trackList.size

            // 5. Create playlist - handles both guest and user modes
            val playlistName = "$playlistTitle (YouTube)"
            val createdPlaylistId: String
            // Records that a signed-in user's playlist fell back to local creation, so the
            // song-adding step later takes the local path for it.
            var createdLocally = false

            // Login is checked again before songs are added. If the session changes in between,
            // the songs go through the other path; a playlist created locally always takes the local one.
            if (UserSessionManager.isSignedIn() && playlistRepository != null) {
                // User is logged in - create in Firestore
                createdPlaylistId = playlistRepository.createPlaylist(playlistName).getOrElse { e ->
                    Timber.tag("ExternalMediaImporter").w(e, "Failed to create playlist in Firestore, creating locally")
                    createdLocally = true
                    // Fallback to local creation
                    val newPlaylist = PlaylistEntity(
                        id = UUID.randomUUID().toString(),
                        name = playlistName,
                        createdAt = LocalDateTime.now(),
                        lastUpdateTime = LocalDateTime.now(),
                        bookmarkedAt = LocalDateTime.now()
                    )
                    withContext(Dispatchers.IO) {
                        musicDatabase.insert(newPlaylist)
                    }
                    // The last expression of the getOrElse lambda becomes createdPlaylistId, here
                    // the id of the locally inserted row.
                    newPlaylist.id
                }
                Timber.tag("ExternalMediaImporter").d("✅ Created user playlist in Firestore: $createdPlaylistId - $playlistName")
            } else {
                // Guest mode - create locally only
                val newPlaylist = PlaylistEntity(
                    id = UUID.randomUUID().toString(),
                    name = playlistName,
                    createdAt = LocalDateTime.now(),
                    lastUpdateTime = LocalDateTime.now(),
                    bookmarkedAt = LocalDateTime.now()
                )
                withContext(Dispatchers.IO) {
                    musicDatabase.insert(newPlaylist)
                }
                createdPlaylistId = newPlaylist.id
                Timber.tag("ExternalMediaImporter").d("✅ Created local playlist (guest mode): $createdPlaylistId - $playlistName")
            }

            // 7. Query playlist from database, retrying while it is missing
            delay(200)
            // This first query is outside the retry try, so an exception here goes to the outer
            // catch and fails the whole run.
            var playlist = musicDatabase.playlist(createdPlaylistId).firstOrNull()
            var retryCount = 0
            // Exceptions during retries are swallowed and counted as attempts, so the loop always
            // ends after five retries at the latest.
            while (playlist == null && retryCount < 5) {
                delay(100)
                try {
                    playlist = musicDatabase.playlist(createdPlaylistId).firstOrNull()
                } catch (e: Exception) {
                    e.message
                }
                retryCount++
            }

            // 8. Announce the import
            val mediaMetadataList = mutableListOf<MediaMetadata>()
            // This state carries the full total and is emitted before the null check, so a missing
            // playlist reports failure right after it.
            emit(
                ImporterState(
                    total = totalSongs,
                    completed = 0,
                    startIndex = 0,
                    finished = false,
                    failed = false,
                    statusText = "Importing Playlist: $playlistName"
                )
            )

            if (playlist == null) {
                emit(
                    ImporterState(
                        total = 0,
                        completed = 0,
                        startIndex = 0,
                        finished = false,
                        failed = true,
                        statusText = "Failed to retrieve playlist after creation"
                    )
                )
                return@flow
            }

            // Counts only songs whose insert succeeded; it is reported as completed and can stay
            // below totalSongs.
            var importIndex = 0

            // 9. Process each song
            trackList.forEach { song ->
                try {
                    // The title is used only in the status text; the metadata below comes straight
                    // from the song.
                    val title = song.title ?: "Unknown Title"

                    // 9.1 Convert song to media metadata
                    val mediaMetadata = song.toMediaMetadata()

                    // 9.2 Insert song into database
                    try {
                        // If the insert throws, the song is left out of the result list and the
                        // counter does not advance, but a progress state is still emitted. With
                        // three songs and a failing second insert, completed reads 1, 1, 2.
                        musicDatabase.insert(mediaMetadata) { it }
                        mediaMetadataList.add(mediaMetadata)
                        importIndex++
                    } catch (e: Exception) {
                        e.message
                    }

                    // 9.3 Update progress with completed media metadata
                    emit(
                        ImporterState(
                            total = totalSongs,
                            completed = importIndex,
                            startIndex = 0,
                            finished = false,
                            failed = false,
                            statusText = "$importIndex/$totalSongs - $title",
                            resultMediaMetadataList = mediaMetadataList.toList()
                        )
                    )

                } catch (e: Exception) {
                    // A song whose conversion throws is skipped without a progress state, so the
                    // states for that run number fewer than totalSongs.
                    Log.e("ExternalMediaImporter", "Error processing song: ${e.message}", e)
                }
            }

            // 9.5 Add songs to playlist - handles both guest and user modes
            if (mediaMetadataList.isNotEmpty()) {
                try {
                    // mapNotNull drops any null id, so only songs with an id are linked to the
                    // playlist.
                    val songIds = mediaMetadataList.mapNotNull { it.id }
                    if (songIds.isNotEmpty()) {
                        // A failed remote result is logged and thrown to the catch below, which
                        // ends the run with the "failed to add to playlist" state.
                        if (!createdLocally && UserSessionManager.isSignedIn() && playlistRepository != null) {
                            // User is logged in - sync to Firestore
                            playlistRepository.addSongsToPlaylist(createdPlaylistId, songIds).fold(
                                onSuccess = {
                                    Timber.tag("ExternalMediaImporter").d("✅ Batch added ${songIds.size} songs to Firestore playlist: $playlistName")
                                },
                                onFailure = { e ->
                                    Timber.tag("ExternalMediaImporter").w(e, "\u26a0\ufe0f Failed to batch add songs to Firestore playlist: $playlistName")
                                    throw Exception(e.message, e)
                                }
                            )
                        } else {
                            // Guest mode - add locally only
                            musicDatabase.addSongsToPlaylist(playlist, songIds)
                            Log.d("ExternalMediaImporter", "Added ${songIds.size} songs to local playlist: $playlistName")
                        }
                    }
                } catch (e: Exception) {
                    e.message
                    // The songs inserted above stay in the database. The run still ends as
                    // finished rather than failed, and the status text carries the linking error.
                    emit(
                        ImporterState(
                            total = totalSongs,
                            completed = importIndex,
                            startIndex = 0,
                            finished = true,
                            failed = false,
                            statusText = "Imported $importIndex songs but failed to add to playlist: ${e.message}",
                            resultMediaMetadataList = mediaMetadataList.toList(),
                            playlistTitle = playlistName
                        )
                    )
                    // Returning here keeps the normal final state below from being emitted after
                    // this one.
                    return@flow
                }
            }

            // 10. Final state
            emit(
                ImporterState(
                    total = totalSongs,
                    completed = importIndex,
                    startIndex = 0,
                    finished = true,
                    failed = false,
                    statusText = "Imported Playlist: $playlistName",
                    resultMediaMetadataList = mediaMetadataList.toList(),
                    playlistTitle = playlistName
                )
            )

        } catch (e: Exception) {
            e.message
            // This catch-all state has finished = false and failed = true, and resets total and
            // completed to 0.
            emit(
                ImporterState(
                    total = 0,
                    completed = 0,
                    startIndex = 0,
                    finished = false,
                    failed = true,
                    statusText = "Failed to import Playlist: ${e.message}"
                )
            )
        }
    }.flowOn(Dispatchers.IO)
}
