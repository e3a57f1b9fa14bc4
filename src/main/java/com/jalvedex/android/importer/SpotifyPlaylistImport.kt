/*
 * Turns a Spotify playlist link into a playlist in the app. It resolves the Spotify id, reads the
 * title and song list from fetchPlaylistData, and creates a target playlist either through the
 * repository or in the local database. It then looks up each song on YouTube, saves the matches,
 * and attaches them to that playlist in one batch. Progress and outcome come out as a cold Flow of
 * ImporterState values, and nothing runs until the flow is collected. The chosen playlist id and
 * the createdLocally flag, both set during creation, decide where the final song add goes.
 */
package com.jalvedex.android.importer

import android.util.Log
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.importer.ExternalMediaImporter.ImporterState
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.utils.UrlChecker
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.SongItem
import unnamed.YouTube

/**
 * A non-null playlistUrl is used directly as the Spotify playlist id, so originalUrl is only
 * parsed when it is null. A null playlistRepository forces the local-only path even for a
 * signed-in user.
 */
fun importSpotifyPlaylist(
    playlistUrl: String?,
    originalUrl: String,
    playlistRepository: PlaylistRepository?,
    database: MusicDatabase
): Flow<ImporterState> = flow {
    try {
        // For example, with playlistUrl null, the id comes from
        // extractSpotifyPlaylistId(originalUrl). If that also yields null, the flow emits a failed
        // state and stops before any network call.
        val spotifyPlaylistId = playlistUrl ?: UrlChecker.extractSpotifyPlaylistId(originalUrl)
        if (spotifyPlaylistId == null) {
            emit(
                ImporterState(
                    failed = true,
                    statusText = "Invalid Spotify playlist URL"
                )
            )
            return@flow
        }

        // Fetch playlist metadata from Spotify
        emit(
            ImporterState(
                statusText = "Getting Spotify playlist..."
            )
        )

        // The fetch runs on the IO dispatcher. Its result is treated as a map read by the keys
        // "error", "title" and "songs".
        val result = withContext(Dispatchers.IO) {
            fetchPlaylistData(spotifyPlaylistId)
        }

        // The mere presence of the "error" key counts as failure, even if its value is null.
        if (result.containsKey("error")) {
            emit(
                ImporterState(
                    failed = true,
                    statusText = "Failed to get playlist: ${result["error"]}"
                )
            )
            return@flow
        }

        // A missing or non-string title falls back to the default. A title "Road Trip" becomes
        // "Spotify Playlist - Road Trip".
        val importedTitle = (result["title"] as? String) ?: "Unknown Playlist"
        val playlistTitle = "Spotify Playlist - $importedTitle"

        // Only the outer List type is checked at runtime. An element that is not a map throws when
        // read inside the per-song try, and is then logged and skipped.
        @Suppress("UNCHECKED_CAST")
        val songs = (result["songs"] as? List<Map<String, Any?>>) ?: emptyList()
        if (songs.isEmpty()) {
            emit(
                ImporterState(
                    failed = true,
                    statusText = "Playlist is empty!!"
                )
            )
            return@flow
        }

        // The total counts every entry, including ones later skipped. With 10 entries and 2
        // unmatched, the import ends at 8/10.
        val totalSongs = songs.size

        // This is assigned exactly once in each branch below. Because the catch returns, it is
        // always set once the try completes.
        val firestorePlaylistId: String
        var createdLocally = false

        try {
            if (!UserSessionManager.isSignedIn() || playlistRepository == null) {
                // Guest mode - create local playlist only
                firestorePlaylistId = java.util.UUID.randomUUID().toString()
                database.query {
                    insert(
                        PlaylistEntity(
                            id = firestorePlaylistId,
                            name = playlistTitle,
                            isEditable = true,
                            bookmarkedAt = LocalDateTime.now()
                        )
                    )
                }
                Log.d("ExternalMediaImporter", "Created local playlist (guest mode): $playlistTitle (ID: $firestorePlaylistId)")
            } else {
                // User signed in - create playlist in Firestore
                val playlistResult = playlistRepository.createPlaylist(playlistTitle)

                // If the signed-in create fails, a local playlist is saved instead and its entity
                // id is used from here on. The later song add then goes to the local playlist.
                firestorePlaylistId = playlistResult.getOrElse { error ->
                    Timber.tag("ExternalMediaImporter")
                    Timber.w(error, "Failed to create playlist in Firestore, creating locally")
                    createdLocally = true
                    // Create local playlist as fallback
                    val cloudPlaylist = PlaylistEntity(
                        id = UUID.randomUUID().toString(),
                        name = playlistTitle,
                        isEditable = true,
                        bookmarkedAt = LocalDateTime.now()
                    )
                    // The fallback inserts on the IO dispatcher, and the lambda's last expression,
                    // the new entity's id, becomes firestorePlaylistId.
                    withContext(Dispatchers.IO) {
                        database.insert(cloudPlaylist)
                    }
                    cloudPlaylist.id
                }
                Timber.tag("ExternalMediaImporter")
                Timber.d("✅ Created user playlist in Firestore: $firestorePlaylistId - $playlistTitle")
            }
        } catch (e: Exception) {
            e.message
            emit(
                ImporterState(
                    failed = true,
                    statusText = "Failed to create playlist: ${e.message}"
                )
            )
            return@flow
        }

        // The new playlist is then polled. One read happens after 200 ms, and up to five more
        // follow, 100 ms apart, so there is roughly 700 ms of delay before giving up. firstOrNull
        // takes the first emission, and null means the row is not visible yet.
        kotlinx.coroutines.delay(200)
        var firestorePlaylist = database.playlist(firestorePlaylistId).firstOrNull()
        var retries = 0
        // Wait until the newly created playlist shows up in the database
        while (firestorePlaylist == null && retries < 5) {
            kotlinx.coroutines.delay(100)
            // Read errors inside the loop are swallowed and still count as a retry. The first read
            // above is not wrapped, so an error there reaches the flow's catch operator.
            try {
                firestorePlaylist = database.playlist(firestorePlaylistId).firstOrNull()
            } catch (e: Exception) {
                e.message
            }
            retries++
        }

        if (firestorePlaylist == null) {
            emit(
                ImporterState(
                    failed = true,
                    statusText = "Failed to retrieve playlist after creation"
                )
            )
            return@flow
        }

        val importedSongs = mutableListOf<MediaMetadata>()
        var importedProgress = 0

        // Tracks are handled one after another, each with its own network search. A failure in one
        // track is logged and does not stop the rest.
        for (songData in songs) {
            try {
                val videoArtist = songData["artist"] as? String ?: ""
                val videoTitle = songData["title"] as? String ?: ""

                // Entries without a title are skipped silently: no progress state is emitted for
                // them, yet they stay in totalSongs.
                if (videoTitle.isEmpty()) continue

                try {
                    // For example, title "Hello" with an empty artist gives the query "Hello" once
                    // trimmed.
                    val searchQuery = "$videoTitle $videoArtist".trim()
                    val searchResult = YouTube.search(searchQuery, "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D")
                    // getOrNull turns a failed search into null, so a failed search and an empty
                    // result both skip the track without an error log.
                    val searchSummary = searchResult.getOrNull()
                    val firstMatch = searchSummary?.items?.firstOrNull()

                    // Only a first result that is a SongItem is used. Any other item type skips
                    // the track without a progress emit.
                    if (firstMatch is SongItem) {
                        try {
                            val song = firstMatch.toMediaMetadata()
                            try {
                                // If the insert throws, the song is neither counted nor kept for
                                // the playlist. A progress state is still emitted with the
                                // unchanged count.
                                database.insert(song) { it }
                                importedSongs.add(song)
                                importedProgress++
                            } catch (e: Exception) {
                                e.message
                            }

                            // toList hands each state its own copy of the list, so later additions
                            // do not change states already emitted.
                            emit(
                                ImporterState(
                                    total = totalSongs,
                                    completed = importedProgress,
                                    statusText = "Importing($importedProgress/$totalSongs): ${firstMatch.title ?: videoTitle}",
                                    resultMediaMetadataList = importedSongs.toList()
                                )
                            )
                        } catch (e: Exception) {
                            Log.e("ExternalMediaImporter", "Error converting song to metadata: ${e.message}", e)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("ExternalMediaImporter", "Error searching for track '$videoTitle': ${e.message}", e)
                }
            } catch (e: Exception) {
                Log.e("ExternalMediaImporter", "Error processing track: ${e.message}", e)
            }
        }

        // Add all songs to playlist at once using batch operation
        if (importedSongs.isNotEmpty()) {
            try {
                // Any null id is dropped, so the batch can be smaller than importedSongs.
                val songIdsToAdd = importedSongs.mapNotNull { it.id }
                if (songIdsToAdd.isNotEmpty()) {
                    // The session is checked again here, so this branch follows the sign-in state
                    // at this point. A playlist created locally always takes the local branch.
                    if (!createdLocally && UserSessionManager.isSignedIn() && playlistRepository != null) {
                        // Use batch operation for Firestore
                        val addResult = playlistRepository.addSongsToPlaylist(firestorePlaylistId, songIdsToAdd)
                        // A failed Result is rethrown below so that the catch further down reports
                        // it as a partial import.
                        val addError = addResult.exceptionOrNull()
                        if (addError == null) {
                            Timber.tag("ExternalMediaImporter")
                            Timber.d("✅ Batch added ${songIdsToAdd.size} songs to Firestore playlist: $playlistTitle")
                        } else {
                            Timber.tag("ExternalMediaImporter")
                            Timber.w(addError, "⚠️ Failed to batch add songs to Firestore playlist: $playlistTitle")
                            throw Exception(addError.message, addError)
                        }
                    } else {
                        // Not signed in or no repository - add songs directly to local playlist
                        database.addSongsToPlaylist(firestorePlaylist, songIdsToAdd)
                        Log.d("ExternalMediaImporter", "Added ${songIdsToAdd.size} songs to local playlist: $playlistTitle")
                    }
                }
            } catch (e: Exception) {
                e.message
                // This is a partial outcome: finished is true and failed is not set. The songs
                // saved so far are still reported along with the error text.
                emit(
                    ImporterState(
                        finished = true,
                        total = totalSongs,
                        completed = importedProgress,
                        statusText = "Imported $importedProgress songs but failed to add to playlist: ${e.message}",
                        resultMediaMetadataList = importedSongs.toList(),
                        playlistTitle = playlistTitle
                    )
                )
                return@flow
            }
        }

        // Reached also when no track matched: the state is finished with completed 0, and no add
        // is attempted.
        emit(
            ImporterState(
                finished = true,
                total = totalSongs,
                completed = importedProgress,
                statusText = "Imported Playlist: $playlistTitle",
                resultMediaMetadataList = importedSongs.toList(),
                playlistTitle = playlistTitle
            )
        )

    } catch (e: Exception) {
        // Passed on to the catch operator below, which handles only upstream failures.
        throw e
    }
}.catch { e ->
    if (e !is Exception) throw e
    e.message
    // Catches exceptions escaping the flow body, such as ones from fetchPlaylistData or the first
    // playlist read, and turns them into a failed state. Throwables that are not Exceptions are
    // rethrown above.
    emit(
        ImporterState(
            failed = true,
            statusText = "Failed to import Playlist: ${e.message}"
        )
    )
}
