/*
 * Fetches a YouTube stream page through the NewPipe extractor and maps its metadata into a
 * VideoInfo, while runCatching turns any cast, network or parsing failure into a failed Result.
 */
package com.jalvedex.android.utils

import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor
import unnamed.Logger

private const val TAG = "NewPipeVideoDownloader"

/**
 * Get video information without downloading
 */
internal suspend fun NewPipeVideoDownloader.extractVideoInfo(
    videoUrl: String
): Result<NewPipeVideoDownloader.VideoInfo> = runCatching {
    Logger.tag(TAG)
    Logger.d("Getting video info: $videoUrl")
    val streamExtractor = ServiceList.YouTube.getStreamExtractor(videoUrl) as YoutubeStreamExtractor
    streamExtractor.fetchPage()
    // A null name or uploader becomes "Unknown", and a missing first thumbnail or description
    // becomes an empty string.
    NewPipeVideoDownloader.VideoInfo(
        title = streamExtractor.name ?: "Unknown",
        duration = streamExtractor.length,
        uploader = streamExtractor.uploaderName ?: "Unknown",
        thumbnailUrl = streamExtractor.thumbnails.firstOrNull()?.url ?: "",
        viewCount = streamExtractor.viewCount,
        description = streamExtractor.description?.content ?: ""
    )
}
