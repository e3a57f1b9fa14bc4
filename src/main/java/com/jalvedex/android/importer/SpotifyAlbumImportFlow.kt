/*
 * Runs a Spotify album import as a series of ImporterState values emitted into the caller's flow.
 * Each state is a progress update, a failure with a message, or a finished summary. The album map
 * from fetchAlbumData feeds a newly created playlist row. Each track then goes through a YouTube
 * search, and the first SongItem hit is stored as a song. A single batch call at the end links the
 * stored songs to the playlist. Failures before the track loop end the import with a failed state,
 * while failures inside the loop only drop that track.
 */
package com.jalvedex.android.importer

import android.util.Log
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.utils.UrlChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import com.jalvedex.android.db.entities.PlaylistEntity
import unnamed.SongItem
import unnamed.YouTube
import java.util.UUID

/**
 * Imports a Spotify album: fetches its tracks, creates a local playlist,
 * searches each track and adds the songs found to that playlist.
 */
internal suspend fun FlowCollector<ExternalMediaImporter.ImporterState>.importSpotifyAlbumFlow(
    providedAlbumId: String?,
    albumUrl: String,
    database: MusicDatabase,
) {
    // Any exception not handled below, including one from fetchAlbumData or the first playlist
    // lookup, becomes a failed state carrying its message.
    try {
        // An id passed in takes priority, and only when it is null is the id taken from albumUrl;
        // a null result there stops the import before any fetch.
        val albumId = providedAlbumId ?: UrlChecker.extractSpotifyAlbumId(albumUrl)
        if (albumId == null) {
            emit(ExternalMediaImporter.ImporterState(failed = true, statusText = "Invalid Spotify album URL"))
            return
        }

        emit(ExternalMediaImporter.ImporterState(statusText = "Getting Spotify album..."))

        val albumData = withContext(Dispatchers.IO) {
            fetchAlbumData(albumId)
        }

        // A map holding an "error" key counts as a failure, and the key's value is shown in the
        // status text.
        if (albumData.containsKey("error")) {
            emit(ExternalMediaImporter.ImporterState(failed = true,
                statusText = "Failed to get album: ${albumData["error"]}"))
            return
        }

        val albumTitle = albumData["title"] as? String ?: "Unknown Album"
        val playlistTitle = "Spotify Album - $albumTitle"

        // Songs that are missing or not a list become an empty list, which ends the import as a
        // failure.
        @Suppress("UNCHECKED_CAST")
        val songs = albumData["songs"] as? List<Map<String, Any?>> ?: emptyList()

        if (songs.isEmpty()) {
            emit(ExternalMediaImporter.ImporterState(failed = true,
                statusText = "Album is empty!!"))
            return
        }

        val totalSongsCount = songs.size
        // The random id is kept so that the row can be read back below by the same key.
        val playlistId = UUID.randomUUID().toString()

        try {
            database.insert(PlaylistEntity(playlistId, playlistTitle, bookmarkedAt = java.time.LocalDateTime.now()))
        } catch (e: Exception) {
            emit(ExternalMediaImporter.ImporterState(failed = true,
                statusText = "Failed to create playlist: ${e.message}"))
            return
        }

        // The read-back makes at most 6 attempts: one after 200 ms, then up to 5 more, 100 ms
        // apart, for a total wait of about 700 ms.
        delay(200)

        var playlist: Playlist? = database.playlist(playlistId).firstOrNull()
        var retryCount = 0
        while (playlist == null && retryCount < 5) {
            delay(100)
            try {
                playlist = database.playlist(playlistId).firstOrNull()
            } catch (e: Exception) {
                // a failed lookup just counts as another retry
            }
            retryCount++
        }

        val importedSongs = mutableListOf<MediaMetadata>()

        if (playlist == null) {
            emit(ExternalMediaImporter.ImporterState(failed = true,
                statusText = "Failed to retrieve playlist after creation"))
            return
        }

        var importedSongsCount = 0

        for (songData in songs) {
            try {
                // A missing title or artist becomes an empty string. Tracks without a title are
                // skipped, but totalSongsCount still counts them, so completed can stay below
                // total.
                val songTitle = songData["title"] as? String ?: ""
                val songArtists = songData["artist"] as? String ?: ""

                if (songTitle.isEmpty()) continue

                try {
                    // For example, the title "Song" with no artist gives "Song " before trimming
                    // and "Song" after.
                    val query = "$songTitle $songArtists".trim()

                    // Only the first item is used. A failed search or an empty result gives null,
                    // and the track is then passed over without a log entry.
                    val searchResult = YouTube.search(query, "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D")
                        .getOrNull()?.items?.firstOrNull()

                    if (searchResult is SongItem) {
                        try {
                            val mediaMetadata = searchResult.toMediaMetadata()
                            try {
                                // A song counts as imported only after its insert succeeds. A
                                // progress state is still emitted when the insert fails, with the
                                // count left unchanged.
                                database.insert(mediaMetadata) { it }
                                importedSongs.add(mediaMetadata)
                                importedSongsCount++
                            } catch (e: Exception) {
                                // the song is skipped when it cannot be stored
                            }
                            val displayTitle = searchResult.title ?: songTitle
                            emit(ExternalMediaImporter.ImporterState(
                                total = totalSongsCount,
                                completed = importedSongsCount,
                                statusText = "Importing($importedSongsCount/$totalSongsCount): $displayTitle",
                                resultMediaMetadataList = importedSongs.toList()
                            ))
                        } catch (e: Exception) {
                            Log.e("ExternalMediaImporter", "Error converting song to metadata: ${e.message}", e)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("ExternalMediaImporter", "Error searching for track '$songTitle': ${e.message}", e)
                }
            } catch (e: Exception) {
                Log.e("ExternalMediaImporter", "Error processing track: ${e.message}", e)
            }
        }

        // Linking happens once, after all the searches. If it fails, the songs stay saved but are
        // not in the playlist, and the state is still marked finished, not failed.
        if (importedSongs.isNotEmpty()) {
            try {
                val songIds = importedSongs.mapNotNull { it.id }
                if (songIds.isNotEmpty()) {
                    database.addSongsToPlaylist(playlist, songIds)
                }
            } catch (e: Exception) {
                emit(ExternalMediaImporter.ImporterState(total = totalSongsCount, completed = importedSongsCount,
                    finished = true,
                    statusText = "Imported $importedSongsCount songs but failed to add to playlist: ${e.message}",
                    resultMediaMetadataList = importedSongs.toList(), playlistTitle = playlistTitle))
                return
            }
        }

        // This is reported even when no track matched, in which case the new playlist is empty and
        // completed is 0.
        emit(ExternalMediaImporter.ImporterState(total = totalSongsCount, completed = importedSongsCount,
            finished = true,
            statusText = "Imported Album: $playlistTitle", resultMediaMetadataList = importedSongs.toList(),
            playlistTitle = playlistTitle))
    } catch (e: Exception) {
        emit(ExternalMediaImporter.ImporterState(failed = true,
            statusText = "Failed to import Album: ${e.message}"))
    }
}
