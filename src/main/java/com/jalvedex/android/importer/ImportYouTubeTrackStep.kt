/*
 * Maps a YouTube URL to MediaMetadata by extracting its video id, searching YouTube with it, and
 * converting the first result only when it is a SongItem.
 */
package com.jalvedex.android.importer

import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.utils.UrlChecker

import unnamed.SongItem
import unnamed.YouTube

/**
 * YouTube URL → MediaMetadata：搜索后取第一个结果，若为歌曲则转换
 */
class ImportYouTubeTrackStep(private val url: String) {

    suspend fun run(): MediaMetadata? {
        return try {
            val videoId = UrlChecker.extractYoutubeVideoId(url) ?: return null
            val searchRes = YouTube.search(videoId, "EgWKAQIQAWoKEAkQChAFEAMQBA%3D%3D")
            // A failed search, a null item list or an empty result all give null here.
            val first = searchRes.getOrNull()?.items?.firstOrNull()
            (first as? SongItem)?.toMediaMetadata()
        } catch (e: Exception) {
            e.message
            // Any exception during extraction, search or conversion also ends as null.
            null
        }
    }
}
