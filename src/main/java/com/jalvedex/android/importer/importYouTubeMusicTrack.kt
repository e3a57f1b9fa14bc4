/*
 * Turns a YouTube Music track reference into MediaMetadata by extracting its video id, searching
 * for that id and converting the first hit only when it is a SongItem; every failure path returns
 * null.
 */
package com.jalvedex.android.importer

import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.utils.UrlChecker
import unnamed.YouTube
import unnamed.SongItem

internal suspend fun importYouTubeMusicTrack(trackId: String): MediaMetadata? {
    return try {
        val videoId = UrlChecker.extractYoutubeMusicVideoId(trackId) ?: return null

        val advSearchParams = "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D"
        // A failed search becomes null here, so the safe calls below fall through to the null
        // branch.
        val response = YouTube.search(videoId, advSearchParams).getOrNull()

        when (val potentialSong = response?.items?.firstOrNull()) {
            is SongItem -> {
                val mediaMetadata = potentialSong.toMediaMetadata()
                mediaMetadata
            }
            else -> {
                null // Not found, return null
            }
        }
    } catch (e: Exception) {
        e.message
        null
    }
}
