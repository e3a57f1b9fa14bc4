package com.jalvedex.android.ui.player.layouts

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.LyricsEntity
import com.jalvedex.android.di.LyricsHelperEntryPoint
import com.jalvedex.android.models.MediaMetadata
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up lyrics for the current song in the database and, if they are
 * missing, fetches them with the lyrics helper and stores them.
 */
internal class LyricsFetcher(
    private val database: MusicDatabase,
    private val currentSongId: String,
    private val context: Context,
    private val mediaMetadata: MediaMetadata,
    private val isCheckingForLyrics: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The finally block clears isCheckingForLyrics on every path, including fetch or insert
        // failures, so the checking flag never stays set.
        try {
            // Try to get lyrics from database first
            var lyricsEntity = try {
                // A failed database read is treated as "not cached", which triggers a fresh fetch
                // instead of aborting.
                database.dao.getLyrics(currentSongId)
            } catch (e: Exception) {
                null
            }

            // If not in database, fetch them with the lyrics helper
            if (lyricsEntity == null) {
                val appContext = context.applicationContext
                // The lyrics helper is obtained from the application-level Hilt graph, so this
                // class needs only a Context rather than injection.
                val entryPoint = EntryPointAccessors.fromApplication(
                    appContext,
                    LyricsHelperEntryPoint::class.java
                )
                val lyricsHelper = entryPoint.getLyricsHelper()

                val fetchedLyrics = lyricsHelper.getLyrics(mediaMetadata)

                // Store lyrics in database; a single space marks a song without lyrics
                if (fetchedLyrics != null && !fetchedLyrics.isBlank()) {
                    database.query {
                        dao.insert(
                            LyricsEntity(
                                id = currentSongId,
                                lyrics = fetchedLyrics
                            )
                        )
                    }
                } else {
                    // A single space is stored when nothing usable was fetched. The row then
                    // exists, so the next lookup finds it and skips refetching for this song.
                    database.query {
                        dao.insert(
                            LyricsEntity(
                                id = currentSongId,
                                lyrics = " "
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from the helper or the inserts are only logged; in that case no row is
            // written, so a later run tries again.
            e.printStackTrace()
        } finally {
            isCheckingForLyrics.value = false
        }
    }
}
