/*
 * Toggles a song's like through likesRepository, then brings the database, the playing media item
 * and the widgets in line with the result. On success, updateLikedState writes the returned state
 * in one transaction. Then, on the main thread, the current item's MediaMetadata tag is replaced
 * with a copy carrying that state. On a reported failure or a thrown exception, the stored song is
 * flipped with localToggleLike instead. Every path ends by refreshing all widgets on the main
 * thread.
 */
package com.jalvedex.android.playback

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.ui.widgets.WidgetUpdateHelper
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TaggedLog

private suspend fun MusicService.performToggleLike(
    songId: String,
    currentSongValue: Song?,
    mediaMetadata: MediaMetadata?
) {
    try {
        // These lambdas run in place, because they call suspend functions. An exception thrown
        // inside either one reaches the outer catch, which then flips the like locally.
        likesRepository.toggleLike(songId)
            .onSuccess { isLiked ->
                database.transaction { db ->
                    updateLikedState(currentSongValue, isLiked, mediaMetadata, db)
                }
                withContext(Dispatchers.Main) {
                    try {
                        val currentMediaItem = player.currentMediaItem
                        if (currentMediaItem != null) {
                            // Only items tagged with a MediaMetadata are rebuilt; any other item
                            // keeps its tag, and only the widgets are refreshed.
                            val metadata = currentMediaItem.localConfiguration?.tag as? MediaMetadata
                            if (metadata != null) {
                                player.currentPosition
                                val wasPlaying = player.isPlaying
                                val currentIndex = player.currentMediaItemIndex
                                val updatedMetadata = metadata.copy(isLiked = isLiked)
                                // buildUpon keeps the item's URI and other settings and changes
                                // only the tag.
                                val updatedItem = currentMediaItem.buildUpon().setTag(updatedMetadata).build()
                                player.replaceMediaItem(currentIndex, updatedItem)
                                // Resume if replacing the item stopped playback
                                if (wasPlaying && !player.isPlaying) {
                                    player.play()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Widgets are refreshed regardless
                    }
                    // This still runs when rebuilding the item threw, because the catch above only
                    // swallows the error.
                    WidgetUpdateHelper.updateAllWidgets(this@performToggleLike, player)
                }
            }
            .onFailure { error ->
                TaggedLog.tag("MusicService")
                TaggedLog.e(error, "Failed to toggle like: $songId")
                // Toggle the like state locally
                database.transaction { db ->
                    if (currentSongValue != null) {
                        // This runs only when a song was passed in; otherwise this path leaves the
                        // database unchanged and only refreshes widgets.
                        db.updateSong(currentSongValue.song.localToggleLike())
                    }
                }
                withContext(Dispatchers.Main) {
                    WidgetUpdateHelper.updateAllWidgets(this@performToggleLike, player)
                }
            }
    } catch (e: Exception) {
        TaggedLog.tag("MusicService")
        TaggedLog.e(e, "Exception in toggleLike: $songId")
        // Toggle the like state locally
        database.transaction { db ->
            if (currentSongValue != null) {
                db.updateSong(currentSongValue.song.localToggleLike())
            }
        }
        withContext(Dispatchers.Main) {
            WidgetUpdateHelper.updateAllWidgets(this@performToggleLike, player)
        }
    }
}

/**
 * Writes isLiked, with likedAt set to the current time when liked and null when not. A passed song
 * takes precedence over mediaMetadata, and when both are null nothing is written. It uses the db
 * handed in by the caller's transaction.
 */
private fun updateLikedState(
    existingSong: Song?,
    isLiked: Boolean,
    mediaMetadata: MediaMetadata?,
    database: MusicDatabase
) {
    when {
        existingSong != null -> {
            // Song exists, just update like status
            database.updateSong(
                existingSong.song.copy(
                    isLiked = isLiked,
                    likedAt = if (isLiked) LocalDateTime.now() else null
                )
            )
        }
        mediaMetadata != null -> {
            // Song not given, look it up by the metadata id
            val doubleCheckSong = database.findSongById(mediaMetadata.id)
            // A null here means no stored row has that id, so a new song is built from
            // mediaMetadata and its entity is adjusted before insertion.
            if (doubleCheckSong != null) {
                database.updateSong(
                    doubleCheckSong.song.copy(
                        isLiked = isLiked,
                        likedAt = if (isLiked) LocalDateTime.now() else null
                    )
                )
            } else {
                // Insert song from metadata
                database.insertSongFromMetadata(
                    metadata = mediaMetadata
                ) { songEntity ->
                    songEntity.copy(
                        isLiked = isLiked,
                        likedAt = if (isLiked) LocalDateTime.now() else null
                    )
                }
            }
        }
    }
}
