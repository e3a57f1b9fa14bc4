/*
 * Swaps the current queue entry for one that plays a downloaded local file, keeping its media id
 * and metadata, then resumes where the error happened. The whole item list is copied, one slot
 * replaced, and written back before seeking, preparing and playing. Any exception is logged and
 * dropped.
 */
package com.jalvedex.android.playback

import android.net.Uri
import android.util.Log

import androidx.media3.common.MediaItem

import com.jalvedex.android.extensions.mediaItems

import java.io.File

private suspend fun MusicService.retryWithDownloadedFile(
    mediaId: String,
    downloadedFile: File,
    positionAtErrorMs: Long,
) {
    try {
        val currentMedia = player.currentMediaItem ?: return
        val fileUri = Uri.fromFile(downloadedFile)
        val newMediaItem = MediaItem.Builder()
            .setMediaId(mediaId)
            .setUri(fileUri)
            .apply {
                currentMedia.mediaMetadata?.let { metaData ->
                    setMediaMetadata(metaData)
                }
            }
            .build()
        val currentIndex = player.currentMediaItemIndex
        val playlistSize = player.currentTimeline.windowCount
        // Returns without changes when the index falls outside either the timeline or the copied
        // item list.
        if (currentIndex < 0 || currentIndex >= playlistSize) return
        val mediaItems = player.mediaItems.toMutableList()
        if (currentIndex >= mediaItems.size) return
        mediaItems[currentIndex] = newMediaItem
        // Rewrites the full range from 0, so every item is replaced even though only one slot
        // changed.
        player.replaceMediaItems(0, mediaItems.size, mediaItems)
        // Seeking after the replacement puts playback back on the same index and at the error
        // position.
        player.seekTo(currentIndex, positionAtErrorMs)

        player.prepare()
        player.play()
    } catch (e: Exception) {
        Log.e(TAG, "❌ Error reloading downloaded file: ${e.message}", e)
    }
}
