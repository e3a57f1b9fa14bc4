/*
 * Imports a Spotify playlist into the app and reports progress as a cold Flow of ImportState
 * updates. import resolves a playlist ID and fetches all tracks through SpotifyApi. It then
 * creates the target playlist: remotely through PlaylistRepository when signed in, otherwise as a
 * local PlaylistEntity. Each track's query is matched on YouTube, and the match is written locally
 * by addMediaItemToDatabase and mirrored remotely when signed in. A final state carries isDone and
 * the playlist ID, and each collection of the flow runs the whole import again.
 */
package com.jalvedex.android.spotify

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.db.entities.PlaylistSongMap
import com.jalvedex.android.importer.addSongToPlaylist
import com.jalvedex.android.importer.createPlaylist
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.spotify.api.SpotifyApi
import com.jalvedex.android.spotify.matcher.YouTubeMatcher
import com.jalvedex.android.spotify.models.ImportState
import com.jalvedex.android.spotify.utils.SpotifyUrlExtractor
import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.sync.repository.PlaylistRepository
import java.net.URI
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.util.UUID
import timber.log.Timber

/**
 * When playlistRepository is left null, every playlist and song goes only to the local
 * MusicDatabase, whatever the sign-in state.
 */
class SpotifyPlaylistImporter(
    private val musicDatabase: MusicDatabase,
    private val playlistRepository: PlaylistRepository? = null,
    private val spotifyApi: SpotifyApi = SpotifyApi(),
    private val youTubeMatcher: YouTubeMatcher = YouTubeMatcher()
) {

    /**
     * An explicit spotifyPlaylistId wins, and the URL is then not parsed at all.
     */
    fun import(playlistUrl: String, spotifyPlaylistId: String? = null): Flow<ImportState> = flow {
        val playlistId = spotifyPlaylistId ?: try {
            val uri = URI(playlistUrl)
            if (uri.host == "open.spotify.com") {
                val segments = uri.path.split("/").filter { it.isNotEmpty() }
                if (segments.size >= 2 && segments[0] == "playlist") {
                    segments[1]
                } else null
            } else null
        } catch (e: Exception) {
            // A malformed URL makes the URI constructor throw, and that is treated the same as a
            // link that is not a playlist.
            null
        }

        if (playlistId == null) {
            emit(ImportState(isFailed = true, message = "Invalid Playlist URL"))
            return@flow
        }

        try {
            // Every emit stays in the collector's context and only database work switches to
            // Dispatchers.IO inside withContext, because emitting from another context breaks the
            // flow's context rule and throws.
            emit(ImportState(message = "Getting Spotify playlist..."))

            // Get playlist data from Spotify API
            val spotifyPlaylist = spotifyApi.getAllTracksOfPlaylist(playlistId)
            // totalTracks is the denominator in every later progress message.
            val totalTracks = spotifyPlaylist.tracks.size

            if (totalTracks == 0) {
                emit(ImportState(isFailed = true, message = "Playlist is empty!!"))
                return@flow
            }

            // Step 1: Create playlist in Firestore (or local for guest users)
            val playlistName = "${spotifyPlaylist.name} (Spotify)"
            // This shadows the Spotify ID above. From here on, playlistId is the app playlist ID,
            // either returned by the repository or the random UUID of a local entity, and it is
            // what the song rows and the final state use.
            val playlistId = if (UserSessionManager.isSignedIn() && playlistRepository != null) {
                playlistRepository.createPlaylist(playlistName).fold(
                    onSuccess = { id ->
                        id
                    },
                    onFailure = { e ->
                        Timber.tag("SpotifyImporter")
                        Timber.w(e, "Failed to create playlist in Firestore, creating locally")
                        // Fallback to local if Firestore fails
                        val playlist = PlaylistEntity(
                            id = UUID.randomUUID().toString(),
                            name = playlistName,
                            createdAt = LocalDateTime.now(),
                            lastUpdateTime = LocalDateTime.now(),
                            isEditable = true,
                            bookmarkedAt = LocalDateTime.now()
                        )
                        withContext(Dispatchers.IO) {
                            // On the transaction executor, as the song rows are: those queue after the playlist row.
                            musicDatabase.transaction { insert(playlist) }
                        }
                        playlist.id
                    }
                ).also {
                    Timber.tag("SpotifyImporter")
                    Timber.d("✅ Created user playlist in Firestore: $it - $playlistName")
                }
            } else {
                // Guest imports get a fresh UUID on every run, so importing the same Spotify
                // playlist twice creates two local playlists.
                val playlist = PlaylistEntity(
                    id = UUID.randomUUID().toString(),
                    name = playlistName,
                    createdAt = LocalDateTime.now(),
                    lastUpdateTime = LocalDateTime.now(),
                    isEditable = true,
                    bookmarkedAt = LocalDateTime.now()
                )
                withContext(Dispatchers.IO) {
                    musicDatabase.transaction { insert(playlist) }
                }
                Timber.tag("SpotifyImporter")
                Timber.d("✅ Created local playlist (guest mode): ${playlist.id} - $playlistName")
                playlist.id
            }

            // Step 2: Import each track
            val importedSongIds = mutableListOf<String>()
            var importedCount = 0
            var failedCount = 0

            // Tracks are handled one at a time in playlist order. Each song's position therefore
            // follows the order in which matches succeed, and unmatched tracks leave no gap.
            spotifyPlaylist.tracks.forEachIndexed { index, spotifyTrack ->
                try {
                    // Match Spotify track to YouTube
                    val mediaMetadata = youTubeMatcher.match(spotifyTrack.query)

                    // A null match only bumps failedCount and emits no progress update.
                    if (mediaMetadata != null) {
                        // Add to local database (always)
                        withContext(Dispatchers.IO) {
                            addMediaItemToDatabase(mediaMetadata, playlistId)
                        }

                        // Add to Firestore playlist (only for signed-in users)
                        if (UserSessionManager.isSignedIn() && playlistRepository != null) {
                            // A remote add failure is only logged. The local row written above
                            // stays, and the track still counts as imported.
                            playlistRepository.addSongToPlaylist(playlistId, mediaMetadata.id).fold(
                                onSuccess = {
                                    Timber.tag("SpotifyImporter")
                                    Timber.d("✅ Added song to Firestore playlist: ${mediaMetadata.title}")
                                },
                                onFailure = { e ->
                                    Timber.tag("SpotifyImporter")
                                    Timber.w(e, "⚠️ Failed to add song to Firestore playlist: ${mediaMetadata.title}")
                                }
                            )
                        }

                        importedSongIds.add(mediaMetadata.id)
                        importedCount++

                        emit(ImportState(
                            totalItems = totalTracks,
                            importedItems = importedCount,
                            failedItems = failedCount,
                            message = "Importing(${importedCount}/${totalTracks}): ${mediaMetadata.title}"
                        ))
                    } else {
                        failedCount++
                    }
                } catch (e: Exception) {
                    // Catching per track keeps one bad track from aborting the rest, so the outer
                    // catch only sees errors from fetching the playlist or creating it.
                    failedCount++
                    e.printStackTrace()
                }
            }

            // Step 3: Complete
            val playlistSongs = musicDatabase.playlistSongs(playlistId).firstOrNull()
            val songsInDb = playlistSongs?.size ?: 0
            Timber.tag("SpotifyImporter")
            Timber.d("✅ Import complete - Playlist: $playlistId, Songs in DB: $songsInDb, Imported: $importedCount")

            emit(ImportState(
                totalItems = totalTracks,
                importedItems = importedCount,
                failedItems = failedCount,
                isDone = true,
                message = "Imported Playlist: ${spotifyPlaylist.name}",
                playlistId = playlistId
            ))

        } catch (e: Exception) {
            // Any failure outside the per-track catch ends the flow with a single failed state
            // whose message carries the exception text.
            emit(ImportState(
                isFailed = true,
                message = "Failed to import Playlist: ${e.message}"
            ))
            e.printStackTrace()
        }
    }

    /**
     * Exceptions are caught and printed inside, so the caller never sees this fail and cannot tell
     * whether the rows were written.
     */
    private suspend fun addMediaItemToDatabase(mediaMetadata: MediaMetadata, playlistId: String) {
        withContext(Dispatchers.IO) {
            try {
                // First add the song if it doesn't exist
                val existingSong = musicDatabase.songById(mediaMetadata.id)

                // An existing song row is left untouched, so re-importing a song never resets its
                // inLibrary time.
                if (existingSong == null) {
                    val songEntity = mediaMetadata.toSongEntity().copy(
                        inLibrary = LocalDateTime.now()
                    )
                    musicDatabase.transaction { insert(mediaMetadata) { songEntity } }
                }

                // Get current playlist size to determine position
                val playlistSongs = musicDatabase.playlistSongs(playlistId).first()
                val position = playlistSongs.size

                // Add song to playlist
                musicDatabase.transaction {
                    insert(
                        PlaylistSongMap(
                            playlistId = playlistId,
                            songId = mediaMetadata.id,
                            position = position
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Builds a search query from the Spotify track's name and artists and matches it on YouTube
    private suspend fun importTrack(trackUrl: String): MediaMetadata? {
        // Returns null without any network call when no track ID can be taken from the URL.
        val trackId = SpotifyUrlExtractor.extractTrackId(trackUrl) ?: return null

        return try {
            val trackData = spotifyApi.getTrackDetails(trackId)
            // A missing or non-string name gives null, and artist entries that are not maps with a
            // string name are skipped.
            val trackName = trackData["name"] as? String ?: return null
            val artistNames = (trackData["artists"] as? List<*>)
                ?.mapNotNull { (it as? Map<*, *>)?.get("name") as? String }
                ?: emptyList()
            val artists = artistNames.joinToString(", ")
            // For the name "Song" and artists ["A", "B"] the query is "Song A, B". With no
            // artists, the trailing space is trimmed, leaving "Song".
            val query = "$trackName $artists".trim()
            youTubeMatcher.match(query)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
