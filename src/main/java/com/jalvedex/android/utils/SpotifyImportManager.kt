/*
 * Runs one playlist import on the IO dispatcher by collecting the importer's stream of ImportState
 * values, passing each one to an optional ImportCallback and turning the last one into an
 * ImportResult. Progress is reported for every state. Completion is reported only when a finished,
 * non-failed state names a playlist the database can load. Errors are reported for failed states
 * and for thrown exceptions. The returned result depends on the final state alone.
 */
package com.jalvedex.android.utils

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.spotify.SpotifyPlaylistImporter
import com.jalvedex.android.spotify.models.ImportState
import com.jalvedex.android.sync.repository.PlaylistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Spotify Import Manager
 *
 * Provides simple API for starting imports and handling callbacks
 */
object SpotifyImportManager {

    // Import callback interface
    interface ImportCallback {
        /**
         * Called once for every emitted state, including the terminal one, so the final counts
         * also arrive here before onComplete or onError.
         */
        fun onProgress(importedCount: Int, totalCount: Int, message: String)
        fun onComplete(playlist: PlaylistEntity, importedCount: Int, totalCount: Int)
        fun onError(errorMessage: String)
    }

    /**
     * Start importing a Spotify playlist
     * @param query Playlist reference handed to the importer
     * @param database Music database instance
     * @param repository Playlist repository used by the importer
     * @param callback Callback for progress and completion
     * @return ImportResult with success status and details
     */
    suspend fun importPlaylist(
        query: String,
        database: MusicDatabase,
        repository: PlaylistRepository,
        callback: ImportCallback?
    ): ImportResult = withContext(Dispatchers.IO) {
        try {
            Timber.tag("SpotifyImportManager")
            Timber.i("Starting import for: $query")

            val importer = SpotifyPlaylistImporter(database, repository)
            
            // Both are set inside the collect lambda, so once collection ends they hold the last
            // emitted state and the completed playlist, if it was loaded.
            var finalState: ImportState? = null
            var finalPlaylist: PlaylistEntity? = null

            // collect suspends until the importer's flow finishes, so the code after it sees the
            // terminal state; an exception from the flow or from a callback goes to the catch
            // block.
            importer.import(query).collect { state ->
                finalState = state
                
                // Notify progress
                callback?.onProgress(
                    state.importedItems,
                    state.totalItems,
                    state.message
                )

                // Handle completion
                if (state.isDone && !state.isFailed) {
                    val playlistId = state.playlistId
                    if (playlistId != null) {
                        // Reads only the first emission of the playlist query; if that yields
                        // null, onComplete is skipped but the result below still reports success.
                        val playlist = database.playlist(playlistId)
                            .firstOrNull()
                            ?.playlist
                        
                        finalPlaylist = playlist
                        
                        Timber.tag("SpotifyImportManager")
                        Timber.i("Import complete: ${state.importedItems}/${state.totalItems} tracks")
                        if (playlist != null) {
                            callback?.onComplete(playlist, state.importedItems, state.totalItems)
                        }
                    } else {
                        Timber.tag("SpotifyImportManager")
                        Timber.w("Import completed but no playlist ID in state")
                    }
                }

                // Handle failure
                if (state.isFailed) {
                    // A failed state calls onError here, and the summary below then returns
                    // success = false with this same message.
                    val errorMsg = state.message
                    Timber.tag("SpotifyImportManager")
                    Timber.e("Import failed: $errorMsg")
                    callback?.onError(errorMsg)
                }
            }

            // For example, a last state that is done with 48 of 50 items imported gives a success
            // result with counts 48 and 50; if nothing was emitted, state is null and the fallback
            // message is used.
            val state = finalState
            if (state != null && state.isDone && !state.isFailed) {
                ImportResult(
                    success = true,
                    playlist = finalPlaylist,
                    importedCount = state.importedItems,
                    totalCount = state.totalItems
                )
            } else {
                ImportResult(
                    success = false,
                    errorMessage = state?.message ?: "Import failed"
                )
            }

        } catch (e: Exception) {
            // Timber.tag applies only to the next log call, which is why it is repeated before
            // each log line.
            Timber.tag("SpotifyImportManager")
            Timber.e(e, "Import failed with exception")
            val errorMsg = e.message ?: "Unknown error occurred"
            callback?.onError(errorMsg)
            
            ImportResult(
                success = false,
                errorMessage = errorMsg
            )
        }
    }

    // Import result data class
    data class ImportResult(
        val success: Boolean,
        val playlist: PlaylistEntity? = null,
        val importedCount: Int = 0,
        val totalCount: Int = 0,
        val errorMessage: String? = null,
        val failedTracks: List<SpotifyPlaylistScraper.SpotifyTrack> = emptyList()
    )
}
