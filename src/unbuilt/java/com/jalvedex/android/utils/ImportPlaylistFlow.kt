/*
 * Reads a playlist saved as JSON from a content URI, checks it, creates a new local playlist with
 * an unused name, then adds each media item as a song linked to that playlist. Progress goes to
 * the collector as a sequence of ImportState values. Control runs in order: read and parse,
 * validate, pick a name, insert the playlist, then loop over items. A failing item is counted and
 * skipped, not fatal. Database and file work run on the IO dispatcher, while every emit stays in
 * the collector's own context.
 */
package com.jalvedex.android.utils

import android.content.Context
import android.net.Uri
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.db.entities.PlaylistSongMap
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.utils.PlaylistImportExportService.ImportState
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject

/**
 * Written as a FlowCollector extension so it can be called from inside a flow builder; only the
 * blocking calls are wrapped in withContext because emit must not be called from another context.
 */
internal suspend fun FlowCollector<ImportState>.importPlaylistFlow(
    context: Context,
    sourceUri: Uri,
    database: MusicDatabase,
) {
    try {
        emit(ImportState(status = "Reading file..."))

        // Read JSON file
        val jsonString = withContext(Dispatchers.IO) {
            // A null stream from the resolver falls through to the elvis branch below, which emits
            // an error and stops; use closes the stream after reading.
            context.contentResolver.openInputStream(sourceUri)?.use { it.bufferedReader().readText() }
        } ?: run {
            emit(ImportState(isError = true, status = "Failed to read file"))
            return
        }

        // Malformed JSON throws here and is reported by the outer catch as "Import failed".
        val jsonObject = JSONObject(jsonString)

        // Validate format
        if (!jsonObject.has("playlistName") || !jsonObject.has("mediaItems")) {
            emit(ImportState(isError = true, status = "Invalid mussifly playlist format"))
            return
        }

        val playlistName = jsonObject.getString("playlistName")
        val mediaItemsArray = jsonObject.getJSONArray("mediaItems")

        // Rejecting an empty list before anything is written means no empty playlist is created.
        if (mediaItemsArray.length() == 0) {
            emit(ImportState(isError = true, status = "Playlist is empty"))
            return
        }

        emit(ImportState(totalSongs = mediaItemsArray.length(), status = "Importing playlist: $playlistName"))

        // Check if playlist with same name exists
        var finalPlaylistName = playlistName
        // The suffix is always added to the original name, so if "Mix" and "Mix_1" exist the loop
        // tries "Mix_1", then settles on "Mix_2".
        var counter = 1
        while (withContext(Dispatchers.IO) {
                database.playlistNameExists(finalPlaylistName)
            }) {
            finalPlaylistName = "${playlistName}_$counter"
            counter++
        }

        // Create new playlist
        val newPlaylist = PlaylistEntity(
            name = finalPlaylistName,
            createdAt = LocalDateTime.now(),
            lastUpdatedAt = LocalDateTime.now(),
            isLocal = true,
            addedAt = LocalDateTime.now(),
        )

        // The mapping rows inserted below take their playlistId from newPlaylist.id as held by
        // this object.
        withContext(Dispatchers.IO) {
            database.insert(newPlaylist)
        }

        var importedCount = 0
        var errorCount = 0

        // Import each song
        for (i in 0 until mediaItemsArray.length()) {
            try {
                val mediaItemObj = mediaItemsArray.getJSONObject(i)

                // Extract song metadata
                val title = mediaItemObj.getString("title")
                // Only title is required; a missing title throws and that item is counted as
                // failed. Artist is read but not stored in the new SongEntity.
                val artist = mediaItemObj.optString("artist", "Unknown Artist")
                val album = mediaItemObj.optString("album", "")
                val duration = mediaItemObj.optInt("duration", 0)
                val permaUrl = mediaItemObj.optString("permaURL", "")
                val artUrl = mediaItemObj.optString("artURL", "")

                // Extract video ID from permaURL, or fall back to a random ID
                val videoId =
                    PlaylistImportExportService.extractVideoIdFromUrl(permaUrl) ?: UUID.randomUUID()
                        .toString()

                // Check if song already exists in database
                val existingSong = withContext(Dispatchers.IO) {
                    // A song already stored is reused as is, and the file's metadata for it is
                    // ignored.
                    database.song(videoId).firstOrNull()
                }

                // Create song entity if it doesn't exist
                val songEntity = existingSong ?: SongEntity(
                    id = videoId,
                    title = title,
                    duration = duration,
                    thumbnailUrl = artUrl.takeIf { it.isNotEmpty() },
                    album = album.takeIf { it.isNotEmpty() },
                    dateAdded = LocalDateTime.now(),
                )

                // Insert/update song
                withContext(Dispatchers.IO) {
                    // The song insert and its playlist link run inside one transaction block. The
                    // position is the number of items imported so far, so failed items leave no
                    // gaps. For example, if item 0 fails, item 1 gets position 0.
                    database.transaction {
                        database.insert(songEntity)

                        // Link song to playlist
                        database.insert(
                            PlaylistSongMap(
                                playlistId = newPlaylist.id,
                                songId = videoId,
                                position = importedCount,
                            )
                        )
                    }
                }

                // The count goes up only after the insert, so the position written above is the
                // count from before this item.
                importedCount++
                emit(ImportState(
                    totalSongs = mediaItemsArray.length(),
                    importedSongs = importedCount,
                    failedSongs = errorCount,
                    status = "Imported $importedCount/${mediaItemsArray.length()}: $title"
                ))

            } catch (e: Exception) {
                // Catching here keeps one bad item from stopping the rest of the loop.
                errorCount++
                emit(ImportState(
                    totalSongs = mediaItemsArray.length(),
                    importedSongs = importedCount,
                    failedSongs = errorCount,
                    status = "Failed to import song $i"
                ))
            }
        }

        // The final name can differ from the name in the file because of the suffix loop.
        emit(ImportState(
            totalSongs = mediaItemsArray.length(),
            importedSongs = importedCount,
            failedSongs = errorCount,
            isComplete = true,
            status = "Imported playlist: $finalPlaylistName ($importedCount songs)"
        ))

    } catch (e: Exception) {
        // Failures outside the item loop end up here, such as parse errors or a failing playlist
        // insert.
        emit(ImportState(
            isError = true,
            status = "Import failed: ${e.message}"
        ))
    }
}
